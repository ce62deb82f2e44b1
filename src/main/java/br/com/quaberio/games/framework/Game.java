package br.com.quaberio.games.framework;

import br.com.quaberio.games.framework.audio.Audio;
import br.com.quaberio.games.framework.event.Input;
import br.com.quaberio.games.framework.io.FileIO;
import br.com.quaberio.games.framework.ui.Graphics;
import br.com.quaberio.games.framework.ui.Screen;

/**
 * Game related events the Activity of the game will use
 *
 */
public interface Game {

    /**
     * Log tag for the game classes; WorldUpdate logs bug creation failures under it.
     */
    public static final String TAG = "GAME";

    /**
     * Transfer the control of the screen to another Screen
     *
     * @param screen the new screen
     * @see Screen
     */
    public void setScreen(Screen screen);

    /**
     * Returns the first Screen of the game.
     *
     * @see Screen
     * @return the first screen
     */
    public Screen getStartScreen();

    /**
     * Returns the current screen the game is using
     *
     * @return the current screen
     */
    public Screen getCurrentScreen();

    /**
     * Provide access to the Input class to identify events related to touch and
     * keyboard actions.
     *
     * @return an implementation of the Input class to identify events related
     * to touch and keyboard actions
     * @see Input
     */
    public Input getInput();

    /**
     * Provide access to the FileIO class to read and write files to memory
     *
     * @return an implementation of the FileIO class to read and write files to
     * memory
     * @see FileIO
     */
    public FileIO getFileIO();

    /**
     * Provide access to the Graphics class to draw
     *
     * @return the Graphics class to draw to the screen
     * @see Graphics
     */
    public Graphics getGraphics();

    /**
     * Provide access to the Audio class to emit sounds
     *
     * @return an implementation of the Audio class
     * @see Audio
     */
    public Audio getAudio();
}
