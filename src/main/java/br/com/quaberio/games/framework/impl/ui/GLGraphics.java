package br.com.quaberio.games.framework.impl.ui;

import android.opengl.GLSurfaceView;

import br.com.quaberio.games.framework.ui.Graphics;

import javax.microedition.khronos.opengles.GL10;

// SKELETON: to be written (framework drawing)
public class GLGraphics implements Graphics {

    GLSurfaceView glView;
    GL10 gl;

    public GLGraphics(GLSurfaceView glView) {
        this.glView = glView;
    }

    public GL10 getGL() {
        return gl;
    }

    public void setGL(GL10 gl) {
        this.gl = gl;
    }

    public int getWidth() {
        return glView.getWidth();
    }

    public int getHeight() {
        return glView.getHeight();
    }
}
