/*
 * Login settings that SpdtActual picks for the XIAOMI flavor: source yy, subSource xiaomi and
 * auto-login on. The test expects Spdt.of(UnionLoginInfo) to report this subSource under that
 * flavor.
 */
package com.yy.mobile.bizmodel.accesstoken

import com.unionyy.mobile.spdt.annotation.XIAOMI
import com.unionyy.mobile.spdt.annotation.SpdtActual

@SpdtActual(XIAOMI::class)
class XiaomiLoginInfo : UnionLoginInfo() {
    override val thirdPartyAppkey: String
        get() = "YOUR_THIRD_PARTY_APPKEY"

    override val source: String
        get() = "yy"

    override val subSource: String
        get() = "xiaomi"

    override val enableAutoLogin: Boolean
        get() = true
}
