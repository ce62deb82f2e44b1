/*
 * Checks that AboutBox.show returns a showing dialog with the given title and a text view that
 * joins the version line and the body, with links in the body made clickable.
 */
package br.com.quaberio.commons.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

import br.com.quaberio.commons.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutBoxTest {

    @Test
    public void showsVersionLineAndLinkedText() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog d = AboutBox.show(a, "Cake", "Version", "See https://example.com", R.drawable.ic_launcher);
        assertTrue(d.isShowing());
        assertEquals("Cake", shadowOf((AlertDialog) d).getTitle().toString());
        TextView tv = d.findViewById(R.id.aboutText);
        // Expects the label to be followed by a version number, a blank line and then the body
        // text.
        assertEquals("Version 1.0\n\nSee https://example.com", tv.getText().toString());
        // getUrls shows that the address in the body became a link span.
        assertEquals("https://example.com", tv.getUrls()[0].getURL());

        // With a null version label, both the version line and its blank line are dropped.
        d = AboutBox.show(a, "Cake", null, "Only text", R.drawable.ic_launcher);
        assertEquals("Only text", ((TextView) d.findViewById(R.id.aboutText)).getText().toString());
    }
}
