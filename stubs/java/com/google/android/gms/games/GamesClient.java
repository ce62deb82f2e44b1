package com.google.android.gms.games;

import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Plain stand-in for the games service client, which is not rebuilt here. It keeps the best score
 * submitted to each leaderboard and the achievements unlocked, so a run can read them back.
 */
public class GamesClient {

    /** Actions of the leaderboard and achievements screens, and the leaderboard id extra. */
    public static final String ACTION_LEADERBOARD = "games.action.LEADERBOARD";
    public static final String ACTION_ACHIEVEMENTS = "games.action.ACHIEVEMENTS";
    public static final String EXTRA_LEADERBOARD_ID = "games.extra.LEADERBOARD_ID";

    /** Best score per leaderboard id, in submission order. */
    public final Map<String, Long> scores = new LinkedHashMap<String, Long>();
    /** Achievement ids unlocked, in unlock order. */
    public final Set<String> achievements = new LinkedHashSet<String>();

    /**
     * Keeps the score when it beats the leaderboard's best.
     */
    public void submitScore(String leaderboardId, long score) {
        // Keeps scores only in memory; the real client sends them to the games service, which
        // keeps the leaderboard.
        Long best = scores.get(leaderboardId);
        if (best == null || best < score) {
            scores.put(leaderboardId, score);
        }
    }

    /**
     * Marks the achievement unlocked.
     */
    public void unlockAchievement(String achievementId) {
        achievements.add(achievementId);
    }

    /**
     * @return an intent for the leaderboard screen, carrying the leaderboard id
     */
    public Intent getLeaderboardIntent(String leaderboardId) {
        return new Intent(ACTION_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId);
    }

    /**
     * @return an intent for the achievements screen
     */
    public Intent getAchievementsIntent() {
        return new Intent(ACTION_ACHIEVEMENTS);
    }
}
