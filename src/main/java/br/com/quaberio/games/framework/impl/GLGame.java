package br.com.quaberio.games.framework.impl;

import android.app.Activity;
import android.opengl.GLSurfaceView.Renderer;

import br.com.quaberio.games.framework.Game;
import br.com.quaberio.games.framework.audio.Audio;
import br.com.quaberio.games.framework.event.Input;
import br.com.quaberio.games.framework.impl.ui.GLGraphics;
import br.com.quaberio.games.framework.io.FileIO;
import br.com.quaberio.games.framework.ui.Graphics;
import br.com.quaberio.games.framework.ui.Screen;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

// SKELETON: to be written (framework drawing)
public abstract class GLGame extends Activity implements Game, Renderer {

    protected GLGraphics glGraphics;
    protected Screen screen;

    public GLGraphics getGLGraphics() {
        return glGraphics;
    }

    public int getWidth() {
        return 480;
    }

    public int getHeight() {
        return 800;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }

    @Override
    public void setScreen(Screen screen) {
    }

    @Override
    public Screen getCurrentScreen() {
        return screen;
    }

    @Override
    public Input getInput() {
        return null;
    }

    @Override
    public FileIO getFileIO() {
        return null;
    }

    @Override
    public Graphics getGraphics() {
        return glGraphics;
    }

    @Override
    public Audio getAudio() {
        return null;
    }
}
