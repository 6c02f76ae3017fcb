/*
 * Robolectric tests that drive AppInterface.call as Lua would, checking replies and the log lines
 * written by the Lua bridge and payment API. Each test resets the stored login and starts an
 * AppActivity, so handlers find a registered activity. login builds a record whose token types 1
 * to 3 hold t1 to t3, so an expected string shows which token a handler picked. Double quotes in
 * replies and logs become single quotes, so expected JSON needs no escapes.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.*;

import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.tmgp.ntfmll.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppInterfaceTest {
	private AppActivity activity;

	@Before
	public void start() {
		// loginRecord is static, so it is reset here to keep a record set by an earlier test from
		// leaking in.
		WGPlatform.loginRecord = new LoginRet();
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	private static LoginRet login(int platform) {
		LoginRet ret = new LoginRet();
		ret.platform = platform;
		ret.open_id = "oid";
		ret.pf = "pf";
		ret.pf_key = "pfk";
		for (int type = 1; type <= 3; type++) {
			ret.tokens.put(type, "t" + type);
		}
		return ret;
	}

	private static String call(String event, String allArgs) throws Exception {
		// Every call uses callback key k, which the expected onJavaCallback lines repeat.
		return AppInterface.call(event, allArgs, "k").replace('"', '\'');
	}

	private static String logs() {
		return ShadowLog.getLogs().toString().replace('"', '\'');
	}

	@Test
	public void appStartsFromTheLauncher() {
		// The launcher intent must resolve to AppActivity, and its onCreate must have registered
		// it and created the payment API.
		assertEquals(AppActivity.class.getName(), activity.getPackageManager()
				.getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
		assertSame(activity, AppInterface.getActivity());
		assertNotNull(activity.unipayAPI);
	}

	@Test
	public void initCallsLuaBack() throws Exception {
		assertEquals("", call("agent_init", ""));
		assertTrue(logs().contains("onJavaCallback({'event':'agent_init','cb_key':'k','result':'true'})"));
	}

	/**
	 * Passes only if the final call, with non-numeric type qq, throws NumberFormatException; any
	 * earlier failed assertion throws AssertionError instead and fails the test.
	 */
	@Test(expected = NumberFormatException.class)
	public void sidAndToken() throws Exception {
		// With no cached login and an empty stored record, sid and token are both expected as 0.
		assertEquals("0", call("agent_get_sid", ""));
		assertEquals("0", call("agent_get_token", "x"));
		activity.login_ret = login(2);
		assertEquals("oid", call("agent_get_sid", ""));
		// Platform 2 matches EPlatform QQ, and type 2 is expected to give t2.
		assertEquals("t2", call("agent_get_token", "2"));
		call("agent_get_token", "qq");
	}

	@Test
	public void payInfo() throws Exception {
		assertEquals("", call("agent_get_pay_info", ""));
		// For QQ, openkey is expected as token 1 and pay_token as token 2, with session openid and
		// kp_actoken.
		activity.login_ret = login(2);
		assertEquals("{'openid':'oid','openkey':'t1','pay_token':'t2','pf':'pf','pfkey':'pfk','session_id':'openid',"
				+ "'session_type':'kp_actoken'}", call("agent_get_pay_info", ""));
		// For platform 1, openkey and pay_token are both expected as token 3, with session
		// hy_gameid and wc_actoken.
		activity.login_ret = login(1);
		assertTrue(call("agent_get_pay_info", "").contains("'t3','pay_token':'t3','pf':'pf','pfkey':'pfk',"
				+ "'session_id':'hy_gameid','session_type':'wc_actoken'}"));
	}

	@Test
	public void rechargeCachesTheStoredLogin() throws Exception {
		// Only the stored record is set here, not login_ret; getting oid after clearing it shows
		// the recharge cached the login on the activity.
		WGPlatform.loginRecord = login(2);
		call("agent_recharge", "{'server_id':'s1'}");
		// Order: open id, access token, session id, session type, zone from server_id, pf, pf key,
		// account type.
		assertTrue(logs().contains("SaveGameCoinsWithoutNum [oid, t2, openid, kp_actoken, s1, pf, pfk, common] icon "));
		WGPlatform.loginRecord = new LoginRet();
		assertEquals("oid", call("agent_get_sid", ""));
	}

	@Test
	public void rechargeAmounts() throws Exception {
		activity.login_ret = login(1);
		// Value 0 is expected to use the call without an amount; 6 and 12 pass the amount, with
		// changeability true only for the string true; the malformed JSON must not throw.
		call("agent_recharge", "{'default_value':'0','is_can_change':'false'}");
		call("agent_recharge", "{'default_value':'6','is_can_change':'true'}");
		call("agent_recharge", "{'default_value':'12','is_can_change':'yes'}");
		call("agent_recharge", "{bad");
		String logs = logs(), values = " [oid, t3, hy_gameid, wc_actoken, , pf, pfk, common";
		assertTrue(logs.contains("SaveGameCoinsWithoutNum" + values + "] icon "));
		assertTrue(logs.contains("SaveGameCoinsWithNum" + values + ", 6, true] icon "));
		assertTrue(logs.contains("SaveGameCoinsWithNum" + values + ", 12, false] icon "));
		// Splitting on the marker gives one more piece than there are matches, so exactly three
		// payment requests were logged and the malformed call made none.
		assertEquals(3, logs.split(": unpaid").length - 1);
	}

	@Test
	public void midReachesLuaLater() throws Exception {
		call("agent_request_mid", "");
		// (?s) lets the match span log lines; the result must be word characters, which
		// MidService's 32 hex-digit id satisfies, and cb_key is expected empty.
		assertTrue(logs().matches("(?s).*onJavaCallback\\(\\{'event':'request_mid_callback','cb_key':'','result':'\\w+'}\\).*"));
	}

	@Test
	public void weChatReturnCloses() {
		// The WeChat entry activity must already be finishing once its setup completes.
		assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
	}
}
