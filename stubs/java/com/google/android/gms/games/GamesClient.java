package com.google.android.gms.games;

import android.content.Intent;

// SKELETON: to be written (leaderboards: sign-in and games service stand-in)
public class GamesClient {

    public void submitScore(String leaderboardId, long score) {
    }

    public void unlockAchievement(String achievementId) {
    }

    public Intent getLeaderboardIntent(String leaderboardId) {
        return null;
    }

    public Intent getAchievementsIntent() {
        return null;
    }
}
