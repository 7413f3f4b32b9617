/*
 * Builds the UnionLoginInfo implementation for the flavor Spdt reports as current, by matching the
 * class of that flavor object against five flavor annotation types.
 */
package com.yy.mobile.bizmodel.accesstoken

import com.unionyy.mobile.spdt.Spdt
import com.unionyy.mobile.spdt.SpdtExpectToActualFactory
import com.unionyy.mobile.spdt.annotation.ANCHORVIVO
import com.unionyy.mobile.spdt.annotation.LAOTIE
import com.unionyy.mobile.spdt.annotation.MEIPAI
import com.unionyy.mobile.spdt.annotation.SpdtKeep
import com.unionyy.mobile.spdt.annotation.VIVO
import com.unionyy.mobile.spdt.annotation.XIAOMI

@SpdtKeep
class `UnionLoginInfo$$SpdtFactory` : SpdtExpectToActualFactory<UnionLoginInfo> {
    override fun create(): UnionLoginInfo? {
        val flavorCls = Spdt.currentFlavor().javaClass
        // Matching is by exact class, so any flavor class not listed here yields null instead of a
        // default implementation.
        return when (flavorCls) {
            LAOTIE::class.java -> LaotieLoginInfo()
            XIAOMI::class.java -> XiaomiLoginInfo()
            MEIPAI::class.java -> MeiPaiLoginInfo()
            VIVO::class.java -> VIVOLoginInfo()
            ANCHORVIVO::class.java -> AnchorVIVOLoginInfo()
            else -> null
        }
    }

}
