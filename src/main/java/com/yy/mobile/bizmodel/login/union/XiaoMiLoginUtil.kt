/*
 * XIAOMI-flavor login utility with no host action. The dialog call therefore does nothing, the
 * token stream fails at once with NotImplementedError, and the open id is null, so
 * isThirdPartyLogin is false and synchronizeUnionLoginState always ends in onFail.
 */
package com.yy.mobile.bizmodel.login.union

import com.unionyy.mobile.spdt.annotation.XIAOMI
import com.unionyy.mobile.spdt.annotation.SpdtActual
import com.yy.mobile.baseapi.YY2UnionLoginAction
import com.yy.mobile.bizmodel.accesstoken.OauthToken
import io.reactivex.Single

@SpdtActual(XIAOMI::class)
class XiaoMiLoginUtil : UnionLoginUtil() {
    override fun getAction(): YY2UnionLoginAction? = null

    override fun getUnionToken(): Single<OauthToken> =
        Single.error(NotImplementedError("No Implement for YY2UnionLoginAction"))

    override fun getUnionOpenId(): String? = null
}
