/*
 * Builds the UnionLoginUtil implementation that matches the current build flavor, for five known
 * flavors, and returns null for any other.
 */
package com.yy.mobile.bizmodel.login.union

import com.unionyy.mobile.spdt.Spdt
import com.unionyy.mobile.spdt.SpdtExpectToActualFactory
import com.unionyy.mobile.spdt.annotation.ANCHORVIVO
import com.unionyy.mobile.spdt.annotation.LAOTIE
import com.unionyy.mobile.spdt.annotation.MEIPAI
import com.unionyy.mobile.spdt.annotation.SpdtKeep
import com.unionyy.mobile.spdt.annotation.VIVO
import com.unionyy.mobile.spdt.annotation.XIAOMI

@SpdtKeep
class `UnionLoginUtil$$SpdtFactory` : SpdtExpectToActualFactory<UnionLoginUtil> {
    override fun create(): UnionLoginUtil? {
        // Matches on the flavor object's class, and each call constructs a fresh instance, so a
        // MeiPaiLoginUtil made here registers another logout listener.
        with(Spdt.currentFlavor().javaClass) {
            return when(this) {
                VIVO::class.java ->  VivoLoginUtil()
                LAOTIE::class.java -> LaotieLoginUtil()
                MEIPAI::class.java -> MeiPaiLoginUtil()
                XIAOMI::class.java -> XiaoMiLoginUtil()
                ANCHORVIVO::class.java -> AnchorVivoLoginUtil()
                else -> null
            }
        }
    }

}
