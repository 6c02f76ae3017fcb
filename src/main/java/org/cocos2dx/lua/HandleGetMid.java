/*
 * Receives the MidService result and forwards its string form to Lua under the event
 * request_mid_callback with an empty callback key.
 */
package org.cocos2dx.lua;

import android.util.Log;

import com.tencent.mid.api.MidCallback;

class HandleGetMid implements MidCallback {

	@Override
	public void onSuccess(Object data) {
		Log.e("HandleGetMid", "handleAgentRequestMidCallback");
		AppInterface.jsonCallbackRunGL("request_mid_callback", "", "" + data);
	}

	@Override
	public void onFail(int errCode, String msg) {
		
	}

}
