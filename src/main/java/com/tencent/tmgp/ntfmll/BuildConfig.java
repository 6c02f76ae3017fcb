package com.tencent.tmgp.ntfmll;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
