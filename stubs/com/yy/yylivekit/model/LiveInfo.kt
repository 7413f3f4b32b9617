// Stand-in for the YYLiveKit live info (the maker's live SDK, not served by any registry).
package com.yy.yylivekit.model

data class LiveInfo(
    @JvmField val uid: Long,
    @JvmField val micNo: Int,
    @JvmField val isMix: Boolean = false,
    private val sourceCount: Int = 1
) {
    fun isMultiSource(): Boolean = sourceCount > 1
}
