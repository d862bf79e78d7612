// WeChat SDK stand-in
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
	public int errCode;
}
