package br.com.quaberio.games.framework.ui;

/**
 * What the game draws with.
 */
public interface Graphics {
}
