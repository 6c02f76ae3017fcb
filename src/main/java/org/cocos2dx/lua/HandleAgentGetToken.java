/*
 * Returns the login token of the numeric type passed in allArgs, or "0" when there is no login
 * record.
 */
package org.cocos2dx.lua;

import com.tencent.msdk.api.LoginRet;

class HandleAgentGetToken implements IHandler {
	@Override
	public String handle(AppInterface app, final String event, final String allArgs, final String cb_key) throws Exception
	{
		LoginRet ret = ((AppActivity) app.getActivity()).login_ret;
		if(ret == null){
			return "0";
		}
		// Non-numeric input makes parseInt throw NumberFormatException, which handle passes on to
		// its caller.
		int token_type = Integer.parseInt(allArgs);
		return ret.getTokenByType(token_type);
	}
}
