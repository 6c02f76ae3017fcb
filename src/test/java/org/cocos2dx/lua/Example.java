/*
 * Manual driver that plays Lua. It fills the stored login from the login property as platform,
 * open id, pf, pf key, then tokens from type 1 up. It then starts AppActivity and runs each
 * semicolon-separated call, given as event|args|key, printing the reply or exception.
 */
package org.cocos2dx.lua;

import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.WGPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Plays the Lua side, as the README says. */
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void run() {
		ShadowLog.stream = System.out;
		// The -1 limit keeps empty fields, so the default 0,,, gives four parts and no tokens.
		String[] login = System.getProperty("login", "0,,,").split(",", -1);
		LoginRet record = WGPlatform.loginRecord;
		record.platform = Integer.parseInt(login[0]);
		record.open_id = login[1];
		record.pf = login[2];
		record.pf_key = login[3];
		for (int type = 1; type + 3 < login.length; type++) {
			record.tokens.put(type, login[type + 3]);
		}
		Robolectric.buildActivity(AppActivity.class).setup();
		for (String call : System.getProperty("calls", "").split(";")) {
			// A call with fewer than three fields throws ArrayIndexOutOfBoundsException, which is
			// printed like any failure; with no calls property, the one empty entry does this.
			String[] parts = call.split("\\|", -1);
			try {
				System.out.println(call + " -> \"" + AppInterface.call(parts[0], parts[1], parts[2]) + "\"");
			} catch (Exception e) {
				System.out.println(call + " -> " + e);
			}
			// Runs whatever was posted to the main looper before the next call.
			ShadowLooper.idleMainLooper();
		}
	}
}
