package br.com.quaberio.defendthecake;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
