package com.evnonor.cooking;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
