/*
 * Holds the GL view and the GL10 handle of its current surface, which the renderer sets on each
 * new surface, and gives the view's size in pixels.
 */
package br.com.quaberio.games.framework.impl.ui;

import android.opengl.GLSurfaceView;

import br.com.quaberio.games.framework.ui.Graphics;

import javax.microedition.khronos.opengles.GL10;

/**
 * The GL view and the GL10 of its current surface, which the renderer sets.
 */
public class GLGraphics implements Graphics {

    GLSurfaceView glView;
    /**
     * Replaced on each new surface, so callers should fetch it rather than keep it.
     */
    GL10 gl;

    public GLGraphics(GLSurfaceView glView) {
        this.glView = glView;
    }

    public GL10 getGL() {
        // Null until the first surface has been created.
        return gl;
    }

    /**
     * Called by the renderer when a new surface is created.
     */
    public void setGL(GL10 gl) {
        this.gl = gl;
    }

    /**
     * @return the width of the view, in pixels
     */
    public int getWidth() {
        return glView.getWidth();
    }

    /**
     * @return the height of the view, in pixels
     */
    public int getHeight() {
        return glView.getHeight();
    }
}
