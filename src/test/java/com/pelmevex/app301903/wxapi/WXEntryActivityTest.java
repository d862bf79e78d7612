/*
 * Drives WXEntryActivity with a successful WeChat login answer and checks three effects: a GET to
 * the share-points URL, the share callback and then the login callback firing, and the activity
 * finishing. A local ServerSocket plays the server, and both callbacks record into one list, so
 * their order is checked too.
 */
package com.pelmevex.app301903.wxapi;

import static org.junit.Assert.*;
import android.content.Intent;
import com.mobcent.discuz.application.config.LowestManager;
import com.mobcent.discuz.module.person.delegate.PlatformAuthorizationCodeResultListener;
import com.mobcent.share.helper.ShareWeChatHelper;
import com.mobcent.share.model.SharePointsModel;
import java.net.ServerSocket;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
	@Test
	public void answerLogsInAndAsksForSharePoints() throws Exception {
		// Port 0 picks a free port, and the 5000 ms timeout makes accept throw instead of hanging
		// when no request arrives.
		ServerSocket forum = new ServerSocket(0);
		forum.setSoTimeout(5000);
		ShareWeChatHelper.sharePointsModel = new SharePointsModel();
		ShareWeChatHelper.sharePointsModel.url = "http://127.0.0.1:" + forum.getLocalPort() + "/p";
		// Stores the platform type that ShareSharedPreferencesDB reads back; the share callback is
		// expected to report it.
		RuntimeEnvironment.getApplication().getSharedPreferences("mc_share", 0).edit().putString("platType", "wechat").commit();
		List<String> heard = new ArrayList<>();
		LowestManager.getInstance().config = (platType, isSuccess) -> heard.add(platType + isSuccess);
		PlatformAuthorizationCodeResultListener.getInstance().listener = m -> heard.add(m.getOpenid());
		// errCode 0 means success, and IWXAPI.handleIntent turns these extras into a
		// SendAuth.Resp.
		Intent answer = new Intent().putExtra("errCode", 0).putExtra("code", "c1").putExtra("state", "wechat_login");
		WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, answer).create().get();
		// Only the request line is read, and the socket is never answered.
		assertEquals("GET /p HTTP/1.1", new Scanner(forum.accept().getInputStream()).nextLine());
		// Gives work on other threads time to post to the main looper before it is drained.
		Thread.sleep(500);
		// Drained twice, so that tasks posted while the first round runs also execute.
		ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
		ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
		// "wechattrue" is platType plus isSuccess. "wx_app_idc1" is the openid PlatformLoginHelper
		// builds as appId + code, that is "wx_app_id" + "c1".
		assertEquals("[wechattrue, wx_app_idc1]", heard.toString());
		assertTrue(activity.isFinishing());
	}
}
