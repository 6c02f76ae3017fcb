// Replacement for the MID device-id SDK's callback.
package com.tencent.mid.api;

public interface MidCallback {
	void onSuccess(Object data);

	void onFail(int errCode, String msg);
}
