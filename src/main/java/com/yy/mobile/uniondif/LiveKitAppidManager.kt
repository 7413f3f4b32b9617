/*
 * Fixed live kit app id, scene id and business name; each getter returns a constant.
 */
package com.yy.mobile.uniondif

object LiveKitAppidManager {
    fun getLiveKitAppid(): Int = 1001

    fun getLiveKitSceneid(): Int = 2001

    fun getLiveKitBizname(): String = "unionlive"
}
