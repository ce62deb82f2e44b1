package br.com.quaberio.defendthecake;

import br.com.quaberio.defendthecake.screen.MainMenuScreen;
import br.com.quaberio.games.framework.impl.GLGame;
import br.com.quaberio.games.framework.ui.Screen;

// SKELETON: to be written (game start)
public class Cake extends GLGame {

    @Override
    public Screen getStartScreen() {
        return new MainMenuScreen(this);
    }

    public void goolgeMore() {
    }
}
