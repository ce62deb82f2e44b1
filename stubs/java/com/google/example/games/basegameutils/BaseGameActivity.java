package com.google.example.games.basegameutils;

import android.app.Activity;

import com.google.android.gms.games.GamesClient;

// SKELETON: to be written (leaderboards: sign-in and games service stand-in)
public abstract class BaseGameActivity extends Activity {

    public void beginUserInitiatedSignIn() {
    }

    public GamesClient getGamesClient() {
        return null;
    }

    public abstract void onSignInSucceeded();

    public abstract void onSignInFailed();
}
