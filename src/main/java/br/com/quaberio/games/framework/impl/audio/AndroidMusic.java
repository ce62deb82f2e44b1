/*
 * Wraps one MediaPlayer for a music track, prepared from an asset descriptor on creation. A
 * stopped flag tracks MediaPlayer's stopped state, since a stopped player must be prepared again
 * before it starts; play, stop and isStopped share the object's lock so that the flag and the
 * player change together. pause leaves the flag false, so the next play resumes where it paused.
 */
package br.com.quaberio.games.framework.impl.audio;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import br.com.quaberio.games.framework.audio.Music;

import java.io.IOException;

/**
 * A music track in its own MediaPlayer, prepared on creation.
 */
public class AndroidMusic implements Music {

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private boolean stopped;

    public AndroidMusic(AssetFileDescriptor fd) throws IOException {
        mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
        // Synchronous prepare, so the track can start as soon as the constructor returns; an
        // IOException goes up to AndroidAudio.
        mediaPlayer.prepare();
    }

    @Override
    public synchronized void play() {
        if (mediaPlayer.isPlaying()) {
            return;
        }
        try {
            // A stopped player must be prepared again before it starts
            if (stopped) {
                mediaPlayer.prepare();
                stopped = false;
            }
            mediaPlayer.start();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public synchronized void stop() {
        if (!stopped) {
            mediaPlayer.stop();
            stopped = true;
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void setLooping(boolean loop) {
        mediaPlayer.setLooping(loop);
    }

    @Override
    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public synchronized boolean isStopped() {
        return stopped;
    }

    @Override
    public boolean isLooping() {
        return mediaPlayer.isLooping();
    }

    @Override
    public void dispose() {
        // Stopping first keeps the flag consistent; after release the object must not be used
        // again.
        stop();
        mediaPlayer.release();
    }
}
