/*
 * Bitmap font cut from one texture into 96 equal glyph regions, one for each printable ASCII
 * character, laid out row by row; drawText adds one sprite per character to a batch.
 */
package br.com.quaberio.games.framework.impl.ui.gl;

/**
 * A bitmap font: the 96 printable ASCII glyphs from ' ', cut row by row from a texture.
 */
public class Font {

    private final int glyphWidth;
    private final int glyphHeight;
    private final TextureRegion[] glyphs = new TextureRegion[96];

    /**
     * @param offsetX left of the first glyph, in texture pixels
     * @param offsetY top of the first glyph, in texture pixels
     */
    public Font(Texture texture, int offsetX, int offsetY, int glyphsPerRow, int glyphWidth, int glyphHeight) {
        this.glyphWidth = glyphWidth;
        this.glyphHeight = glyphHeight;
        for (int i = 0; i < glyphs.length; i++) {
            // Glyph i sits at column i modulo glyphsPerRow and row i divided by it: with 16 per
            // row, 'A' (33) is column 1, row 2.
            glyphs[i] = new TextureRegion(texture, offsetX + i % glyphsPerRow * glyphWidth,
                    offsetY + i / glyphsPerRow * glyphHeight, glyphWidth, glyphHeight);
        }
    }

    /**
     * Adds the text to the batch, left to right from the centre of its first glyph at x, y.
     * Characters outside the font are skipped.
     */
    public void drawText(SpriteBatcher batcher, String text, float x, float y) {
        for (int i = 0; i < text.length(); i++) {
            int c = text.charAt(i) - ' ';
            if (c < 0 || c >= glyphs.length) {
                continue;
            }
            batcher.drawSprite(x, y, glyphWidth, glyphHeight, glyphs[c]);
            // Only drawn characters advance x, so a skipped one leaves no gap.
            x += glyphWidth;
        }
    }
}
