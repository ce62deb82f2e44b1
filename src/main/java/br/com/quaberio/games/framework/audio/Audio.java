/*
 * Factory that creates music and sound objects from a file name.
 */
package br.com.quaberio.games.framework.audio;

public interface Audio {

    public Music newMusic(String file);
    
    public Sound newSound(String file);
}
