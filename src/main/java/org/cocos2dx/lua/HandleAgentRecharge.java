/*
 * Starts a game-coin purchase on the UI thread from JSON arguments and returns an empty string at
 * once. It encodes the app icon as PNG bytes and takes the identity and tokens from the stored
 * login record. When no record is stored, it fetches one and caches it. It then calls the unipay
 * API with either a fixed or an open amount.
 */
package org.cocos2dx.lua;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.WGPlatform;
import com.tencent.msdk.consts.EPlatform;
import com.tencent.tmgp.ntfmll.R;

import java.io.ByteArrayOutputStream;

import org.json.JSONObject;

class HandleAgentRecharge implements IHandler {
	@Override
	public String handle(AppInterface app, final String event, final String allArgs, final String cb_key) throws Exception
	{
		app._activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// The icon bytes are passed to the payment call. PNG is lossless, so the
					// quality value of 100 has no effect.
					Bitmap bmp = BitmapFactory.decodeResource(AppInterface.getActivity().getResources(), R.drawable.icon);
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
					byte[] appResData = baos.toByteArray();
					JSONObject jsonobj = new JSONObject(allArgs);

					LoginRet ret = ((AppActivity) AppInterface.getActivity()).login_ret;
					// When no login is cached, the record filled by WGGetLoginRecord is stored on
					// the activity so that later handlers see it too.
					if(ret == null){
						ret = new LoginRet();
						WGPlatform.WGGetLoginRecord(ret);
						((AppActivity) AppInterface.getActivity()).login_ret = ret;
					}

					//get 	QQ or WX  ID
					String userId = ret.open_id;

					String zoneId = "";
					String pf = ret.pf;
					String pfKey = ret.pf_key;

					//get token - QQ or WX
					String sessionId;
					String sessionType;
					String userKey;
					String acctType = "common";

					//if isCanChange == false, the amount is fixed
					String default_value =  "0";
					boolean isCanChange = true;

					// Each key is optional. A missing default_value stays "0", server_id gives an
					// empty zone, and is_can_change defaults to true. When present, is_can_change
					// counts as true only for the exact text "true".
					if (jsonobj.has("default_value")) {
						default_value=jsonobj.getString("default_value");
					}
					if (jsonobj.has("server_id")) {
						zoneId=jsonobj.getString("server_id");
					}
					if (jsonobj.has("is_can_change")){
						isCanChange = "true".equals(jsonobj.getString("is_can_change"));
					}



					// QQ logins pay with token type 2. Other platforms use the access token as the
					// user key.
					if (EPlatform.ePlatform_QQ.val() == ret.platform){//qq
						sessionId = "openid";
						sessionType = "kp_actoken";

						userKey = ret.getTokenByType(2);
					}else {//微信
						sessionId = "hy_gameid";
						sessionType = "wc_actoken";

						userKey =  ret.getAccessToken();
					}
					Log.e("pay", "userId=" + userId + ",sessionId=" + sessionId +
							",sessionType=" + sessionType + ",default_value=" + default_value +
							",pf=" + pf + ",fpkey=" + pfKey);

					// For {"default_value":"60","server_id":"3"}, the fixed-amount call gets 60,
					// zone "3" and isCanChange true. A value of "0" leaves the amount for the user
					// to pick.
					if(default_value.equals("0")){//If it defaults to zero, the user can choose the amount
						((AppActivity)AppInterface.getActivity()).unipayAPI.SaveGameCoinsWithoutNum(userId, userKey, sessionId, sessionType,
								zoneId, pf, pfKey, acctType, appResData );
					}else {
						((AppActivity)AppInterface.getActivity()).unipayAPI.SaveGameCoinsWithNum(userId, userKey, sessionId, sessionType,
								zoneId, pf, pfKey, acctType, default_value, isCanChange, appResData );
					}
				} catch (Exception e) {
					// Failures such as malformed allArgs JSON are only printed here, and nothing
					// is reported back to Lua.
					e.printStackTrace();
				}
			}
		});
		return "";
	}
}
