// Replacement for the MID device-id SDK: makes the device's id once and keeps it in SharedPreferences.
package com.tencent.mid.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class MidService {

	public static void requestMid(Context context, MidCallback callback) {
		SharedPreferences prefs = context.getSharedPreferences("mid", Context.MODE_PRIVATE);
		String mid = prefs.getString("mid", null);
		if (mid == null) {
			mid = UUID.randomUUID().toString().replace("-", "");
			prefs.edit().putString("mid", mid).apply();
		}
		callback.onSuccess(mid);
	}
}
