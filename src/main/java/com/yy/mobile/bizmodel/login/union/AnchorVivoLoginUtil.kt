/*
 * Supplies the ANCHORVIVO flavor's union-login hooks, which have no third-party action: token,
 * action and openId requests yield nothing, and login falls back to the app's main login screen.
 */
package com.yy.mobile.bizmodel.login.union

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.garvato.core.SchemeURL
import com.unionyy.mobile.spdt.annotation.ANCHORVIVO
import com.unionyy.mobile.spdt.annotation.SpdtActual
import com.yy.mobile.baseapi.YY2UnionLoginAction
import com.yy.mobile.bizmodel.accesstoken.OauthToken

import io.reactivex.Single

@SpdtActual(ANCHORVIVO::class)
class AnchorVivoLoginUtil : UnionLoginUtil() {
    override fun getAction(): YY2UnionLoginAction? {
        return null
    }

    override fun getUnionToken(): Single<OauthToken> {
        // The failure arrives through the Single's onError, not as a thrown exception.
        return Single.error(NotImplementedError("No Implement for YY2UnionLoginAction"))
    }

    override fun getUnionOpenId(): String? {
        return null
    }

    override fun showLoginDialog(context: Context?) {
        ARouter.getInstance().build(SchemeURL.LOGIN_MAIN).navigation(context)
    }

}
