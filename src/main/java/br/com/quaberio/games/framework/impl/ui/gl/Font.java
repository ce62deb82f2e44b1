package br.com.quaberio.games.framework.impl.ui.gl;

// SKELETON: to be written (framework drawing)
public class Font {

    public Font(Texture texture, int offsetX, int offsetY, int glyphsPerRow, int glyphWidth, int glyphHeight) {
    }

    public void drawText(SpriteBatcher batcher, String text, float x, float y) {
    }
}
