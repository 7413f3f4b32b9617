// Stand-in for the YYLiveKit channel (the maker's live SDK, not served by any registry).
package com.yy.yylivekit;

import android.util.Log;

import com.yy.yylivekit.model.LiveInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class YLKLive {

    private static final String TAG = "YLKLive";
    private static final YLKLive INSTANCE = new YLKLive();

    public interface LiveEventHandler {
        void onRemoveLiveInfos(List<LiveInfo> liveInfos);
    }

    private final Set<LiveInfo> mLiveInfos = new LinkedHashSet<>();
    private LiveEventHandler mLiveEventHandler;

    public static YLKLive instance() {
        return INSTANCE;
    }

    public void setLiveEventHandler(LiveEventHandler handler) {
        mLiveEventHandler = handler;
    }

    public void addLiveInfos(Collection<LiveInfo> liveInfos) {
        mLiveInfos.addAll(liveInfos);
    }

    public void join(long uid, long topSid, long subSid) {
        Log.i(TAG, "join uid=" + uid + " topSid=" + topSid + " subSid=" + subSid);
    }

    public void leave() {
        Log.i(TAG, "leave");
        List<LiveInfo> removed = new ArrayList<>(mLiveInfos);
        mLiveInfos.clear();
        if (mLiveEventHandler != null && !removed.isEmpty()) {
            mLiveEventHandler.onRemoveLiveInfos(removed);
        }
    }
}
