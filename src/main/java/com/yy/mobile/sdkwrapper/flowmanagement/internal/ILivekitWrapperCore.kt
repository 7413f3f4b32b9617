/*
 * Module-internal contract that exposes the viewer event handler; LivekitWrapperCore implements it
 * and LiveKitWrapper holds it.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal

import com.yy.yylivekit.audience.LivePlayer

internal interface ILivekitWrapperCore {
    val viewerEventHandler: LivePlayer.ViewerEventHandler
}
