/*
 * Supplies a viewer event handler that overrides nothing, so every callback keeps the interface's
 * default behaviour.
 */
package com.yy.mobile

import com.yy.mobile.sdkwrapper.flowmanagement.internal.ILivekitWrapperCore
import com.yy.yylivekit.audience.LivePlayer

class LivekitWrapperCore : ILivekitWrapperCore {

    override val viewerEventHandler: LivePlayer.ViewerEventHandler = object : LivePlayer.ViewerEventHandler {}
}
