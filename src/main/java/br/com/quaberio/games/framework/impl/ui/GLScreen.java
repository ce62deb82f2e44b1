/*
 * Base for screens drawn with OpenGL ES, keeping the game and its GL graphics for subclasses to
 * draw and load textures through.
 */
package br.com.quaberio.games.framework.impl.ui;

import br.com.quaberio.games.framework.impl.GLGame;
import br.com.quaberio.games.framework.ui.Screen;

/**
 * A screen drawn with OpenGL ES.
 */
public abstract class GLScreen extends Screen {

    protected final GLGraphics glGraphics;
    protected final GLGame glGame;

    public GLScreen(GLGame glGame) {
        super(glGame);
        this.glGame = glGame;
        this.glGraphics = glGame.getGLGraphics();
    }
}
