/*
 * WeChat entry activity that takes all of its behaviour from BaseWXEntryActivity and adds nothing.
 */
package com.tencent.tmgp.ntfmll.wxapi;

import com.tencent.msdk.weixin.BaseWXEntryActivity;

public class WXEntryActivity extends BaseWXEntryActivity {

}
