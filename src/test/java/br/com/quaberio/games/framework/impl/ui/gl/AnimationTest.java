/*
 * Loads a texture through PngGame, whose FileIO answers every asset name with a newly encoded
 * blank 128 x 64 PNG (and null for files), so no asset needs to exist. It then checks a texture
 * region's coordinates and which key frame an Animation picks in mode 0, which loops, and in mode
 * 1, which stops on the last frame.
 */
package br.com.quaberio.games.framework.impl.ui.gl;

import static org.junit.Assert.*;

import android.graphics.Bitmap;

import br.com.quaberio.games.framework.impl.GLGameTest;
import br.com.quaberio.games.framework.io.FileIO;
import br.com.quaberio.host.GLStandIn;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimationTest {

    /** Serves a 128 x 64 PNG for every asset. */
    public static class PngGame extends GLGameTest.LoopGame {
        public FileIO getFileIO() {
            return new FileIO() {
                public InputStream readAsset(String fileName) {
                    ByteArrayOutputStream png = new ByteArrayOutputStream();
                    Bitmap.createBitmap(128, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
                    return new ByteArrayInputStream(png.toByteArray());
                }

                public InputStream readFile(String fileName) {
                    return null;
                }

                public OutputStream writeFile(String fileName) {
                    return null;
                }
            };
        }
    }

    @Test
    public void loopingAgainstOnce() {
        PngGame game = Robolectric.buildActivity(PngGame.class).setup().get();
        GLStandIn.surface(game);
        Texture texture = new Texture(game, "any.png", true);
        TextureRegion f0 = new TextureRegion(texture, 0, 0, 32, 32);
        TextureRegion f1 = new TextureRegion(texture, 32, 0, 32, 32);
        TextureRegion f2 = new TextureRegion(texture, 64, 32, 32, 32);
        // u2 = (64 + 32) / 128 = 0.75 and v2 = (32 + 32) / 64 = 1, as fractions of the texture's
        // size.
        assertEquals(0.75f, f2.u2, 1e-6);
        assertEquals(1f, f2.v2, 1e-6);

        // Each frame lasts 0.1 s, so a time gives frame number time / 0.1 rounded down.
        Animation anim = new Animation(0.1f, f0, f1, f2);
        assertSame(f0, anim.getKeyFrame(0.05f, 0));
        assertSame(f2, anim.getKeyFrame(0.25f, 0));
        // Looping wraps: 0.45 s is frame 4, and 4 mod 3 = 1 gives f1.
        assertSame(f1, anim.getKeyFrame(0.45f, 0));
        assertSame(f1, anim.getKeyFrame(0.15f, 1));
        // Once clamps: frame 4 stops at the last frame, f2, as does frame 100 at 10 s.
        assertSame(f2, anim.getKeyFrame(0.45f, 1));
        assertSame(f2, anim.getKeyFrame(10f, 1));
    }
}
