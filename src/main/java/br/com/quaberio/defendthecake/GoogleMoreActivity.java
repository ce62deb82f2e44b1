/*
 * Screen that signs the player into Google Play games services through BaseGameActivity. The
 * leaderboard and achievement controls stay hidden until sign-in succeeds. On success they are
 * shown, the stored best score is submitted, and each achievement whose Settings counter has
 * reached its threshold is unlocked. Clicks open the leaderboard or achievements screen only after
 * the logIn flag is set. A failed sign-in shows a dialog that only its OK button can close.
 */
package br.com.quaberio.defendthecake;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import br.com.quaberio.defendthecake.setup.Settings;

import com.google.example.games.basegameutils.BaseGameActivity;

public class GoogleMoreActivity
        extends BaseGameActivity
        implements View.OnClickListener {
    /**
     * Request codes for the leaderboard and achievements screens.
     */
    public static final int REQUEST_LEADERBOARD = 1;
    public static final int REQUEST_ACHIEVEMENTS = 2;
    /**
     * Set only in onSignInSucceeded; while false, onClick ignores every tap.
     */
    private boolean logIn = false;
    private ImageButton buttonRank;
    private TextView leaderboards;
    private ImageButton buttonTrofeu;
    private TextView achievements;

    /*
     * Id dos placares e conquistas
     */
    public static final String LEADERBOARD_ID = "CgkIy7rKlJQPEAIQCA",
            STAGE_1 = "CgkIy7rKlJQPEAIQAQ",
            STAGE_2 = "CgkIy7rKlJQPEAIQAg",
            STAGE_3 = "CgkIy7rKlJQPEAIQAw",
            STAGE_4 = "CgkIy7rKlJQPEAIQBA",
            STAGE_5 = "CgkIy7rKlJQPEAIQBQ",
            STAGE_6 = "CgkIy7rKlJQPEAIQBg",
            STAGE_7 = "CgkIy7rKlJQPEAIQBw";

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        this.setContentView(R.layout.goolgemore);

        buttonRank = (ImageButton) this.findViewById(R.id.imageButton2);
        buttonRank.setOnClickListener(this);
        // All four controls start as GONE so nothing can be tapped before a games client is
        // connected.
        buttonRank.setVisibility(View.GONE);
        leaderboards = (TextView) this.findViewById(R.id.textView2);
        leaderboards.setVisibility(View.GONE);
        leaderboards.setOnClickListener(this);
        buttonTrofeu = (ImageButton) this.findViewById(R.id.imageButton1);
        buttonTrofeu.setOnClickListener(this);
        buttonTrofeu.setVisibility(View.GONE);
        achievements = (TextView) this.findViewById(R.id.textView1);
        achievements.setVisibility(View.GONE);
        achievements.setOnClickListener(this);

        // Starts sign-in at once; the base class reports the outcome through onSignInSucceeded or
        // onSignInFailed.
        this.beginUserInitiatedSignIn();
    }

    @Override
    public void onSignInFailed() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(R.string.app_name);
        alert.setIcon(R.drawable.ic_no_connection);
        alert.setMessage(R.string.googleMoreErrorLogin);
        // Back cannot close the dialog, so only OK dismisses it, and the controls stay hidden
        // afterwards.
        alert.setCancelable(false);
        alert.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alert.show();
    }

    @Override
    public void onSignInSucceeded() {
        logIn = true;
        buttonRank.setVisibility(View.VISIBLE);
        buttonTrofeu.setVisibility(View.VISIBLE);
        achievements.setVisibility(View.VISIBLE);
        leaderboards.setVisibility(View.VISIBLE);
        // A record of zero or below is never submitted.
        if (Settings.record > 0) {//enviando score
            getGamesClient().submitScore(LEADERBOARD_ID, Settings.record);
        }
        //enviando conquistas
        if (Settings.ant >= 100) {
            getGamesClient().unlockAchievement(STAGE_1);
        }
        if (Settings.bee >= 150) {
            getGamesClient().unlockAchievement(STAGE_2);
        }
        if (Settings.beetle >= 200) {
            getGamesClient().unlockAchievement(STAGE_3);
        }
        if (Settings.caterpillar >= 210) {
            getGamesClient().unlockAchievement(STAGE_4);
        }
        if (Settings.fly >= 220) {
            getGamesClient().unlockAchievement(STAGE_5);
        }
        if (Settings.grilo >= 250) {
            getGamesClient().unlockAchievement(STAGE_6);
        }
        if (Settings.spider >= 300) {
            getGamesClient().unlockAchievement(STAGE_7);
        }
    }

    @Override
    public void onClick(View v) {
        if (logIn) {
            // The image button and its text label both lead to the same screen.
            if (v.getId() == R.id.imageButton2 || v.getId() == R.id.textView2) {
                Intent i = getGamesClient().getLeaderboardIntent(LEADERBOARD_ID);
                startActivityForResult(i, REQUEST_LEADERBOARD);
            }
            // This is a separate if rather than an else, but each view id matches only one branch,
            // so one tap opens at most one screen.
            if (v.getId() == R.id.imageButton1 || v.getId() == R.id.textView1) {
                Intent i = getGamesClient().getAchievementsIntent();
                startActivityForResult(i, REQUEST_ACHIEVEMENTS);
            }
        }
    }

}
