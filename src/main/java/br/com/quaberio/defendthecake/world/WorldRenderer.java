/*
 * Draws one frame of the world into a single sprite batch bound to the items texture, opened at
 * the start of render and closed after the cake. It reads the bug list and cake held by
 * WorldUpdate. Living bugs draw themselves, dead bugs are shown as a 64x64 explosion frame, and
 * bugs in any other state are not drawn.
 */
package br.com.quaberio.defendthecake.world;

import br.com.quaberio.defendthecake.model.contract.Bug;
import br.com.quaberio.defendthecake.setup.Assets;
import br.com.quaberio.games.framework.impl.GLGame;
import br.com.quaberio.games.framework.impl.ui.GLGraphics;
import br.com.quaberio.games.framework.impl.ui.gl.Animation;
import br.com.quaberio.games.framework.impl.ui.gl.SpriteBatcher;
import br.com.quaberio.games.framework.impl.ui.gl.TextureRegion;
import br.com.quaberio.games.framework.math.Vector3;

public class WorldRenderer {

    GLGraphics glGraphics;
    SpriteBatcher batcher;

    public WorldRenderer(GLGraphics glGraphics) {
        this.glGraphics = glGraphics;
        // Created once and reused for every frame; 250 is the capacity passed to SpriteBatcher.
        batcher = new SpriteBatcher(glGraphics, 250);
    }

    public void render(GLGame glGame, WorldUpdate world, float deltaTime) {
        batcher.beginBatch(Assets.items);
        {
            int bugCount = world.bugs.size();
            for (int i = 0; i < bugCount; i++) {
                // Estado 1: ativo, estado 2: morto (explosao)
                if (world.bugs.get(i).state == Bug.BUG_ALIVE) {
                    world.bugs.get(i).drawBug(batcher, deltaTime);
                } else if (world.bugs.get(i).state == Bug.BUG_DEAD) {
                    renderExplosion(world.bugs.get(i).position, world.bugs.get(i).stateTime, world.bugs.get(i).getExplosion());
                }

            }
            world.cake.drawCake(batcher, deltaTime);
        }
        batcher.endBatch();
    }

    private void renderExplosion(Vector3 position, float stateTime, Animation explosion) {
        // The frame is chosen from the bug's stateTime, so the explosion advances over time until
        // WorldUpdate cocoons the bug once that time passes BUG_EXPLOSION_TIME.
        TextureRegion keyFrame = explosion.getKeyFrame(stateTime, 1);
        batcher.drawSprite(position.x, position.y, 64f, 64f, keyFrame);

    }
}
