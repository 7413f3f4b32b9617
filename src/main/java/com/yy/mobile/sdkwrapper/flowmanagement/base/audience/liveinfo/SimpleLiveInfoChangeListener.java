/*
 * No-op listener to register or subclass when removals need no handling.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.audience.liveinfo;

import com.yy.yylivekit.model.LiveInfo;

import java.util.List;

public class SimpleLiveInfoChangeListener implements LiveInfoChangeListener {
    @Override
    public void onRemoveLiveInfos(List<LiveInfo> liveInfos) {
    }
}
