/*
 * Keeps one LivePlayer per player key and hands it out on request, creating and wiring a new
 * player the first time a key is asked for. A key is built from a LiveInfo on every call, single-
 * or double-source according to isMultiSource(), and is used as a HashMap key, so a cached player
 * is found only when the new key matches the stored one by equals and hashCode. New players are
 * also registered with LivePlayerListHolder. When the change handler reports removed LiveInfos, a
 * player that holds no LiveInfo any more is stopped, released and dropped from both places. init()
 * must run before removals can reach the factory.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player;

import android.support.annotation.Nullable;

import com.yy.mobile.LiveKitWrapper;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.LiveInfoChangeEventHandler;
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.videoquality.AudienceStreamLineEventHandler;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.liveinfo.LiveInfoChangeListener;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.liveinfo.SimpleLiveInfoChangeListener;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.eventhandler.PlayerEventHandler;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.eventhandler.QosEventHandler;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.playerkey.DoubleSourcePlayerKey;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.playerkey.IPlayerKey;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.playerkey.SingleSourcePlayerKey;
import com.yy.mobile.util.log.MLog;
import com.yy.yylivekit.audience.LivePlayer;
import com.yy.yylivekit.model.LiveInfo;
import com.yyproto.utils.FP;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 提供具体的的生成liveplayer流程
 *
 */
public class LivePlayerFactory {

    private static final String TAG = "LivePlayerFactory";

    /**
     * Maps each key to its player. Entries are added only by createLivePlayer and removed by
     * onRemoveLiveInfos or releaseLivePlayers.
     */
    private Map<IPlayerKey, LivePlayer> mLiveInfoLivePlayerMap = new HashMap<>();

    /**
     * Subscribes the inner listener to removal events. Until this runs, removed LiveInfos never
     * free their players.
     */
    public void init() {
        LiveInfoChangeEventHandler.getInstance().addLiveInfoChangeListener(mLiveInfoChangeListener);
    }

    /**
     * 获取LivePlayer，如果没有创建过，则会创建一个新的
     */
    public LivePlayer getOrCreateLivePlayer(LiveInfo liveInfo) {
        MLog.info(TAG, "getOrCreateLivePlayer start");
        // A fresh key object is made here, so an existing player is found only if this key equals
        // the one stored when the player was created.
        IPlayerKey key = createPlayerKey(liveInfo);
        LivePlayer player = mLiveInfoLivePlayerMap.get(key);
        if (player == null) {
            player = createLivePlayer(liveInfo, key);
            MLog.info(TAG, "getOrCreateLivePlayer end, create new live player: %s, liveInfo: %s", player, liveInfo);

        } else {
            MLog.info(TAG, "getOrCreateLivePlayer end, return cached live player: %s, liveInfo: %s", player, liveInfo);
        }
        return player;
    }

    private IPlayerKey createPlayerKey(LiveInfo liveInfo) {
        // A multi-source LiveInfo gets a DoubleSourcePlayerKey that is also built from its isMix
        // and micNo fields. Any other LiveInfo gets a SingleSourcePlayerKey.
        if (liveInfo.isMultiSource()) {
            return new DoubleSourcePlayerKey(liveInfo, liveInfo.isMix, liveInfo.micNo, liveInfo.isMix);
        } else {
            return new SingleSourcePlayerKey(liveInfo);
        }
    }

    @Nullable
    public LivePlayer getLivePlayer(LiveInfo liveInfo) {
        // Lookup only: returns null when no player is mapped for the key and never creates one.
        return mLiveInfoLivePlayerMap.get(createPlayerKey(liveInfo));
    }

    /**
     * @param liveInfo 唯一标识player
     */
    public LivePlayer createLivePlayer(LiveInfo liveInfo) {
        // Always creates a new player, even when one is already mapped. The put in the overload
        // then replaces the map entry, and this class does not remove the earlier player from
        // LivePlayerListHolder.
        return createLivePlayer(liveInfo, createPlayerKey(liveInfo));
    }

    private LivePlayer createLivePlayer(LiveInfo liveInfo, IPlayerKey key) {
        // The player starts with a set holding only this LiveInfo. onRemoveLiveInfos later removes
        // LiveInfos from it one at a time.
        Set<LiveInfo> liveInfoSet = new HashSet<>();
        liveInfoSet.add(liveInfo);
        LivePlayer livePlayer = new LivePlayer(liveInfoSet);
        LivePlayerListHolder.getInstance().addPlayer(livePlayer);
        //添加player事件处理
        livePlayer.addPlayerEventHandler(PlayerEventHandler.getInstance());
        // The handlers are attached before the player is mapped and returned, so callers never
        // receive a player without them. The QoS and stream-line handlers, like the player
        // handler, come from getInstance().
        livePlayer.addQosEventHandler(QosEventHandler.getInstance());
        livePlayer.addViewerEventHandler(LiveKitWrapper.INSTANCE.getWrapper().getViewerEventHandler());
        livePlayer.addStreamLineEventHandler(AudienceStreamLineEventHandler.getInstance());
        mLiveInfoLivePlayerMap.put(key, livePlayer);
        MLog.info(TAG, "createLivePlayer called, player map size: %s, player: %s, liveInfo = [" + liveInfo + "]",
                mLiveInfoLivePlayerMap.size(),
                livePlayer);
        return livePlayer;
    }

    /**
     * For each removed LiveInfo, detaches it from its player and frees the player only once
     * nothing is left in it. LiveInfos with no mapped player are skipped, and an empty list
     * changes nothing.
     */
    private void onRemoveLiveInfos(List<LiveInfo> liveInfos) {
        MLog.info(TAG, "onRemoveLiveInfos called with: livePlayerMap: %s, liveInfos = [" + liveInfos + "]", mLiveInfoLivePlayerMap);
        for (LiveInfo liveInfo : liveInfos) {
            IPlayerKey key = createPlayerKey(liveInfo);
            LivePlayer player = mLiveInfoLivePlayerMap.get(key);
            if (player != null) {
                MLog.info(TAG, "onRemoveLiveInfos, found live player to remove, liveinfo: %s, player: %s", liveInfo, player);
                Set<LiveInfo> liveInfoSet = new HashSet<>();
                liveInfoSet.add(liveInfo);
                player.removeLiveInfoSet(liveInfoSet);
                //只有当前player没有持有任何LiveInfo对象，才释放player
                if (FP.empty(player.getAllLiveInfo())) {
                    MLog.info(TAG, "onRemoveLiveInfos, player has no live info, stop, release and remove from local map, player: %s, liveInfo: %s, liveInfos: %s", player, liveInfo, liveInfos);
                    // Stops, then releases, then drops the entry from the map and the holder, so a
                    // later getOrCreateLivePlayer for this key builds a fresh player.
                    player.stopPlay();
                    player.release();
                    mLiveInfoLivePlayerMap.remove(key);
                    LivePlayerListHolder.getInstance().removePlayer(player);
                } else {
                    MLog.info(TAG, "onRemoveLiveInfos, player has live info left, just remove live info from player, player: %s, liveInfo: %s, liveInfos: %s", player, liveInfo, liveInfos);
                }
            }
        }
        MLog.info(TAG, "removeLivePlayer called with: player map size: %d, playerMap: %s", mLiveInfoLivePlayerMap.size(), mLiveInfoLivePlayerMap);
    }

    private LiveInfoChangeListener mLiveInfoChangeListener = new SimpleLiveInfoChangeListener() {

        @Override
        public void onRemoveLiveInfos(List<LiveInfo> liveInfos) {
            // Qualified with LivePlayerFactory.this because an unqualified call would resolve to
            // this listener method itself and recurse without end.
            LivePlayerFactory.this.onRemoveLiveInfos(liveInfos);
        }
    };

    public void releaseLivePlayers() {
        //释放所有player
        if (mLiveInfoLivePlayerMap != null) {
            // Empties the map and leaves stopping and releasing the players to
            // LivePlayerListHolder.clearAndRelease(). The removal listener stays registered.
            mLiveInfoLivePlayerMap.clear();
            LivePlayerListHolder.getInstance().clearAndRelease();
        }
    }

    private static class Holder {
        /**
         * The JVM initializes Holder on the first getInstance() call, which creates the single
         * instance lazily.
         */
        private static final LivePlayerFactory INSTANCE = new LivePlayerFactory();
    }

    public static LivePlayerFactory getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Private, so the only instance is the one held in Holder.
     */
    private LivePlayerFactory() {
    }

}
