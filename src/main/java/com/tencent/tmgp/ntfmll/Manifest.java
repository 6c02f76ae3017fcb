/*
 * Holds the custom push-message permission name as a compile-time string constant.
 */
package com.tencent.tmgp.ntfmll;

public final class Manifest {

    public static final class permission {

        public static final String JPUSH_MESSAGE = "com.tencent.tmgp.ntfmll.permission.JPUSH_MESSAGE";
    }
}
