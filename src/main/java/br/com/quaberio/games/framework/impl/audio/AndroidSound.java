/*
 * Plays and frees one sound by its id in the SoundPool it shares with the other sounds of
 * AndroidAudio.
 */
package br.com.quaberio.games.framework.impl.audio;

import android.media.SoundPool;

import br.com.quaberio.games.framework.audio.Sound;

/**
 * A sound loaded in a SoundPool.
 */
public class AndroidSound implements Sound {

    final SoundPool soundPool;
    final int soundId;

    public AndroidSound(SoundPool soundPool, int soundId) {
        this.soundPool = soundPool;
        this.soundId = soundId;
    }

    @Override
    public void play(float volume) {
        // Same volume left and right, priority 0, no repeat and the normal rate of 1.
        soundPool.play(soundId, volume, volume, 0, 0, 1);
    }

    @Override
    public void dispose() {
        soundPool.unload(soundId);
    }
}
