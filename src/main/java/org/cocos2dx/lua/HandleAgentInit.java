/*
 * Returns an empty string at once, then posts a "true" result to the Lua callback for this event
 * from the UI thread.
 */
package org.cocos2dx.lua;

import android.util.Log;

class HandleAgentInit implements IHandler {

	@Override
	public String handle(AppInterface app, final String event, final String allArgs, final String cb_key) throws Exception
	{
		app._activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.e("HandleAgentInit", "Start_HandleAgentInit");
				AppInterface.jsonCallbackRunGL(event, cb_key, "true");
			}
		});
		return "";
	}
}
