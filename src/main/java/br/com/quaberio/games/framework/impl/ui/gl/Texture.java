package br.com.quaberio.games.framework.impl.ui.gl;

import br.com.quaberio.games.framework.impl.GLGame;

// SKELETON: to be written (framework drawing)
public class Texture {

    public int width;
    public int height;

    public Texture(GLGame glGame, String fileName, boolean mipmapped) {
        throw new UnsupportedOperationException("TODO");
    }

    public void reload() {
        throw new UnsupportedOperationException("TODO");
    }
}
