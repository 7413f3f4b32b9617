/*
 * Process-wide fan-out of live-info removals from the YLKLive SDK to registered listeners.
 * AudienceManagerInternal.init installs this instance as the SDK's live event handler, and any
 * code can add listeners through the shared instance.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo;

import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.liveinfo.LiveInfoChangeListener;
import com.yy.mobile.util.log.MLog;
import com.yy.yylivekit.YLKLive;
import com.yy.yylivekit.model.LiveInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveInfoChangeEventHandler implements YLKLive.LiveEventHandler {

    private static final String TAG = "LiveInfoChangeEventHandler";
    private static final LiveInfoChangeEventHandler INSTANCE = new LiveInfoChangeEventHandler();

    /**
     * The copy-on-write list lets listeners be added while a dispatch is running; the running loop
     * keeps iterating the snapshot it started with.
     */
    private final List<LiveInfoChangeListener> mListeners = new CopyOnWriteArrayList<>();

    public static LiveInfoChangeEventHandler getInstance() {
        return INSTANCE;
    }

    public void addLiveInfoChangeListener(LiveInfoChangeListener listener) {
        // Equality decides duplicates, so registering the same listener twice still yields one
        // callback per event.
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    @Override
    public void onRemoveLiveInfos(List<LiveInfo> liveInfos) {
        MLog.info(TAG, "onRemoveLiveInfos: %s", liveInfos);
        // Every listener gets the same list instance, in registration order; a listener that
        // throws stops delivery to the ones after it.
        for (LiveInfoChangeListener listener : mListeners) {
            listener.onRemoveLiveInfos(liveInfos);
        }
    }
}
