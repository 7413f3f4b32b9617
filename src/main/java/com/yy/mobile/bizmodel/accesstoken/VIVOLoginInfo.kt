/*
 * Login settings that SpdtActual picks for the VIVO flavor: source yy, subSource vivo and
 * auto-login on. The test expects Spdt.of(UnionLoginInfo) to report this subSource under that
 * flavor.
 */
package com.yy.mobile.bizmodel.accesstoken

import com.unionyy.mobile.spdt.annotation.VIVO
import com.unionyy.mobile.spdt.annotation.SpdtActual

@SpdtActual(VIVO::class)
class VIVOLoginInfo : UnionLoginInfo() {
    override val thirdPartyAppkey: String
        get() = "YOUR_THIRD_PARTY_APPKEY"

    override val source: String
        get() = "yy"

    override val subSource: String
        get() = "vivo"

    override val enableAutoLogin: Boolean
        get() = true
}
