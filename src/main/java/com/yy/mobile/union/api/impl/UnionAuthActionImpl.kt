/*
 * Routes the Laotie and MI auth action interfaces to the Magnet login SDK. init must run before
 * any login call: it gets the flavor's UnionLoginInfo through Spdt, reads the saved login mode,
 * and passes both to Magnet together with the Application. Each login method wraps its callback
 * with callbackAdapt and forwards it to the matching Magnet call. The other methods query Magnet
 * for login state, uid and ticket.
 */
package com.yy.mobile.union.api.impl

import android.app.Application
import com.unionyy.mobile.magnet.southpole.Magnet
import com.unionyy.mobile.spdt.Spdt
import com.yy.mobile.bizmodel.accesstoken.UnionLoginInfo
import com.yy.mobile.laotie.api.AuthCallback
import com.yy.mobile.laotie.api.Laotie2YYAuthAction
import com.yy.mobile.miapi.MI2YYAuthAction
import com.yy.mobile.pref2.SharedPreferencesUtils
import com.yy.mobile.sdkwrapper.yylive.sdkadapt.SdkAdapter
import com.yy.mobile.miapi.AuthCallback as MiAuthCallback

object UnionAuthActionImpl : Laotie2YYAuthAction, MI2YYAuthAction {

    fun init(app: Application) {
        val info = Spdt.of(UnionLoginInfo::class.java)
        // The mode defaults to 0 when the "magnetLoginMode" preference is absent.
        val mode = SharedPreferencesUtils.getDefaultPrf().getInt("magnetLoginMode", 0)
        Magnet.init {
            application = app
            unionLoginInfo = info
            loginMode = mode
        }
    }

    override fun creditLogin(callback: AuthCallback) {
        Magnet.creditLogin(callbackAdapt(callback))
    }

    override fun login(code: String, callback: AuthCallback) {
        Magnet.login(code, callbackAdapt(callback))
    }

    override fun login(openId: String, accessToken: String, callback: AuthCallback) {
        Magnet.login(openId, accessToken, callbackAdapt(callback))
    }

    override fun login(user: String, password: String, callback: MiAuthCallback) {
        Magnet.passwordLogin(user, password, callbackAdapt(callback))
    }

    override fun logout() {
        Magnet.logout()
    }

    override fun authorizedLogin(callback: MiAuthCallback) {
        Magnet.authorizedLogin(callbackAdapt(callback))
    }

    /**
     * The numeric zbId goes into the openId slot of Magnet.login as its decimal string, so it
     * follows the same path as the openId/accessToken login.
     */
    override fun bindLogin(zbId: Long, accessToken: String, callback: MiAuthCallback) {
        Magnet.login(zbId.toString(), accessToken, callbackAdapt(callback))
    }

    fun getCurrentYYId(): Long? {
        return Magnet.getUid()
    }

    fun isYYLogined(): Boolean {
        return Magnet.isLogin()
    }

    /**
     * Returns null without asking Magnet for a ticket while no user is logged in. Otherwise it
     * requests the ticket for the YY app id.
     */
    fun getTicket(): String? {
        if (isYYLogined()) return getTicketInner()
        return null
    }

    private fun getTicketInner(): String? {
        return Magnet.getTicket(SdkAdapter.YY_APP_ID)
    }

    // Forwards Magnet login results to the caller's callback.
    private fun callbackAdapt(actual: com.yy.mobile.baseapi.AuthCallback): com.unionyy.mobile.magnet.core.login.AuthCallback =
        object : com.unionyy.mobile.magnet.core.login.AuthCallback {
            override fun onSuccess() {
                actual.onSuccess()
            }

            override fun onFail(code: Int, msg: String?) {
                actual.onFail(code, msg)
            }
        }
}
