/*
 * Robolectric tests that drive the YYLiveKit wrapper through its initializer, LivePlayerFactory
 * and LiveInfoChangeEventHandler, and check the results only through the lines that the engine,
 * channel, player and audio classes write to the Android log, read back by tag with ShadowLog.
 * setUp resets state in order: the app context, one init call, the factory's cached players, then
 * the captured log.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.yylivekit

import com.yy.mobile.LivekitInitWrapper
import com.yy.mobile.RxBus
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.liveinfo.LiveInfoChangeEventHandler
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.LivePlayerFactory
import com.yy.mobile.sdkwrapper.yylive.media.event.UninstallSdkEventArgs
import com.yy.yylivekit.YLKEngine
import com.yy.yylivekit.model.LiveInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class YYLiveKitTest {

    private val factory = LivePlayerFactory.getInstance()

    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Before
    fun setUp() {
        BasicConfig.getInstance().appContext = RuntimeEnvironment.getApplication()
        YYLiveKitInitializer.init(RuntimeEnvironment.getApplication().filesDir.path)
        factory.releaseLivePlayers()
        // Clearing after init drops setUp's own init lines, so each test's log lists start with
        // its own calls.
        ShadowLog.clear()
    }

    @Test
    fun initPassesUnionIdsAndLogsTheResult() {
        val libPath = RuntimeEnvironment.getApplication().filesDir.path
        YYLiveKitInitializer.init(libPath)
        // A path that is not a directory makes YLKEngine.init return -1, which yields the second,
        // failed initYYLiveKit line checked below.
        YYLiveKitInitializer.init("/no/such/lib")
        val init = logs("YLKEngine").first()
        assertTrue(init.toString(), init.contains("unionlive appId=1001 sceneId=2001 lib=$libPath log=${BasicConfig.getInstance().sdkLogDirPath}"))
        val results = logs("YYLiveKitInitializer").filter { it.startsWith("initYYLiveKit") }
        assertTrue(results.toString(), results[0].startsWith("initYYLiveKit, appId: 1001, bizName: unionlive, sceneId: 2001"))
        assertEquals("initYYLiveKit failed, appId: 1001, bizName: unionlive, sceneId: 2001", results[1])
        LivekitInitWrapper().setAppIds(3, 4)
        assertEquals("setAppIds appId=3 sceneId=4 mediaAppId=3", logs("YLKEngine").last())
    }

    @Test
    fun deInitPostsUninstallAndLeavesTheChannel() {
        val events = RxBus.getDefault().register(UninstallSdkEventArgs::class.java).test()
        val player = factory.getOrCreateLivePlayer(LiveInfo(1L, 0))
        // deInit logs and then runs the handler given to setDeInitEventHandler. The checks expect
        // that handler to post one UninstallSdkEventArgs, call deInitMediaTrans and leave the
        // channel. Leaving reports LiveInfo(1, 0) as removed, so the factory should stop, release
        // and forget the player.
        YLKEngine.deInit()
        events.assertValueCount(1)
        assertEquals(listOf("deInit", "deInitMediaTrans"), logs("YLKEngine"))
        assertEquals(listOf("leave"), logs("YLKLive"))
        assertEquals(listOf("stopPlay $player", "release $player"), logs("LivePlayer"))
        assertNull(factory.getLivePlayer(LiveInfo(1L, 0)))
    }

    @Test
    fun reInstallRejoinsOnlyWithBothIds() {
        // With subSid 0 only the media transport is reinitialised; the call with subSid 3 also
        // joins. Both calls log to AudioManagerImpl, giving one join line and two audio lines.
        YYLiveKitInitializer.reInstallTransMediaSdk(1L, 2L, 0L)
        YYLiveKitInitializer.reInstallTransMediaSdk(1L, 2L, 3L)
        assertEquals(listOf("reInitMediaTrans", "reInitMediaTrans"), logs("YLKEngine"))
        assertEquals(listOf("join uid=1 topSid=2 subSid=3"), logs("YLKLive"))
        assertEquals(2, logs("AudioManagerImpl").size)
    }

    @Test
    fun backgroundChangeMovesSdkAndAudioFocus() {
        YYLiveKitInitializer.appBackgroundChange(true)
        YYLiveKitInitializer.appBackgroundChange(false)
        assertEquals(listOf("enterBackground", "enterForeground"), logs("YLKEngine"))
        assertEquals(listOf("enableAudioFocus true", "enableAudioFocus false"), logs("IMediaVideoSDK"))
    }

    @Test
    fun playersAreCachedByLiveInfoAndReleasedWhenEmpty() {
        val single = factory.getOrCreateLivePlayer(LiveInfo(1L, 0))
        val mixed = factory.getOrCreateLivePlayer(LiveInfo(2L, 1, true, 2))
        assertSame(single, factory.getOrCreateLivePlayer(LiveInfo(1L, 0)))
        assertSame(mixed, factory.getLivePlayer(LiveInfo(2L, 1, true, 2)))
        // LiveInfo is a data class, so lookups match by value: (1, 0) again gives the cached
        // player, but micNo 1 makes a new one.
        assertNotSame(single, factory.getOrCreateLivePlayer(LiveInfo(1L, 1)))
        val created = factory.createLivePlayer(LiveInfo(3L, 0))
        assertSame(created, factory.getLivePlayer(LiveInfo(3L, 0)))

        // getAllLiveInfo returns the player's own set. Adding LiveInfo(4, 0) leaves the mixed
        // player one info after (2, 1, true, 2) is removed, so it is kept. The single player's set
        // becomes empty, so only that player is stopped and released.
        mixed.allLiveInfo.add(LiveInfo(4L, 0))
        LiveInfoChangeEventHandler.getInstance().onRemoveLiveInfos(listOf(LiveInfo(1L, 0), LiveInfo(2L, 1, true, 2)))
        assertNull(factory.getLivePlayer(LiveInfo(1L, 0)))
        assertSame(mixed, factory.getLivePlayer(LiveInfo(2L, 1, true, 2)))
        assertEquals(listOf("stopPlay $single", "release $single"), logs("LivePlayer"))

        factory.releaseLivePlayers()
        assertNull(factory.getLivePlayer(LiveInfo(3L, 0)))
        // 8 = the 2 lines for the single player, plus stopPlay and release for each of the 3
        // players still cached: mixed, (1, 1) and (3, 0).
        assertEquals(8, logs("LivePlayer").size)
    }
}
