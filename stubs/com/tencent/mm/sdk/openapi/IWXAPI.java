// WeChat SDK stand-in
package com.tencent.mm.sdk.openapi;

import android.content.Intent;
import com.tencent.mm.sdk.modelmsg.SendAuth;

public class IWXAPI {
	public void registerApp(String appId) {
	}

	public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
		// In this stub any intent with extras becomes a SendAuth.Resp, unlike the WeChat SDK,
		// which checks the intent first.
		if (intent.getExtras() != null) {
			handler.onResp(new SendAuth.Resp(intent.getExtras()));
		}
	}
}
