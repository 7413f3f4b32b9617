/*
 * Forwards SDK startup and app-ID updates straight to YLKEngine, returning the engine's integer
 * result unchanged.
 */
package com.yy.mobile

import android.content.Context

import com.yy.mobile.sdkwrapper.flowmanagement.internal.ILivekitInitWrapperCore
import com.yy.yylivekit.YLKEngine

class LivekitInitWrapper : ILivekitInitWrapperCore {

    override fun init(
        context: Context,
        appName: String,
        bizName: String,
        appId: Int,
        sceneId: Int,
        libPath: String,
        logPath: String
    ): Int {
        return YLKEngine.init(context, appName, bizName, appId, sceneId, libPath, logPath)
    }

    override fun setAppIds(appId: Int, sceneId: Int): Int {
        // The same appId is passed as both the first and third argument, with sceneId between
        // them.
        return YLKEngine.setAppIds(appId, sceneId, appId)
    }
}
