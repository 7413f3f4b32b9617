/*
 * Login settings that SpdtActual picks for the LAOTIE flavor: source yy, subSource laotie and
 * auto-login on. The test expects Spdt.of(UnionLoginInfo) to report this subSource under that
 * flavor.
 */
package com.yy.mobile.bizmodel.accesstoken

import com.unionyy.mobile.spdt.annotation.LAOTIE
import com.unionyy.mobile.spdt.annotation.SpdtActual

@SpdtActual(LAOTIE::class)
class LaotieLoginInfo : UnionLoginInfo() {
    override val thirdPartyAppkey: String
        get() = "YOUR_THIRD_PARTY_APPKEY"

    override val source: String
        get() = "yy"

    override val subSource: String
        get() = "laotie"

    override val enableAutoLogin: Boolean
        get() = true
}
