/*
 * Routes calls from Lua to Java. call looks up the handler stored under the event name and passes
 * it the single shared instance, the raw argument string and a callback key. A handler answers
 * either through its return value or later through jsonCallbackRunGL. That method packs event, key
 * and result into JSON and invokes the Lua global onJavaCallback through the activity's GL thread,
 * so setActivity must have run first.
 */
package org.cocos2dx.lua;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class AppInterface {
	private static final AppInterface instance = new AppInterface();
	/**
	 * Filled only in the private constructor and never changed after that.
	 */
	private final HashMap<String, IHandler> handlers = new HashMap<>();
	Cocos2dxActivity _activity;

	private AppInterface() {
		handlers.put("agent_init", new HandleAgentInit());
		handlers.put("agent_get_sid", new HandleAgentGetSid());
		handlers.put("agent_get_token", new HandleAgentGetToken());
		handlers.put("agent_get_pay_info", new HandleAgentGetPayInfo());
		handlers.put("agent_recharge", new HandleAgentRecharge());
		handlers.put("agent_request_mid", new HandleAgentRequestMid());
	}

	static void setActivity(Cocos2dxActivity activity) {
		instance._activity = activity;
	}

	public static Cocos2dxActivity getActivity() {
		return instance._activity;
	}

	// Lua calls this through the engine's Lua-Java bridge.
	public static String call(String event, String allArgs, String cb_key) throws Exception {
		// An unknown event makes get return null, so this throws NullPointerException; exceptions
		// from a handler pass straight to the caller.
		return instance.handlers.get(event).handle(instance, event, allArgs, cb_key);
	}

	public static void jsonCallbackRunGL(String event, String cb_key, String result) {
		final JSONObject jsonobj = new JSONObject();
		try {
			// put returns the same object, so the keys chain; a null value leaves its key out
			// instead of failing, and a JSONException is only printed while the object is still
			// sent.
			jsonobj.put("event", event).put("cb_key", cb_key).put("result", result);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// jsonobj is final so the Runnable can capture it; the Lua call is queued for the GL
		// thread rather than made on the caller's thread.
		getActivity().runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("onJavaCallback", jsonobj.toString());
			}
		});
	}
}
