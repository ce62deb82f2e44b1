package br.com.quaberio.games.framework.impl.ui.gl;

import br.com.quaberio.games.framework.gear.StaticScreenTouchObject;
import br.com.quaberio.games.framework.impl.ui.GLGraphics;

// SKELETON: to be written (framework drawing)
public class SpriteBatcher {

    public SpriteBatcher(GLGraphics glGraphics, int maxSprites) {
    }

    public void beginBatch(Texture texture) {
    }

    public void endBatch() {
    }

    public void drawSprite(float x, float y, float width, float height, TextureRegion region) {
    }

    public void drawSprite(float x, float y, float width, float height, float angle, TextureRegion region) {
    }

    public void drawSprite(StaticScreenTouchObject object, TextureRegion touchArea, boolean showTouchArea) {
    }
}
