/*
 * Holder for a platform login result: openid, a validation flag and an action. Only openid can be
 * read back through this class.
 */
package com.mobcent.share.model;

public class PlatformLoginInfoModel {
	private String openid;
	private boolean validation;
	private String action;

	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public void setValidation(boolean validation) {
		this.validation = validation;
	}

	public void setAction(String action) {
		this.action = action;
	}
}
