package com.veldetra.simulator.pubggg;

public final class BuildConfig {
    public static final boolean IS_LIVE = true;
}
