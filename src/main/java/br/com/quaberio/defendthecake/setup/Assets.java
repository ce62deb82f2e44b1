/*
 * Declares every shared texture region, animation, font and sound as a static field, and fills
 * them all in load from one texture, items.png, and the game's audio. Every field is null until
 * load has run, so it must be called before any screen draws or plays anything. Bug animations
 * play their five frames forward and back. Explosion animations take 16 cells from each quarter of
 * the texture's right-hand column. reload only rebuilds the texture, and the playSound overloads
 * play a sound only when Settings.soundEffectsEnabled is true.
 */
package br.com.quaberio.defendthecake.setup;

import br.com.quaberio.games.framework.audio.Sound;
import br.com.quaberio.games.framework.impl.GLGame;
import br.com.quaberio.games.framework.impl.ui.gl.Animation;
import br.com.quaberio.games.framework.impl.ui.gl.Font;
import br.com.quaberio.games.framework.impl.ui.gl.Texture;
import br.com.quaberio.games.framework.impl.ui.gl.TextureRegion;

public class Assets {

    /**
     * Every region, animation and font in load is cut from this one texture, so a region's numbers
     * only make sense against the layout of items.png.
     */
    public static Texture items;
    public static TextureRegion ioError;
    public static TextureRegion redPoint;
    public static TextureRegion newGameMenu;
    public static TextureRegion highScoresMenu;
    public static TextureRegion continueMenu;
    public static TextureRegion quitMenu;
    public static TextureRegion gameOverMenu;
    public static TextureRegion pauseMenu;
    public static TextureRegion soundMenu;
    public static TextureRegion pauseButton;
    public static TextureRegion soundOnButton;
    public static TextureRegion soundOffButton;
    public static TextureRegion crownInfo;
    public static TextureRegion crownBWInfo;
    //bugs
    /**
     * Bee animation
     */
    public static Animation bee1Anim;
    /**
     * Each bug gets five 64x64 frames taken left to right from its own texture row, starting at x
     * 32.
     */
    public static TextureRegion bee1_1;
    public static TextureRegion bee1_2;
    public static TextureRegion bee1_3;
    public static TextureRegion bee1_4;
    public static TextureRegion bee1_5;
    /**
     * Grilo animation
     */
    public static Animation grilo1Anim;
    public static TextureRegion grilo1_1;
    public static TextureRegion grilo1_2;
    public static TextureRegion grilo1_3;
    public static TextureRegion grilo1_4;
    public static TextureRegion grilo1_5;
    /**
     * Caterpillar animation
     */
    public static Animation caterpillar1Anim;
    public static TextureRegion caterpillar1_1;
    public static TextureRegion caterpillar1_2;
    public static TextureRegion caterpillar1_3;
    public static TextureRegion caterpillar1_4;
    public static TextureRegion caterpillar1_5;
    /**
     * Ant animation
     */
    public static Animation ant1Anim;
    public static TextureRegion ant1_1;
    public static TextureRegion ant1_2;
    public static TextureRegion ant1_3;
    public static TextureRegion ant1_4;
    public static TextureRegion ant1_5;
    /**
     * Beetle animation
     */
    public static Animation beetle1Anim;
    public static TextureRegion beetle1_1;
    public static TextureRegion beetle1_2;
    public static TextureRegion beetle1_3;
    public static TextureRegion beetle1_4;
    public static TextureRegion beetle1_5;
    /**
     * Spider animation
     */
    public static Animation aranha1Anim;
    public static TextureRegion aranha1_1;
    public static TextureRegion aranha1_2;
    public static TextureRegion aranha1_3;
    public static TextureRegion aranha1_4;
    public static TextureRegion aranha1_5;
    /**
     * Fly animation
     */
    public static Animation fly1Anim;
    public static TextureRegion fly1_1;
    public static TextureRegion fly1_2;
    public static TextureRegion fly1_3;
    public static TextureRegion fly1_4;
    public static TextureRegion fly1_5;
    //Cake
    public static TextureRegion cake1;
    //sounds
    public static Sound antSound;
    public static Sound bugAttackSound;
    public static Sound clickSound;
    public static Sound beeSound;
    public static Sound beetleSound;
    public static Sound griloSound;
    public static Sound flySound;
    //animations
    public static Animation redExplosionAnim;
    /**
     * The explosions are declared in a different order from the texture: load cuts red, blue,
     * green and then yellow from successive 256-pixel bands going down.
     */
    public static Animation greenExplosionAnim;
    public static Animation blueExplosionAnim;
    public static Animation yellowExplosionAnim;
    //textos
    public static Font fontWhite;
    public static Font fontBlack;
    public static Font fontYellow;

    /**
     * Load assets of the game
     *
     * @param game
     */
    public static void load(GLGame game) {
        // Regions are given as x, y, width and height on the items texture; all of them stay
        // within 1024 pixels each way.
        items = new Texture(game, "items.png", true);
        ioError = new TextureRegion(items, 672, 96, 64, 64);
        redPoint = new TextureRegion(items, 384, 128, 64, 64);
        // The menu labels are all 64 high, and their widths vary with the label, from 160 for quit
        // to 416 for high scores.
        newGameMenu = new TextureRegion(items, 0, 0, 320, 64);
        gameOverMenu = new TextureRegion(items, 0, 64, 352, 64);
        pauseMenu = new TextureRegion(items, 0, 128, 192, 64);
        soundMenu = new TextureRegion(items, 0, 192, 224, 64);
        highScoresMenu = new TextureRegion(items, 0, 256, 416, 64);
        continueMenu = new TextureRegion(items, 0, 320, 320, 64);
        quitMenu = new TextureRegion(items, 224, 128, 160, 64);

        // The three buttons share column x 544 and are stacked 64 apart.
        pauseButton = new TextureRegion(items, 544, 32, 64, 64);
        soundOnButton = new TextureRegion(items, 544, 96, 64, 64);
        soundOffButton = new TextureRegion(items, 544, 160, 64, 64);

        crownInfo = new TextureRegion(items, 512, 32, 32, 32);
        crownBWInfo = new TextureRegion(items, 512, 64, 32, 32);

        // Bug rows sit 64 apart: ant at y 416, beetle 480, bee 544, caterpillar 608, grilo 672,
        // aranha 736 and fly 800.
        ant1_1 = new TextureRegion(items, 32, 416, 64, 64);
        ant1_2 = new TextureRegion(items, 96, 416, 64, 64);
        ant1_3 = new TextureRegion(items, 160, 416, 64, 64);
        ant1_4 = new TextureRegion(items, 224, 416, 64, 64);
        ant1_5 = new TextureRegion(items, 288, 416, 64, 64);
        // The frames run 1 to 5 and back through 4, 3 and 2, so each cycle is eight frames (0.8 at
        // 0.1 per frame). This gives a back-and-forth motion in which frames 1 and 5 are not
        // doubled when the cycle repeats.
        ant1Anim = new Animation(0.1f, ant1_1, ant1_2, ant1_3, ant1_4, ant1_5, ant1_4, ant1_3, ant1_2);

        beetle1_1 = new TextureRegion(items, 32, 480, 64, 64);
        beetle1_2 = new TextureRegion(items, 96, 480, 64, 64);
        beetle1_3 = new TextureRegion(items, 160, 480, 64, 64);
        beetle1_4 = new TextureRegion(items, 224, 480, 64, 64);
        beetle1_5 = new TextureRegion(items, 288, 480, 64, 64);
        beetle1Anim = new Animation(0.1f, beetle1_1, beetle1_2, beetle1_3, beetle1_4, beetle1_5,
                beetle1_4, beetle1_3, beetle1_2);

        bee1_1 = new TextureRegion(items, 32, 544, 64, 64);
        bee1_2 = new TextureRegion(items, 96, 544, 64, 64);
        bee1_3 = new TextureRegion(items, 160, 544, 64, 64);
        bee1_4 = new TextureRegion(items, 224, 544, 64, 64);
        bee1_5 = new TextureRegion(items, 288, 544, 64, 64);
        bee1Anim = new Animation(0.1f, bee1_1, bee1_2, bee1_3, bee1_4, bee1_5, bee1_4, bee1_3, bee1_2);

        caterpillar1_1 = new TextureRegion(items, 32, 608, 64, 64);
        caterpillar1_2 = new TextureRegion(items, 96, 608, 64, 64);
        caterpillar1_3 = new TextureRegion(items, 160, 608, 64, 64);
        caterpillar1_4 = new TextureRegion(items, 224, 608, 64, 64);
        caterpillar1_5 = new TextureRegion(items, 288, 608, 64, 64);
        caterpillar1Anim = new Animation(0.1f, caterpillar1_1, caterpillar1_2, caterpillar1_3, caterpillar1_4, caterpillar1_5, caterpillar1_4, caterpillar1_3, caterpillar1_2);

        grilo1_1 = new TextureRegion(items, 32, 672, 64, 64);
        grilo1_2 = new TextureRegion(items, 96, 672, 64, 64);
        grilo1_3 = new TextureRegion(items, 160, 672, 64, 64);
        grilo1_4 = new TextureRegion(items, 224, 672, 64, 64);
        grilo1_5 = new TextureRegion(items, 288, 672, 64, 64);
        grilo1Anim = new Animation(0.1f, grilo1_1, grilo1_2, grilo1_3, grilo1_4, grilo1_5, grilo1_4, grilo1_3, grilo1_2);

        aranha1_1 = new TextureRegion(items, 32, 736, 64, 64);
        aranha1_2 = new TextureRegion(items, 96, 736, 64, 64);
        aranha1_3 = new TextureRegion(items, 160, 736, 64, 64);
        aranha1_4 = new TextureRegion(items, 224, 736, 64, 64);
        aranha1_5 = new TextureRegion(items, 288, 736, 64, 64);
        aranha1Anim = new Animation(0.1f, aranha1_1, aranha1_2, aranha1_3, aranha1_4, aranha1_5, aranha1_4, aranha1_3, aranha1_2);

        fly1_1 = new TextureRegion(items, 32, 800, 64, 64);
        fly1_2 = new TextureRegion(items, 96, 800, 64, 64);
        fly1_3 = new TextureRegion(items, 160, 800, 64, 64);
        fly1_4 = new TextureRegion(items, 224, 800, 64, 64);
        fly1_5 = new TextureRegion(items, 288, 800, 64, 64);
        fly1Anim = new Animation(0.1f, fly1_1, fly1_2, fly1_3, fly1_4, fly1_5, fly1_4, fly1_3, fly1_2);

        // The cake is the only 96x96 region and sits at the top of the texture, beside the menus.
        cake1 = new TextureRegion(items, 640, 0, 96, 96);

        // All sounds are created through the game's audio, and they are not recreated by reload.
        antSound = game.getAudio().newSound("ant_1.ogg");
        bugAttackSound = game.getAudio().newSound("bugAttack.ogg");
        clickSound = game.getAudio().newSound("clickSound.ogg");
        beeSound = game.getAudio().newSound("bee.ogg");
        beetleSound = game.getAudio().newSound("beetle.ogg");
        griloSound = game.getAudio().newSound("grilo.ogg");
        flySound = game.getAudio().newSound("fly.ogg");

        // The three fonts use the same row, y 896, and the same remaining arguments, with each
        // colour 256 to the right of the previous one.
        fontWhite = new Font(items, 0, 896, 16, 16, 20);
        fontBlack = new Font(items, 256, 896, 16, 16, 20);
        fontYellow = new Font(items, 512, 896, 16, 16, 20);

        // Each explosion reads a 4x4 grid of 64x64 cells from x 768 to 1023. Within each y row x
        // steps through 768, 832, 896 and 960, so row goes from 0 to 15 in row-major order.
        // Widening either loop past 16 cells would overflow frames.
        int row = 0, startY = 0, startX = 768;
        TextureRegion[] frames = new TextureRegion[16];
        for (int i = startY; i < 256; i += 64) {
            for (int j = startX; j < 1024; j += 64) {
                frames[row++] = new TextureRegion(items, j, i, 64, 64);
            }
        }
        redExplosionAnim = new Animation(0.1f, frames);

        // Blue takes the next band, y 256 to 511, and green comes after it at 512, even though the
        // fields declare green first.
        row = 0;
        startY = 256;
        startX = 768;
        // A new array is allocated rather than the old one being refilled, so the array already
        // passed to the previous Animation is left untouched.
        frames = new TextureRegion[16];
        for (int i = startY; i < 512; i += 64) {
            for (int j = startX; j < 1024; j += 64) {
                frames[row++] = new TextureRegion(items, j, i, 64, 64);
            }
        }
        blueExplosionAnim = new Animation(0.1f, frames);

        row = 0;
        startY = 512;
        startX = 768;
        frames = new TextureRegion[16];
        for (int i = startY; i < 768; i += 64) {
            for (int j = startX; j < 1024; j += 64) {
                frames[row++] = new TextureRegion(items, j, i, 64, 64);
            }
        }
        greenExplosionAnim = new Animation(0.1f, frames);

        row = 0;
        startY = 768;
        startX = 768;
        frames = new TextureRegion[16];
        for (int i = startY; i < 1024; i += 64) {
            for (int j = startX; j < 1024; j += 64) {
                frames[row++] = new TextureRegion(items, j, i, 64, 64);
            }
        }
        yellowExplosionAnim = new Animation(0.1f, frames);
    }

    /**
     * Reloads the texture of the assets
     */
    public static void reload() {
        // Only the texture object is reloaded. Regions, animations and fonts were built with this
        // same items object, and they are not rebuilt.
        items.reload();
    }

    /**
     * Play a sound if sound effects are enabled
     *
     * @param sound
     * @see Settings#soundEffectsEnabled
     */
    public static void playSound(Sound sound) {
        // This is gated on the effects flag, not on soundEnabled, and it plays at volume 1. The
        // sound must be non-null whenever effects are enabled.
        if (Settings.soundEffectsEnabled) {
            sound.play(1);
        }
    }

    /**
     * Play a sound with volume
     *
     * @param sound - wich sound
     * @param volume - volume of playback
     * @see Settings#soundEffectsEnabled
     */
    public static void playSound(Sound sound, float volume) {
        // The volume is passed unchanged to Sound.play.
        if (Settings.soundEffectsEnabled) {
            sound.play(volume);
        }
    }
}
