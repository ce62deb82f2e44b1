/*
 * A fixed on-screen control: its centre and size, a touch rectangle derived from them once, and a
 * callback that chooses which texture region to draw each time.
 */
package br.com.quaberio.games.framework.gear;

import br.com.quaberio.games.framework.impl.ui.gl.TextureRegion;
import br.com.quaberio.games.framework.math.Rectangle;

/**
 * Something drawn at a fixed place of the screen that can be touched. x and y are its centre.
 */
public class StaticScreenTouchObject {

    /**
     * Gives the region to draw; asked again on each draw.
     */
    public interface TextureRender {
        public TextureRegion getTextureRegion();
    }

    public float x, y, width, height;
    public final Rectangle bounds;
    public TextureRender textureRegion;

    public StaticScreenTouchObject(float x, float y, float width, float height, TextureRender textureRegion) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        // Bounds is built once here from the centre: x 240, y 400, width 100, height 50 give a
        // lower-left corner of 190, 375; changing x, y, width or height later does not move it.
        this.bounds = new Rectangle(x - width / 2, y - height / 2, width, height);
        this.textureRegion = textureRegion;
    }
}
