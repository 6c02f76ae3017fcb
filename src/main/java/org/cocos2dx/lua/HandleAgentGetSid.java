/*
 * Returns the logged-in user's open_id to the caller, or the string "0" when AppActivity holds no
 * login record yet.
 */
package org.cocos2dx.lua;

import com.tencent.msdk.api.LoginRet;

class HandleAgentGetSid implements IHandler {
	@Override
	public String handle(AppInterface app, final String event, final String allArgs, final String cb_key) throws Exception
	{
		LoginRet ret = ((AppActivity) app.getActivity()).login_ret;
		if(ret == null){
			return "0";
		}
		return ret.open_id;
	}
}
