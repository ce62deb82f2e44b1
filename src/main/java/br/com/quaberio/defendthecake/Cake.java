/*
 * Game activity that makes the main menu its first screen and, on each GL surface, loads or
 * reloads the shared settings and assets before the framework's own surface handling runs.
 */
package br.com.quaberio.defendthecake;

import android.content.Intent;

import br.com.quaberio.defendthecake.screen.MainMenuScreen;
import br.com.quaberio.defendthecake.setup.Assets;
import br.com.quaberio.defendthecake.setup.Settings;
import br.com.quaberio.games.framework.impl.GLGame;
import br.com.quaberio.games.framework.ui.Screen;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The game's activity: loads the settings and assets and starts at the main menu.
 */
public class Cake extends GLGame {

    /**
     * True until the first surface has loaded everything; later surfaces come after the GL context
     * was lost and only need their textures rebuilt.
     */
    private boolean firstTimeCreate = true;

    @Override
    public Screen getStartScreen() {
        return new MainMenuScreen(this);
    }

    /**
     * Loads the settings and assets on the first surface, before the start screen that reads
     * them is made; a later surface, after a pause, reloads the texture the GL context lost.
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // The textures load through the GL of this surface.
        glGraphics.setGL(gl);
        if (firstTimeCreate) {
            Settings.load(getFileIO());
            Assets.load(this);
            firstTimeCreate = false;
        } else {
            Assets.reload();
        }
        // The parent sets the GL again and then makes the start screen or resumes the current one,
        // which must come after the assets exist.
        super.onSurfaceCreated(gl, config);
    }

    /**
     * Opens the leaderboards and achievements screen.
     */
    public void googleMore() {
        startActivity(new Intent(this, GoogleMoreActivity.class));
    }
}
