/*
 * Process-wide audience setup entry. init first initializes the shared LivePlayerFactory, then
 * registers LiveInfoChangeEventHandler with YLKLive so that live-info removals reach its
 * listeners.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience;

import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.LiveInfoChangeEventHandler;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.LivePlayerFactory;
import com.yy.mobile.util.log.MLog;
import com.yy.yylivekit.YLKLive;

public class AudienceManagerInternal {

    private static final String TAG = "AudienceManagerInternal";
    private static final AudienceManagerInternal INSTANCE = new AudienceManagerInternal();

    public static AudienceManagerInternal getInstance() {
        return INSTANCE;
    }

    public void init() {
        MLog.info(TAG, "init");
        LivePlayerFactory.getInstance().init();
        // Passing the singleton means repeated init calls reinstall the same handler, and
        // listeners already added stay attached.
        YLKLive.instance().setLiveEventHandler(LiveInfoChangeEventHandler.getInstance());
    }
}
