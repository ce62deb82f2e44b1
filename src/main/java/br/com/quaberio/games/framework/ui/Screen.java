/*
 * Base for the game's screens. Each frame the game calls update and then present with the elapsed
 * time; pause, resume and dispose follow the host's life cycle. getScreenCode is what the tests
 * compare, for example against MainMenuScreen.CODE, to tell which screen is current.
 */
package br.com.quaberio.games.framework.ui;

import br.com.quaberio.games.framework.Game;

/**
 * One screen of the game: each frame it is updated, then presented.
 */
public abstract class Screen {

    protected final Game game;

    public Screen(Game game) {
        this.game = game;
    }

    public abstract void update(float deltaTime);

    public abstract void present(float deltaTime);

    public abstract void pause();

    public abstract void resume();

    public abstract void dispose();

    /**
     * @return the code that names this screen
     */
    public abstract String getScreenCode();
}
