/*
 * Android activity that hosts an OpenGL ES game loop. onCreate builds the full-screen
 * GLSurfaceView with this class as its renderer, plus the graphics, file, audio and input services
 * the screens reach through Game. The view's GL thread then calls onSurfaceCreated, which makes
 * the start screen or resumes the current one, and onDrawFrame, which times each frame and runs
 * the current screen. onPause stops the GL thread before pausing the screen, and setScreen hands
 * over from one screen to the next.
 */
package br.com.quaberio.games.framework.impl;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.opengl.GLSurfaceView.Renderer;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import br.com.quaberio.games.framework.Game;
import br.com.quaberio.games.framework.audio.Audio;
import br.com.quaberio.games.framework.event.Input;
import br.com.quaberio.games.framework.impl.audio.AndroidAudio;
import br.com.quaberio.games.framework.impl.event.AndroidInput;
import br.com.quaberio.games.framework.impl.io.AndroidFileIO;
import br.com.quaberio.games.framework.impl.ui.GLGraphics;
import br.com.quaberio.games.framework.io.FileIO;
import br.com.quaberio.games.framework.ui.Graphics;
import br.com.quaberio.games.framework.ui.Screen;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Activity of an OpenGL ES game: a full screen GL view whose renderer runs the current screen,
 * update then present, once a frame.
 */
public abstract class GLGame extends Activity implements Game, Renderer {

    private GLSurfaceView glView;
    protected GLGraphics glGraphics;
    protected Screen screen;
    private Audio audio;
    private Input input;
    private FileIO fileIO;
    private long startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        glView = new GLSurfaceView(this);
        glView.setRenderer(this);
        setContentView(glView);

        // The services are made after the view, since the graphics and the touch and key handlers
        // attach to it.
        glGraphics = new GLGraphics(glView);
        fileIO = new AndroidFileIO(this);
        audio = new AndroidAudio(this);
        input = new AndroidInput(this, glView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the GL thread; when the context was lost, a new surface brings a fresh
        // onSurfaceCreated.
        glView.onResume();
    }

    /**
     * Makes the start screen on the first surface; a later surface, after a pause, resumes the
     * screen so it can reload its textures.
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        glGraphics.setGL(gl);
        if (screen == null) {
            screen = getStartScreen();
        } else {
            screen.resume();
        }
        // Reset so that the first frame after a new surface does not count the time spent paused
        // or loading.
        startTime = System.nanoTime();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Seconds since the previous frame: 16,666,667 ns gives about 0.0167 s at 60 frames per
        // second.
        float deltaTime = (System.nanoTime() - startTime) / 1000000000.0f;
        startTime = System.nanoTime();
        screen.update(deltaTime);
        screen.present(deltaTime);
    }

    /**
     * Stops the view first, so that its GL thread draws no more frames, then pauses the screen
     * (there is none yet when the first surface has not come).
     */
    @Override
    protected void onPause() {
        glView.onPause();
        if (screen != null) {
            screen.pause();
            if (isFinishing()) {
                // Only a finishing activity disposes its screen; a plain pause keeps it for the
                // resume.
                screen.dispose();
            }
        }
        super.onPause();
    }

    /**
     * @return the GL view's graphics, with the GL10 of its current surface
     */
    public GLGraphics getGLGraphics() {
        return glGraphics;
    }

    /**
     * @return the width of the world the screens lay out in
     */
    public int getWidth() {
        // The world size is fixed at 480 by 800, whatever the pixel size of the view.
        return 480;
    }

    /**
     * @return the height of the world the screens lay out in
     */
    public int getHeight() {
        return 800;
    }

    /**
     * Pauses and disposes the current screen, then updates the new one once: it was just made
     * with the current surface, so it needs no resume.
     */
    @Override
    public void setScreen(Screen screen) {
        // The current screen must already exist, so this is valid only after the first surface has
        // made it.
        this.screen.pause();
        this.screen.dispose();
        screen.update(0);
        this.screen = screen;
    }

    @Override
    public Screen getCurrentScreen() {
        return screen;
    }

    @Override
    public Input getInput() {
        return input;
    }

    @Override
    public FileIO getFileIO() {
        return fileIO;
    }

    @Override
    public Graphics getGraphics() {
        return glGraphics;
    }

    @Override
    public Audio getAudio() {
        return audio;
    }
}
