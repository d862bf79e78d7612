// WeChat SDK stand-in
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {
	public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
		// In this stub appId is ignored, unlike the SDK, where the returned API keeps it.
		return new IWXAPI();
	}
}
