/*
 * File access for the framework: read-only streams from the packaged assets, and read and write
 * streams on files in the app's private internal storage. The caller closes each stream.
 */
package br.com.quaberio.games.framework.impl.io;

import android.content.Context;

import br.com.quaberio.games.framework.io.FileIO;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * FileIO on the app's assets and on its own private storage.
 */
public class AndroidFileIO implements FileIO {

    private final Context context;

    public AndroidFileIO(Context context) {
        this.context = context;
    }

    @Override
    public InputStream readAsset(String fileName) throws IOException {
        // Names are paths inside the assets folder.
        return context.getAssets().open(fileName);
    }

    @Override
    public InputStream readFile(String fileName) throws IOException {
        // A missing file throws FileNotFoundException, an IOException
        return context.openFileInput(fileName);
    }

    @Override
    public OutputStream writeFile(String fileName) throws IOException {
        // Private mode replaces an existing file instead of appending to it.
        return context.openFileOutput(fileName, Context.MODE_PRIVATE);
    }
}
