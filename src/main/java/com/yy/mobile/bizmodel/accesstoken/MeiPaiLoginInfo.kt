/*
 * Login settings that SpdtActual picks for the MEIPAI flavor: source yy, subSource meipai and
 * auto-login on. The test expects Spdt.of(UnionLoginInfo) to report this subSource under that
 * flavor.
 */
package com.yy.mobile.bizmodel.accesstoken

import com.unionyy.mobile.spdt.annotation.MEIPAI
import com.unionyy.mobile.spdt.annotation.SpdtActual

@SpdtActual(MEIPAI::class)
class MeiPaiLoginInfo : UnionLoginInfo() {
    override val thirdPartyAppkey: String
        get() = "YOUR_THIRD_PARTY_APPKEY"

    override val source: String
        get() = "yy"

    override val subSource: String
        get() = "meipai"

    override val enableAutoLogin: Boolean
        get() = true
}
