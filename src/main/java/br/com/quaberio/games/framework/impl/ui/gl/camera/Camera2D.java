/*
 * Maps a fixed world rectangle onto the whole GL view. setViewportAndMatrices prepares drawing in
 * world units, and touchToWorld converts touches into the same units. Both read the view size from
 * the graphics object at call time, so they stay in step after the size changes.
 */
package br.com.quaberio.games.framework.impl.ui.gl.camera;

import br.com.quaberio.games.framework.impl.ui.GLGraphics;
import br.com.quaberio.games.framework.math.Vector2;

import javax.microedition.khronos.opengles.GL10;

/**
 * A 2D camera showing the world from 0, 0 to frustumWidth, frustumHeight (y up) over the whole view.
 */
public class Camera2D {

    private final GLGraphics glGraphics;
    private final float frustumWidth;
    private final float frustumHeight;

    public Camera2D(GLGraphics glGraphics, float frustumWidth, float frustumHeight) {
        this.glGraphics = glGraphics;
        this.frustumWidth = frustumWidth;
        this.frustumHeight = frustumHeight;
    }

    /**
     * Sets the viewport over the whole view and an orthographic projection over the frustum.
     */
    public void setViewportAndMatrices() {
        GL10 gl = glGraphics.getGL();
        gl.glViewport(0, 0, glGraphics.getWidth(), glGraphics.getHeight());
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // Left 0, right frustumWidth, bottom 0 and top frustumHeight make world y point upward,
        // which is the flip touchToWorld undoes for touches.
        gl.glOrthof(0, frustumWidth, 0, frustumHeight, 1, -1);
        // Leaves model-view selected and reset, so later drawing starts from untransformed world
        // coordinates.
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
    }

    /**
     * Turns a touch in view pixels (y down) into world units (y up), in place.
     */
    public void touchToWorld(Vector2 touch) {
        // Example on a 480 by 800 view with a 320 by 480 frustum: touch (240, 200) gives x 160 and
        // y (1 - 0.25) * 480 = 360.
        touch.x = touch.x / glGraphics.getWidth() * frustumWidth;
        touch.y = (1 - touch.y / glGraphics.getHeight()) * frustumHeight;
    }
}
