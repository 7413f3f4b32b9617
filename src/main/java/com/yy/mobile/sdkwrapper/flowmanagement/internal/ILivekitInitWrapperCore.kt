/*
 * Declares Livekit setup: initialization with context, names, ids and paths, plus later id
 * changes, both returning Int.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal

import android.content.Context

internal interface ILivekitInitWrapperCore {
    fun init(context: Context, appName: String, bizName: String, appId: Int, sceneId: Int, libPath: String, logPath: String): Int

    fun setAppIds(appId: Int, sceneId: Int): Int
}
