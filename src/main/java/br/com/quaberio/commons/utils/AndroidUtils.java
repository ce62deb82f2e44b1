/*
 * Static helpers for the Android side: a fresh random text identifier on each call, and the
 * versionName the package manager reports for the running app's own package.
 */
package br.com.quaberio.commons.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.UUID;

/**
 * Utilidades Android: identificadores e versao da aplicacao.
 */
public class AndroidUtils {

    /**
     * Somente métodos estáticos.
     */
    private AndroidUtils() {
    }

    /**
     * @return um novo identificador unico a cada chamada.
     */
    public static String gerarIdentificador() {
        // A random version-4 UUID in its 36-character hyphenated form, so two calls practically
        // never match.
        return UUID.randomUUID().toString();
    }

    /**
     * @param activity da aplicacao.
     * @return o versionName instalado da aplicacao.
     */
    public static String VersionName(Activity activity) {
        try {
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }
}
