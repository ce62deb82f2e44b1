/*
 * Converts a rectangle given in texture pixels into normalized texture coordinates. It also serves
 * as its own texture render.
 */
package br.com.quaberio.games.framework.impl.ui.gl;

import br.com.quaberio.games.framework.gear.StaticScreenTouchObject;

/**
 * A part of a texture, given in atlas pixels; kept as texture coordinates.
 */
public class TextureRegion implements StaticScreenTouchObject.TextureRender {

    public final float u1, v1;
    public final float u2, v2;
    public final Texture texture;

    /**
     * Divides by the texture's pixel size, so width and height must be non-zero. For example, x 64
     * and width 32 on a 256-wide texture give u1 0.25 and u2 0.375.
     */
    public TextureRegion(Texture texture, float x, float y, float width, float height) {
        this.u1 = x / texture.width;
        this.v1 = y / texture.height;
        this.u2 = this.u1 + width / texture.width;
        this.v2 = this.v1 + height / texture.height;
        this.texture = texture;
    }

    /**
     * A fixed region draws itself.
     */
    @Override
    public TextureRegion getTextureRegion() {
        return this;
    }
}
