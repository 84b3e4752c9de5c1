package com.nordavo.thethief;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
