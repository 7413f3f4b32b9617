/*
 * Base of the per-flavor union login utilities. Subclasses supply the host action, a token stream
 * and the open id, and this class builds the dialog call and the third-party check from them.
 * synchronizeUnionLoginState takes one token and logs into Magnet with it. It calls onFail when
 * either the token stream or the Magnet login fails.
 */
package com.yy.mobile.bizmodel.login.union

import android.annotation.SuppressLint
import android.content.Context
import com.unionyy.mobile.magnet.core.login.AuthCallback
import com.unionyy.mobile.magnet.southpole.Magnet
import com.yy.mobile.baseapi.YY2UnionLoginAction
import com.yy.mobile.bizmodel.accesstoken.OauthToken
import com.yy.mobile.util.log.MLog
import io.reactivex.Single

abstract class UnionLoginUtil {

    /**
     * The tag is the runtime subclass's simple name, for example XiaoMiLoginUtil, so log lines
     * show which flavor ran.
     */
    protected val TAG: String = javaClass.simpleName

    abstract fun getAction(): YY2UnionLoginAction?

    abstract fun getUnionToken(): Single<OauthToken>

    abstract fun getUnionOpenId(): String?

    open fun showLoginDialog(context: Context?) {
        // Does nothing when the context is null or the subclass has no action.
        if (context != null) getAction()?.showLoginDialog(context)
    }

    open fun refreshToken() {}

    open fun pushBindThirdParty(openId: String, uid: Long) {}

    open fun onLoginFailForSpecialReason(reason: Int) {}

    /**
     * True exactly when the subclass reports a non-null open id.
     */
    open fun isThirdPartyLogin(): Boolean = getUnionOpenId() != null

    /**
     * The returned disposable is not kept, so the subscription can't be cancelled. Magnet success
     * is only logged, and onFail runs at most once per call.
     */
    @SuppressLint("CheckResult")
    fun synchronizeUnionLoginState(onFail: () -> Unit) {
        getUnionToken().subscribe({ token ->
            Magnet.login(token.openId, token.token, object : AuthCallback {
                override fun onSuccess() {
                    MLog.info(TAG, "synchronizeUnionLoginState success, uid = ${Magnet.getUid()}")
                }

                override fun onFail(code: Int, msg: String?) {
                    MLog.error(TAG, "synchronizeUnionLoginState fail: $code, $msg")
                    onFail()
                }
            })
        }, {
            MLog.error(TAG, "synchronizeUnionLoginState no union token: $it")
            // A failed token stream, such as the NotImplementedError from LaotieLoginUtil, ends
            // here without any Magnet call.
            onFail()
        })
    }
}
