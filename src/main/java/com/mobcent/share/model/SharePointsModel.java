/*
 * Carries only the URL that GetSharePointTask requests; it is null until assigned.
 */
package com.mobcent.share.model;

public class SharePointsModel {
	public String url;
}
