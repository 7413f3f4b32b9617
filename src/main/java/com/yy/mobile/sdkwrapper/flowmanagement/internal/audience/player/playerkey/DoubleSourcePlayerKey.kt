/*
 * Player key made of the live info, a mix-video flag, a mic number and a mix-audio flag; data
 * class equality lets it serve as a map key.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.playerkey

import com.yy.yylivekit.model.LiveInfo

data class DoubleSourcePlayerKey(
    val liveInfo: LiveInfo,
    val isMixVideo: Boolean,
    val micNo: Int,
    val isMixAudio: Boolean
) : IPlayerKey
