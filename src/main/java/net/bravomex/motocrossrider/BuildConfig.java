package net.bravomex.motocrossrider;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
