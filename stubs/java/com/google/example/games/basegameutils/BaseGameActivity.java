package com.google.example.games.basegameutils;

import android.app.Activity;

import com.google.android.gms.games.GamesClient;

/**
 * Plain stand-in for the sign-in and games service base activity, which is not rebuilt here.
 * Sign-in succeeds when the system property "games.account" names an account; without one it
 * fails, as on a device with no account.
 */
public abstract class BaseGameActivity extends Activity {

    private final GamesClient gamesClient = new GamesClient();

    /**
     * Signs in and reports the result through onSignInSucceeded or onSignInFailed.
     */
    public void beginUserInitiatedSignIn() {
        // Answers at once from a property; the real helper connects to the games service
        // asynchronously.
        String account = System.getProperty("games.account");
        if (account != null && !account.isEmpty()) {
            onSignInSucceeded();
        } else {
            onSignInFailed();
        }
    }

    /**
     * @return the games client of this activity
     */
    public GamesClient getGamesClient() {
        return gamesClient;
    }

    public abstract void onSignInSucceeded();

    public abstract void onSignInFailed();
}
