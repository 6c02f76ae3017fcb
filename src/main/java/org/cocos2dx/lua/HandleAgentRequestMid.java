/*
 * Asks MidService on the UI thread for an identifier and returns an empty string at once. The
 * result arrives later through HandleGetMid, which forwards it to Lua.
 */
package org.cocos2dx.lua;

import android.util.Log;

import com.tencent.mid.api.MidService;

class HandleAgentRequestMid implements IHandler {
	@Override
	public String handle(AppInterface app, final String event, final String allArgs, final String cb_key) throws Exception
	{
		app._activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					Log.e("HandleAgentRequestMid", "handleAgentRequestMid");
					MidService.requestMid(AppInterface.getActivity(), 
						new HandleGetMid());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		return "";
	}
}
