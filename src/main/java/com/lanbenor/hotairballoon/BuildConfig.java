package com.lanbenor.hotairballoon;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
