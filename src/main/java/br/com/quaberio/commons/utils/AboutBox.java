/*
 * Shows a cancelable alert dialog with the app icon, a title, an OK button and a body holding the
 * about text, which can be prefixed by a version label and the installed version name. The body
 * comes from the aboutbox layout, or from a bare TextView if inflation fails, and links are
 * detected in the text.
 */
package br.com.quaberio.commons.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.text.SpannableString;
import android.text.util.Linkify;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.quaberio.commons.R;

/**
 * <p>Classe que mostra o about com o icon da aplicacao, titulo e versao.</p>
 */
public class AboutBox {

    /**
     * 
     * @param callingActivity do usuario.
     * @return o dialog de about.
     */
    public static Dialog show(final Activity callingActivity, final String title, 
                        final String version, final String textoAbout, final int iconApp) {

        // With a version label the text becomes the label, a space, the installed version name, a
        // blank line, then the about text; without one the about text stands alone.
        SpannableString aboutText = null;
        if (version != null) {
            aboutText = new SpannableString(
                    version + " "
                    + AndroidUtils.VersionName(callingActivity) + "\n\n"
                    + textoAbout);
        } else {
            aboutText = new SpannableString(textoAbout);
        }
        TextView tvAbout;
        View about;
        try {
            LayoutInflater inflater = callingActivity.getLayoutInflater();
            about = inflater.inflate(R.layout.aboutbox, (ViewGroup) callingActivity.findViewById(R.id.aboutView));

            tvAbout = (TextView) about.findViewById(R.id.aboutText);
        } catch (InflateException ie) {

            // On inflation failure the plain TextView is also the dialog content, so the text
            // still shows.
            tvAbout = new TextView(callingActivity);
            about = tvAbout;
        }
        tvAbout.setText(aboutText);
        // Linkify runs after setText because it scans the text already set.
        Linkify.addLinks(tvAbout, Linkify.ALL);

        AlertDialog.Builder builder = new AlertDialog.Builder(callingActivity);
        builder.setTitle(title)
                .setCancelable(true)
                .setIcon(iconApp)
                .setPositiveButton("OK", null)
                .setView(about);
        // builder.show() creates and displays the dialog, so callers get one already on screen.
        return builder.show();
    }
}
