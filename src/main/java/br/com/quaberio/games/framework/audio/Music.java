/*
 * One music track made by Audio.newMusic: play, pause, stop, looping and volume, plus state
 * queries; dispose releases it.
 */
package br.com.quaberio.games.framework.audio;

public interface Music {

    public void play();
    
    public void stop();
    
    public void pause();
    
    public void setLooping(boolean loop);
    
    public void setVolume(float volume);
    
    public boolean isPlaying();
    
    public boolean isStopped();
    
    public boolean isLooping();
    
    public void dispose();
}
