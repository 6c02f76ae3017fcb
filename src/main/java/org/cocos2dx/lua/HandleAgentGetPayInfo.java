/*
 * Builds the payment credentials the Lua side needs from the login record held on AppActivity and
 * returns them as a JSON string. It reads login_ret directly on the calling thread. It then
 * chooses the session names and tokens according to the login platform.
 */
package org.cocos2dx.lua;

import android.util.Log;

import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.consts.EPlatform;

import org.json.JSONException;
import org.json.JSONObject;

class HandleAgentGetPayInfo implements IHandler {
	@Override
	public String handle(AppInterface app, final String event, final String allArgs, final String cb_key) throws Exception
	{
		JSONObject jsonobj = new JSONObject();
		try {

			LoginRet ret = ((AppActivity) app.getActivity()).login_ret;
			// With no login record there is nothing to report, so the caller gets an empty string
			// rather than JSON.
			if(ret == null){
				return "";
			}

			String openkey;
			String pay_token;

			String session_id;
			String session_type;
			// QQ logins use token types 1 and 2. Every other platform uses the access token
			// together with token type 3.
			if (EPlatform.ePlatform_QQ.val() == ret.platform){//qq
				session_id = "openid";
				session_type = "kp_actoken";
				openkey = ret.getTokenByType(1);
				pay_token = ret.getTokenByType(2);
			}else {//微信
				session_id = "hy_gameid";
				session_type = "wc_actoken";
				openkey = ret.getAccessToken();
				pay_token = ret.getTokenByType(3);
			}
			Log.e("HandleAgentGetPayInfo", "session_id=" + session_id+", session_type=" + session_type);
			jsonobj.put("openid", ret.open_id);
			jsonobj.put("openkey", openkey);
			jsonobj.put("pay_token",pay_token);
			jsonobj.put("pf", ret.pf);
			jsonobj.put("pfkey", ret.pf_key);
			jsonobj.put("session_id", session_id);
			jsonobj.put("session_type", session_type);
		} catch (JSONException e) {
					e.printStackTrace();
		}

		return jsonobj.toString();
	}
}
