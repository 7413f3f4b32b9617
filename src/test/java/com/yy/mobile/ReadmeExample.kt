/*
 * Runnable walkthrough that stores the app context and picks the LAOTIE flavor. It then logs in
 * through UnionAuthActionImpl, initializes the live kit and gets a player for one live info,
 * printing the results instead of asserting.
 */
package com.yy.mobile

import com.yy.mobile.config.BasicConfig
import com.yy.mobile.laotie.api.AuthCallback
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.LivePlayerFactory
import com.yy.mobile.sdkwrapper.flowmanagement.internal.yylivekit.YYLiveKitInitializer
import com.yy.mobile.union.api.impl.UnionAuthActionImpl
import com.yy.yylivekit.model.LiveInfo
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ReadmeExample {

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // The context is stored first, because the preference and toast helpers read it from
        // BasicConfig.
        BasicConfig.getInstance().appContext = app
        // The flavor property is set before init, so Spdt resolves the LAOTIE classes.
        System.setProperty("spdt.flavor", "LAOTIE")

        UnionAuthActionImpl.init(app)
        UnionAuthActionImpl.login("laotie-open-id", "laotie-access-token", object : AuthCallback {
            // The uid and ticket are read inside the success callback, after the login has
            // completed.
            override fun onSuccess() = println("login: success, uid ${UnionAuthActionImpl.getCurrentYYId()}, ticket ${UnionAuthActionImpl.getTicket()}")
            override fun onFail(code: Int, msg: String?) = println("login: failed $code $msg")
        })

        // The live kit is given the files directory path before any player is requested.
        YYLiveKitInitializer.init(app.filesDir.path)
        val player = LivePlayerFactory.getInstance().getOrCreateLivePlayer(LiveInfo(10001L, 0))
        // Prints the player together with the live infos it holds.
        println("live player: $player for ${player.allLiveInfo}")
    }
}
