package com.yy.mobile

import com.yy.mobile.sdkwrapper.flowmanagement.internal.ILivekitWrapperCore
import com.yy.yylivekit.audience.LivePlayer

class LivekitWrapper : ILivekitWrapperCore {

    override val viewerEventHandler: LivePlayer.ViewerEventHandler = object : LivePlayer.ViewerEventHandler {}
}
