// WeChat sign-in stand-in: openid = appId + code
package com.mobcent.share.helper;

import android.content.Context;
import com.mobcent.share.model.PlatformLoginInfoModel;

public class PlatformLoginHelper {
	private static final PlatformLoginHelper INSTANCE = new PlatformLoginHelper();
	public PlatformLoginInfoModel loginInfoModel;

	public static PlatformLoginHelper getInstance() {
		return INSTANCE;
	}

	public PlatformLoginInfoModel requestWeChatInfo(Context context, String code, String appId, String appSecret) {
		loginInfoModel = new PlatformLoginInfoModel();
		if (code != null) {
			loginInfoModel.setOpenid(appId + code);
		}
		return loginInfoModel;
	}
}
