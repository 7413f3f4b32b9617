// Stand-in for the Meipai host's login API (not served by any registry): the host sets YY2MPLoginAction.action.
package com.unionyy.mobile.meipai.api

import com.yy.mobile.baseapi.YY2UnionLoginAction
import com.yy.mobile.bizmodel.login.union.IGetResultCallBack
import com.yy.mobile.bizmodel.login.union.UserInfo

interface YY2MPLoginAction : YY2UnionLoginAction {
    val openId: String?
    val manager: UserManager?
    fun bindAfterLogin(uid: Long, webToken: String?)

    interface UserManager {
        fun getUserInfo(callback: IGetResultCallBack<UserInfo?>)
    }

    companion object {
        @JvmStatic
        var action: YY2MPLoginAction? = null
    }
}
