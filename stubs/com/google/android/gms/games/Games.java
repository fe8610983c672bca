/*
 * Stand-in for Google Play services' Games API (the real library and the game's server are not
 * here): sign-out, unlocked achievements and submitted scores are written to the log under the
 * tag "Games", and the two screens are asked for with an Intent whose action names them. Each
 * call needs a connected client and throws IllegalStateException otherwise.
 */
package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {
    public static final String API = "Games.API";
    public static final String SCOPE_GAMES = "https://www.googleapis.com/auth/games";
    private static final String TAG = "Games";

    private Games() {
    }

    private static void connected(GoogleApiClient client) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
    }

    /**
     * This stub returns nothing; Play services returns a PendingResult.
     */
    public static void signOut(GoogleApiClient client) {
        connected(client);
        Log.i(TAG, "signOut");
    }

    public static final class Achievements {
        private Achievements() {
        }

        public static void unlock(GoogleApiClient client, String id) {
            connected(client);
            Log.i(TAG, "unlock " + id);
        }

        public static Intent getAchievementsIntent(GoogleApiClient client) {
            connected(client);
            return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
        }
    }

    public static final class Leaderboards {
        private Leaderboards() {
        }

        public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
            connected(client);
            Log.i(TAG, "submitScore " + leaderboardId + " " + score);
        }

        public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
            connected(client);
            return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD")
                    .putExtra("leaderboardId", leaderboardId);
        }
    }
}
