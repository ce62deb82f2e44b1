package br.com.quaberio.games.framework.impl.audio;

import android.app.Activity;

import br.com.quaberio.games.framework.audio.Audio;
import br.com.quaberio.games.framework.audio.Music;
import br.com.quaberio.games.framework.audio.Sound;

// SKELETON: to be written (framework input/audio/files)
public class AndroidAudio implements Audio {

    public AndroidAudio(Activity activity) {
    }

    @Override
    public Music newMusic(String file) {
        throw new UnsupportedOperationException("TODO");
    }

    @Override
    public Sound newSound(String file) {
        throw new UnsupportedOperationException("TODO");
    }
}
