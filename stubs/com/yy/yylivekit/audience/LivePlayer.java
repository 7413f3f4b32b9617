// Stand-in for the YYLiveKit audience player (the maker's live SDK, not served by any registry): it plays nothing.
package com.yy.yylivekit.audience;

import android.util.Log;

import com.yy.yylivekit.YLKLive;
import com.yy.yylivekit.model.LiveInfo;

import java.util.HashSet;
import java.util.Set;

public class LivePlayer {

    private static final String TAG = "LivePlayer";

    public interface PlayerEventHandler {
    }

    public interface QosEventHandler {
    }

    public interface ViewerEventHandler {
    }

    public interface StreamLineEventHandler {
    }

    private final Set<LiveInfo> mLiveInfos;

    public LivePlayer(Set<LiveInfo> liveInfos) {
        mLiveInfos = new HashSet<>(liveInfos);
        YLKLive.instance().addLiveInfos(liveInfos);
    }

    public void addPlayerEventHandler(PlayerEventHandler handler) {
    }

    public void addQosEventHandler(QosEventHandler handler) {
    }

    public void addViewerEventHandler(ViewerEventHandler handler) {
    }

    public void addStreamLineEventHandler(StreamLineEventHandler handler) {
    }

    public Set<LiveInfo> getAllLiveInfo() {
        return mLiveInfos;
    }

    public void removeLiveInfoSet(Set<LiveInfo> liveInfos) {
        mLiveInfos.removeAll(liveInfos);
    }

    public void stopPlay() {
        Log.i(TAG, "stopPlay " + this);
    }

    public void release() {
        Log.i(TAG, "release " + this);
    }
}
