// Stand-in for the MSDK sign-in SDK's platform API: it keeps the device's login record.
package com.tencent.msdk.api;

public class WGPlatform {
	/** The stored login record: empty until a login sets it. */
	public static LoginRet loginRecord = new LoginRet();

	public static void WGGetLoginRecord(LoginRet ret) {
		ret.platform = loginRecord.platform;
		ret.open_id = loginRecord.open_id;
		ret.pf = loginRecord.pf;
		ret.pf_key = loginRecord.pf_key;
		ret.tokens.putAll(loginRecord.tokens);
	}
}
