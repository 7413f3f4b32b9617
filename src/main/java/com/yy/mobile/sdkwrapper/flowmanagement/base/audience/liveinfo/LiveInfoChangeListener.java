/*
 * Receives the list of live infos that the SDK removed, as relayed by LiveInfoChangeEventHandler.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.base.audience.liveinfo;

import com.yy.yylivekit.model.LiveInfo;

import java.util.List;

public interface LiveInfoChangeListener {
    void onRemoveLiveInfos(List<LiveInfo> liveInfos);
}
