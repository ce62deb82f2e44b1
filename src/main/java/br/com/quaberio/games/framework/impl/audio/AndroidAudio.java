/*
 * Loads audio from the app's assets: each sound is decoded into one shared SoundPool and referred
 * to by its id, while each music track gets its own MediaPlayer through AndroidMusic. A file that
 * can't be opened is rethrown unchecked with its name.
 */
package br.com.quaberio.games.framework.impl.audio;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import br.com.quaberio.games.framework.audio.Audio;
import br.com.quaberio.games.framework.audio.Music;
import br.com.quaberio.games.framework.audio.Sound;

import java.io.IOException;

/**
 * Audio from the app's assets: sounds in one SoundPool, music in a MediaPlayer each.
 */
public class AndroidAudio implements Audio {

    private final AssetManager assets;
    private final SoundPool soundPool;

    public AndroidAudio(Activity activity) {
        // The volume keys control the music stream, where sounds and music play
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        assets = activity.getAssets();
        // At most 20 sounds play at the same time from this pool.
        soundPool = new SoundPool.Builder().setMaxStreams(20).build();
    }

    @Override
    public Music newMusic(String file) {
        // The descriptor is closed when the block ends, whether or not the player was made.
        try (AssetFileDescriptor descriptor = assets.openFd(file)) {
            return new AndroidMusic(descriptor);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load music '" + file + "'", e);
        }
    }

    @Override
    public Sound newSound(String file) {
        try (AssetFileDescriptor descriptor = assets.openFd(file)) {
            return new AndroidSound(soundPool, soundPool.load(descriptor, 0));
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load sound '" + file + "'", e);
        }
    }
}
