/*
 * Builds AndroidAudio on a plain activity. It checks that the hardware volume keys are routed to
 * the music stream, that a sound is loaded from assets into a SoundPool whose Robolectric shadow
 * records each playback, and that a missing asset fails with a RuntimeException naming the file. A
 * music track is taken through play, pause, stop and play again.
 */
package br.com.quaberio.games.framework.impl.audio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.AudioManager;

import br.com.quaberio.games.framework.audio.Music;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool.Playback;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AndroidAudioTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final AndroidAudio audio = new AndroidAudio(activity);

    @Test
    public void soundFromAssetsPlaysAtItsVolume() {
        // Constructing AndroidAudio points the volume keys at the music stream.
        assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
        AndroidSound sound = (AndroidSound) audio.newSound("clickSound.ogg");
        sound.play(0.5f);
        List<Playback> played = ReflectionHelpers.getField(shadowOf(sound.soundPool), "playedSounds");
        // Playback fields are sound id, left and right volume, priority, loop and rate: the single
        // volume 0.5 goes to both channels, with no loop and rate 1.
        assertEquals(List.of(new Playback(sound.soundId, 0.5f, 0.5f, 0, 0, 1)), played);
        try {
            audio.newSound("none.ogg");
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().contains("none.ogg"));
        }
    }

    @Test
    public void musicPlaysPausesStopsAndLoops() {
        // Every data source reports a 1000 ms length and prepares with no delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A call in a state the player does not allow fails
        ShadowMediaPlayer.setCreateListener((player, shadow) ->
                shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
        Music music = audio.newMusic("clickSound.ogg");
        music.setLooping(true);
        assertTrue(music.isLooping());
        music.play();
        assertTrue(music.isPlaying());
        music.pause();
        assertFalse(music.isPlaying());
        // A paused track is neither playing nor stopped.
        assertFalse(music.isStopped());
        music.stop();
        assertTrue(music.isStopped());
        // A stopped track is prepared again to play
        music.play();
        assertTrue(music.isPlaying());
        assertFalse(music.isStopped());
    }
}
