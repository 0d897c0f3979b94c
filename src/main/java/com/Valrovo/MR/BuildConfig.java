package com.Valrovo.MR;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
