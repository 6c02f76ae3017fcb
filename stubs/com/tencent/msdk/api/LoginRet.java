// Stand-in for the MSDK sign-in SDK's login: the values of one login and its tokens by type.
package com.tencent.msdk.api;

import com.tencent.msdk.consts.EPlatform;

import java.util.HashMap;
import java.util.Map;

public class LoginRet {
	public int platform;
	public String open_id = "", pf = "", pf_key = "";
	/** QQ: 1 access token, 2 pay token; WeChat: 3 access token. */
	public final Map<Integer, String> tokens = new HashMap<Integer, String>();

	public String getTokenByType(int type) {
		return tokens.getOrDefault(type, "");
	}

	public String getAccessToken() {
		return getTokenByType(platform == EPlatform.ePlatform_QQ.val() ? 1 : 3);
	}
}
