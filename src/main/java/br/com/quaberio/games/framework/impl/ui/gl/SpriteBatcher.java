/*
 * Collects sprites of one texture into a vertex array and draws them with a single glDrawElements.
 * beginBatch binds the texture and resets the counters, each drawSprite appends four vertices of
 * x, y, u, v, and endBatch copies them into a direct buffer and draws numSprites quads with the
 * index pattern built once in the constructor. Calls must come as begin, draws, end, on the GL
 * thread, with at most maxSprites sprites in between.
 */
package br.com.quaberio.games.framework.impl.ui.gl;

import br.com.quaberio.games.framework.gear.StaticScreenTouchObject;
import br.com.quaberio.games.framework.impl.ui.GLGraphics;
import br.com.quaberio.games.framework.math.Rectangle;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws many sprites of one texture in a single GL call. Each sprite is a quad of four vertices
 * (x, y, u, v) and two triangles; positions are in world units, x and y being the centre.
 */
public class SpriteBatcher {

    private final GLGraphics glGraphics;
    private final float[] verticesBuffer;
    private final FloatBuffer vertices;
    private final ShortBuffer indices;
    private int bufferIndex;
    private int numSprites;

    public SpriteBatcher(GLGraphics glGraphics, int maxSprites) {
        this.glGraphics = glGraphics;
        // Four vertices of four floats per sprite: 100 sprites take 1600 floats, or 6400 bytes in
        // the direct buffer.
        this.verticesBuffer = new float[maxSprites * 4 * 4];
        this.vertices = ByteBuffer.allocateDirect(verticesBuffer.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        // Six indices per sprite, two bytes each, in native order as GL expects.
        this.indices = ByteBuffer.allocateDirect(maxSprites * 6 * 2)
                .order(ByteOrder.nativeOrder()).asShortBuffer();
        for (int j = 0; j < maxSprites * 4; j += 4) {
            // Sprite j/4 uses triangles j, j+1, j+2 and j+2, j+3, j; for the first sprite that is
            // 0, 1, 2 and 2, 3, 0.
            indices.put((short) j).put((short) (j + 1)).put((short) (j + 2))
                    .put((short) (j + 2)).put((short) (j + 3)).put((short) j);
        }
    }

    /**
     * Starts a batch of sprites cut from the given texture.
     */
    public void beginBatch(Texture texture) {
        texture.bind();
        numSprites = 0;
        bufferIndex = 0;
    }

    /**
     * Draws every sprite added since beginBatch.
     */
    public void endBatch() {
        GL10 gl = glGraphics.getGL();
        vertices.clear();
        vertices.put(verticesBuffer, 0, bufferIndex);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        vertices.position(0);
        // A stride of 16 bytes is one whole vertex; positions start at float 0 and texture
        // coordinates at float 2 of the same buffer.
        gl.glVertexPointer(2, GL10.GL_FLOAT, 16, vertices);
        vertices.position(2);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 16, vertices);
        // Rewinds the indices filled in the constructor, so that drawing reads them from the
        // start.
        indices.position(0);
        gl.glDrawElements(GL10.GL_TRIANGLES, numSprites * 6, GL10.GL_UNSIGNED_SHORT, indices);
        // The client arrays are switched off again so that other GL drawing does not use these
        // pointers.
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    }

    /**
     * Adds a sprite of width x height centred on x, y.
     */
    public void drawSprite(float x, float y, float width, float height, TextureRegion region) {
        // A 100 by 50 sprite at 240, 400 spans 190 to 290 across and 375 to 425 up.
        float x1 = x - width / 2, y1 = y - height / 2;
        float x2 = x + width / 2, y2 = y + height / 2;
        quad(x1, y1, x2, y1, x2, y2, x1, y2, region);
    }

    /**
     * Adds a sprite of width x height centred on x, y, turned by angle degrees about its centre.
     */
    public void drawSprite(float x, float y, float width, float height, float angle, TextureRegion region) {
        double rad = Math.toRadians(angle);
        float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
        // At angle 0, cos 1 and sin 0 give the plain corners x − hw, y − hh and so on; at 90 the
        // first corner becomes x + hh, y − hw.
        float hw = width / 2, hh = height / 2;
        // The corners, from the lower left counter-clockwise, turned about the centre.
        quad(x - hw * cos + hh * sin, y - hw * sin - hh * cos,
                x + hw * cos + hh * sin, y + hw * sin - hh * cos,
                x + hw * cos - hh * sin, y + hw * sin + hh * cos,
                x - hw * cos - hh * sin, y - hw * sin + hh * cos, region);
    }

    /**
     * Adds the object's current region over its bounds and, when showTouchArea is on, the given
     * region over its touch area too.
     */
    public void drawSprite(StaticScreenTouchObject object, TextureRegion touchArea, boolean showTouchArea) {
        Rectangle b = object.bounds;
        // Draws at the centre of bounds, which the constructor fixed, so later changes to the
        // object's x and y don't move it.
        float x = b.lowerLeft.x + b.width / 2, y = b.lowerLeft.y + b.height / 2;
        drawSprite(x, y, b.width, b.height, object.textureRegion.getTextureRegion());
        if (showTouchArea) {
            // The touch-area region covers the same rectangle and is added after the object's own
            // region.
            drawSprite(x, y, b.width, b.height, touchArea);
        }
    }

    // Corners from the lower left, counter-clockwise; the region's v1 is the top of the image.
    private void quad(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4,
                      TextureRegion region) {
        vertex(x1, y1, region.u1, region.v2);
        vertex(x2, y2, region.u2, region.v2);
        vertex(x3, y3, region.u2, region.v1);
        vertex(x4, y4, region.u1, region.v1);
        numSprites++;
    }

    private void vertex(float x, float y, float u, float v) {
        verticesBuffer[bufferIndex++] = x;
        verticesBuffer[bufferIndex++] = y;
        verticesBuffer[bufferIndex++] = u;
        verticesBuffer[bufferIndex++] = v;
    }
}
