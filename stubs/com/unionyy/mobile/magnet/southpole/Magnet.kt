// Stand-in for the Magnet union sign-in SDK (not served by any registry): accounts are kept in memory.
package com.unionyy.mobile.magnet.southpole

import android.app.Application
import com.unionyy.mobile.magnet.core.login.AuthCallback
import com.unionyy.mobile.magnet.core.login.AuthStateListener
import com.unionyy.mobile.magnet.core.state.AuthState
import com.unionyy.mobile.magnet.core.state.LoginState
import com.unionyy.mobile.magnet.core.state.LogoutState
import com.unionyy.mobile.magnet.core.state.ThirdPartyInfo
import com.yy.mobile.bizmodel.accesstoken.UnionLoginInfo
import java.util.concurrent.CopyOnWriteArrayList

object Magnet {

    class Config {
        var application: Application? = null
        var unionLoginInfo: UnionLoginInfo? = null
        var loginMode: Int = 0
    }

    var config = Config()
        private set

    @Volatile
    var state: AuthState = LogoutState()

    private var credit: Pair<String, String>? = null
    private val listeners = CopyOnWriteArrayList<AuthStateListener>()

    fun init(block: Config.() -> Unit) {
        config = Config().apply(block)
    }

    fun login(openId: String?, token: String?, callback: AuthCallback) {
        if (openId.isNullOrEmpty() || token.isNullOrEmpty()) {
            callback.onFail(-1, "empty credentials")
            return
        }
        credit = openId to token
        state = LoginState(openId.hashCode().toLong() and 0xffffffffL, ThirdPartyInfo(openId))
        callback.onSuccess()
    }

    fun login(code: String, callback: AuthCallback) = login(code, code, callback)

    fun passwordLogin(user: String, password: String, callback: AuthCallback) = login(user, password, callback)

    fun creditLogin(callback: AuthCallback) = login(credit?.first, credit?.second, callback)

    fun authorizedLogin(callback: AuthCallback) = creditLogin(callback)

    fun logout() {
        state = LogoutState()
        listeners.forEach { it.onLogout() }
    }

    fun getUid(): Long = (state as? LoginState)?.uid ?: 0L

    fun isLogin(): Boolean = state is LoginState

    fun getTicket(appId: String): String? = (state as? LoginState)?.let { "$appId:${it.uid}:${credit?.second}" }

    fun getWebToken(): String? = (state as? LoginState)?.let { "web:${it.uid}:${credit?.second}" }

    fun getCurrentState(): AuthState = state

    fun addStateListener(listener: AuthStateListener) {
        listeners.add(listener)
    }
}
