// Stand-in for the vivo host's login API (not served by any registry): the host sets YY2VVLoginAction.action.
package com.unionyy.mobile.vivo.api

import android.content.Context
import com.yy.mobile.baseapi.YY2UnionLoginAction
import com.yy.mobile.bizmodel.accesstoken.OauthToken
import com.yy.mobile.bizmodel.login.union.IGetResultCallBack

interface YY2VVLoginAction : YY2UnionLoginAction {
    fun isVivoLogin(): Boolean
    fun bindAfterLogin(uid: Long, webToken: String?)
    fun requestToken(context: Context, callback: IGetResultCallBack<OauthToken>)

    companion object {
        @JvmStatic
        var action: YY2VVLoginAction? = null
    }
}
