/*
 * Keeps read-only bundled assets apart from the game's own files, which can be read back and
 * written. Every method hands back a new stream that the caller must close.
 */
package br.com.quaberio.games.framework.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads the game's assets and reads and writes its own files.
 */
public interface FileIO {

    public InputStream readAsset(String fileName) throws IOException;

    /**
     * @throws IOException when the file does not exist yet
     */
    public InputStream readFile(String fileName) throws IOException;

    public OutputStream writeFile(String fileName) throws IOException;
}
