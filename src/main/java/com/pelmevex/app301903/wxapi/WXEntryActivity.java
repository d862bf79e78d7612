/*
 * Receives WeChat SDK callbacks for both login and sharing. Each incoming intent, from onCreate or
 * onNewIntent, goes first to the SDK's handleIntent, with this activity as the event handler, and
 * then to the local handleIntent. The local handleIntent reads the intent as an authorization
 * response. A successful "wechat_login" response starts a background task that exchanges the code
 * for user info; any other intent finishes the activity. Share results arrive through onResp,
 * which reports success to the JS share callback and, on success, requests share points.
 */
package com.pelmevex.app301903.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;

import com.mobcent.discuz.activity.constant.FinalConstant;
import com.mobcent.discuz.application.config.LowestManager;
import com.mobcent.discuz.module.person.delegate.PlatformAuthorizationCodeResultListener;
import com.mobcent.share.action.GetSharePointTask;
import com.mobcent.share.db.ShareSharedPreferencesDB;
import com.mobcent.share.helper.PlatformLoginHelper;
import com.mobcent.share.helper.ShareWeChatHelper;
import com.mobcent.share.model.PlatformLoginInfoModel;
import com.mobcent.utils.DZProgressDialogUtils;
import com.mobcent.utils.DZResource;
import com.mobcent.utils.DZToastUtils;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler,FinalConstant{
    private IWXAPI mWxApi;
	private Activity activity;
	private ShareSharedPreferencesDB db;

   	@Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	activity = this;
    	// Window features must be requested before any content view is set, so this runs early in
    	// onCreate.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	db = ShareSharedPreferencesDB.getInstance(this);
        //接收分享或登录信息
        String weChatAppKey = DZResource.getInstance(activity).getString("mc_wechat_appid");
        // The app id read from resources is used both to create and to register the API object.
        mWxApi = WXAPIFactory.createWXAPI(this, weChatAppKey, false);
        mWxApi.registerApp(weChatAppKey);
        mWxApi.handleIntent(getIntent(), this);
        
        handleIntent(getIntent());
    }
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Updating the stored intent keeps later getIntent calls consistent with the latest
		// callback.
		setIntent(intent);
		mWxApi.handleIntent(intent, this);
		
		handleIntent(intent);
	}
	
	//接受第三方登录认证code
	@SuppressLint("ShowToast")
	private void handleIntent(Intent intent) {
		// Every branch that is not a successful "wechat_login" ends by finishing the activity,
		// including intents with no extras.
		if(intent != null && intent.getExtras() != null){
			SendAuth.Resp resp = new SendAuth.Resp(intent.getExtras());
			if(resp != null){
				if("wechat_login".equals(resp.state)){
					if(resp.errCode == 0){
						// Runs on the thread pool executor, so the task is not queued behind other
						// tasks on the default serial executor.
						new RequstWeChatInfoTask(activity.getApplicationContext(),resp.code).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					}else {
						DZToastUtils.toastByResName(getApplicationContext(), "mc_forum_user_wechat_authorization_error");
						this.finish();
					}
				}else{
					this.finish();
				}
			}else{
				this.finish();
			}
		}else{
			this.finish();
		}
	}

	@Override
    public void onReq(BaseReq baseReq) {}

    @Override
    public void onResp(BaseResp baseResp) {
    	boolean isSuccess = false;
    	// Only a non-null response with errCode 0 counts as success; a null response reports
    	// failure.
    	if(baseResp != null && baseResp.errCode == 0){//成功
    		isSuccess = true;
    	}
    	if(LowestManager.getInstance().getConfig() != null){
    		// Passes the platform type stored in share preferences along with the outcome.
    		LowestManager.getInstance().getConfig().onJsShareResult(db.getPlatType(), isSuccess);
    	}
    	if(isSuccess){//请求加积分
    		// Points are requested only when a share points model was set as a static on the share
    		// helper.
    		if(ShareWeChatHelper.sharePointsModel != null){
    			new GetSharePointTask(ShareWeChatHelper.sharePointsModel).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    		}
    	}
    	
	}
    
    /**
     * Exchanges the authorization code for login info off the main thread, then shows the result
     * on the main thread.
     */
    private class RequstWeChatInfoTask extends AsyncTask<Void, Void,PlatformLoginInfoModel>{
    	
    	private String code;
    	
    	private DZResource resource;
    	
    	private Context context;
    	
    	public RequstWeChatInfoTask(Context context,String code) {
    		this.code = code;
    		resource = DZResource.getInstance(context);
    		this.context = context;
		}
    	 
    	@Override
    	protected void onPreExecute() {
    		super.onPreExecute();
    		// The dialog is shown on the activity itself, not the application context the task
    		// holds.
    		DZProgressDialogUtils.showProgressDialog(activity, "mc_forum_user_wechat_authorization", this);
    	}
    	
		@Override
		protected PlatformLoginInfoModel doInBackground(Void... params) {
			return PlatformLoginHelper.getInstance().requestWeChatInfo(context, code,
					resource.getString("mc_wechat_appid"),resource.getString("mc_wechat_appsecret"));
		}
		
		@Override
		protected void onPostExecute(PlatformLoginInfoModel loginInfoModel) {
			super.onPostExecute(loginInfoModel);
			DZProgressDialogUtils.hideProgressDialog();
			// Success requires a non-null model with a non-empty openid; otherwise a failure toast
			// is shown and the activity closes.
			if(loginInfoModel != null && !TextUtils.isEmpty(loginInfoModel.getOpenid())){
				// The Handler is created here on the main thread, so the runnable runs there about
				// 1000 ms later. It updates the helper singleton's own loginInfoModel field rather
				// than the loginInfoModel returned by the task.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						PlatformLoginHelper.getInstance().loginInfoModel.setValidation(true);
						PlatformLoginHelper.getInstance().loginInfoModel.setAction("login");
						PlatformAuthorizationCodeResultListener.OnPlarformAuthorizationCodeResultListener onListener =  PlatformAuthorizationCodeResultListener.getInstance().getOnPlarformAuthorizationCodeResultListener();
						if (onListener != null) {
							onListener.onPlatformAuthorizationCodeResult(PlatformLoginHelper.getInstance().loginInfoModel);
						}
						WXEntryActivity.this.finish();
					}
				}, 1000);
			}else {
				DZToastUtils.toast(context, resource.getString("mc_forum_other_platform_wechat_login_fail"));
				WXEntryActivity.this.finish();
			}
			
		}
    	
    }

}
