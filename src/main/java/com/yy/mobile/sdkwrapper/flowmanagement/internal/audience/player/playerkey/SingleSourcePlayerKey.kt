/*
 * Player key holding only the live info, compared by value as a data class.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.playerkey

import com.yy.yylivekit.model.LiveInfo

data class SingleSourcePlayerKey(val liveInfo: LiveInfo) : IPlayerKey
