// Stand-in for the Unipay payment SDK: it logs each request, and no payment ever completes.
package com.tencent.unipay.plugsdk;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

public class UnipayPlugAPI {

	public UnipayPlugAPI(Context context) {
	}

	public void SaveGameCoinsWithoutNum(String userId, String userKey, String sessionId, String sessionType,
			String zoneId, String pf, String pfKey, String acctType, byte[] appResData) {
		Log.i("UnipayPlugAPI", "SaveGameCoinsWithoutNum " + Arrays.asList(userId, userKey, sessionId, sessionType,
				zoneId, pf, pfKey, acctType) + " icon " + appResData.length + " bytes: unpaid");
	}

	public void SaveGameCoinsWithNum(String userId, String userKey, String sessionId, String sessionType,
			String zoneId, String pf, String pfKey, String acctType, String saveValue, boolean isCanChange,
			byte[] appResData) {
		Log.i("UnipayPlugAPI", "SaveGameCoinsWithNum " + Arrays.asList(userId, userKey, sessionId, sessionType,
				zoneId, pf, pfKey, acctType, saveValue, isCanChange) + " icon " + appResData.length + " bytes: unpaid");
	}
}
