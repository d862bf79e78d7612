/*
 * Process-wide holder for one listener that receives the login info built from a platform
 * authorization code. The public listener field is assigned directly, and the instance is created
 * eagerly, so there is exactly one.
 */
package com.mobcent.discuz.module.person.delegate;

import com.mobcent.share.model.PlatformLoginInfoModel;

public class PlatformAuthorizationCodeResultListener {
	private static final PlatformAuthorizationCodeResultListener INSTANCE = new PlatformAuthorizationCodeResultListener();
	public OnPlarformAuthorizationCodeResultListener listener;

	public static PlatformAuthorizationCodeResultListener getInstance() {
		return INSTANCE;
	}

	/**
	 * Returns null until a listener has been assigned, so callers must check before invoking it.
	 */
	public OnPlarformAuthorizationCodeResultListener getOnPlarformAuthorizationCodeResultListener() {
		return listener;
	}

	public interface OnPlarformAuthorizationCodeResultListener {
		void onPlatformAuthorizationCodeResult(PlatformLoginInfoModel model);
	}
}
