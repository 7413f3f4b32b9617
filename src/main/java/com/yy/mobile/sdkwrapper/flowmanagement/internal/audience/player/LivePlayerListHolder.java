/*
 * Process-wide registry of live players that can stop and release them all at once. Every method
 * locks the holder, so adds, removes and the release loop never interleave.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player;

import com.yy.mobile.util.log.MLog;
import com.yy.yylivekit.audience.LivePlayer;

import java.util.ArrayList;
import java.util.List;

public class LivePlayerListHolder {

    private static final String TAG = "LivePlayerListHolder";
    private static final LivePlayerListHolder INSTANCE = new LivePlayerListHolder();

    private final List<LivePlayer> mPlayers = new ArrayList<>();

    public static LivePlayerListHolder getInstance() {
        return INSTANCE;
    }

    public synchronized void addPlayer(LivePlayer player) {
        mPlayers.add(player);
    }

    public synchronized void removePlayer(LivePlayer player) {
        // Removes only the first matching entry, so a player added twice stays listed once.
        mPlayers.remove(player);
    }

    public synchronized void clearAndRelease() {
        MLog.info(TAG, "clearAndRelease, players: %s", mPlayers);
        // Each player is stopped before it is released. An exception from either call leaves the
        // list uncleared.
        for (LivePlayer player : mPlayers) {
            player.stopPlay();
            player.release();
        }
        // Clearing after the loop drops the released players, so a later call does not release
        // them again.
        mPlayers.clear();
    }
}
