// Stand-in for the Magnet union sign-in SDK's login states (not served by any registry).
package com.unionyy.mobile.magnet.core.state

open class AuthState

class LogoutState : AuthState()

class InterruptState : AuthState()

class LoginState(val uid: Long, private val thirdPartyInfo: ThirdPartyInfo?) : AuthState() {
    fun getThirdPartyInfo(): ThirdPartyInfo? = thirdPartyInfo
}

class ThirdPartyInfo(private val openId: String) {
    fun getOpenId(): String = openId
}
