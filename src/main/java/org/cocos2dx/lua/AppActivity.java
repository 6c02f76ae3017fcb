/*
 * Game activity that, on creation, registers itself with AppInterface and builds the payment API
 * object kept in unipayAPI.
 */
package org.cocos2dx.lua;

import android.os.Bundle;

import com.tencent.msdk.api.LoginRet;
import com.tencent.unipay.plugsdk.UnipayPlugAPI;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
	public LoginRet login_ret; // null until a handler caches one
	public UnipayPlugAPI unipayAPI;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Until this runs, getActivity returns null, so jsonCallbackRunGL would throw.
		AppInterface.setActivity(this);
		unipayAPI = new UnipayPlugAPI(this);
	}
}
