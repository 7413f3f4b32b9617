/*
 * Login-failure event that pairs a CoreError with the third-party kind; the test receives it
 * through RxBus.
 */
package com.yy.mobile.plugin.main.events

import com.garvato.core.CoreError
import com.yy.mobile.bizmodel.login.ThirdType

class IAuthClient_onLoginFail_EventArgs(val error: CoreError, val thirdType: ThirdType)
