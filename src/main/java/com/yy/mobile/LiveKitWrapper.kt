/*
 * Process-wide holder that builds one init wrapper and one core wrapper, each created once when
 * the object is first accessed.
 */
package com.yy.mobile

import com.yy.mobile.sdkwrapper.flowmanagement.internal.ILivekitInitWrapperCore
import com.yy.mobile.sdkwrapper.flowmanagement.internal.ILivekitWrapperCore

internal object LiveKitWrapper {
    val initWrapper: ILivekitInitWrapperCore = LivekitInitWrapper()

    val wrapper: ILivekitWrapperCore = LivekitWrapperCore()
}
