package br.com.quaberio.commons.utils;

import android.app.Activity;

// SKELETON: to be written (commons)
public class AndroidUtils {

    public static String gerarIdentificador() {
        throw new UnsupportedOperationException("TODO");
    }

    public static String VersionName(Activity activity) {
        throw new UnsupportedOperationException("TODO");
    }
}
