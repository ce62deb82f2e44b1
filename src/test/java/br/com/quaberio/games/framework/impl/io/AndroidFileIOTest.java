/*
 * Checks AndroidFileIO end to end: bytes written under a name are read back unchanged, and reading
 * a name that was never written throws IOException.
 */
package br.com.quaberio.games.framework.impl.io;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class AndroidFileIOTest {

    @Test
    public void fileWrittenIsReadBackAndMissingOneThrows() throws IOException {
        AndroidFileIO files = new AndroidFileIO(Robolectric.buildActivity(Activity.class).setup().get());
        try (OutputStream out = files.writeFile(".settings")) {
            // The try-with-resources closes the stream before the read below, so the bytes are
            // complete.
            out.write("abc".getBytes());
        }
        assertEquals("abc", new String(files.readFile(".settings").readAllBytes()));
        try {
            files.readFile(".missing");
            // Reached only if readFile returns normally; an AssertionError is not an IOException,
            // so the catch below does not swallow it.
            throw new AssertionError();
        } catch (IOException expected) {
        }
    }
}
