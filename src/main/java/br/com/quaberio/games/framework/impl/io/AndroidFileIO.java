package br.com.quaberio.games.framework.impl.io;

import android.content.Context;

import br.com.quaberio.games.framework.io.FileIO;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// SKELETON: to be written (framework input/audio/files)
public class AndroidFileIO implements FileIO {

    public AndroidFileIO(Context context) {
    }

    @Override
    public InputStream readAsset(String fileName) throws IOException {
        throw new IOException("TODO");
    }

    @Override
    public InputStream readFile(String fileName) throws IOException {
        throw new IOException("TODO");
    }

    @Override
    public OutputStream writeFile(String fileName) throws IOException {
        throw new IOException("TODO");
    }
}
