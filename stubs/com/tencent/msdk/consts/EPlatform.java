// Stand-in for the MSDK sign-in SDK's platforms (WeChat is 1).
package com.tencent.msdk.consts;

public enum EPlatform {
	ePlatform_QQ(2);

	private final int value;

	EPlatform(int value) {
		this.value = value;
	}

	public int val() {
		return value;
	}
}
