/*
 * Short effect from Audio.newSound, played at a given volume and released with dispose.
 */
package br.com.quaberio.games.framework.audio;

public interface Sound {

    public void play(float volume);
    
    public void dispose();
}
