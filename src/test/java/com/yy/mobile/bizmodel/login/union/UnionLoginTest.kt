/*
 * Robolectric tests of the union login layer. They cover UnionAuthActionImpl logging in and out
 * through Magnet, Spdt choosing flavor classes from the spdt.flavor property, token caching and
 * errors in VivoLoginUtil and MeiPaiLoginUtil, open id and binding, the 2123 failure event, dialog
 * branches and ARouter routing. Vivo and MeiPai are fake host actions placed into the static
 * action slots. tearDown clears those slots and the flavor property so that no test leaks into
 * another. Many checks call idle() first, because the values they check appear only after queued
 * main-looper work runs.
 */
package com.yy.mobile.bizmodel.login.union

import android.app.Activity
import android.content.Context
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.unionyy.mobile.magnet.core.state.InterruptState
import com.unionyy.mobile.magnet.southpole.Magnet
import com.unionyy.mobile.meipai.api.YY2MPLoginAction
import com.unionyy.mobile.spdt.Spdt
import com.unionyy.mobile.vivo.api.YY2VVLoginAction
import com.yy.mobile.RxBus
import com.yy.mobile.bizmodel.accesstoken.OauthToken
import com.yy.mobile.bizmodel.accesstoken.UnionLoginInfo
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.laotie.api.AuthCallback
import com.yy.mobile.miapi.AuthCallback as MiAuthCallback
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginFail_EventArgs
import com.yy.mobile.pref2.SharedPreferencesUtils
import com.yy.mobile.union.api.impl.UnionAuthActionImpl
import com.yy.mobile.util.activity.YYActivityManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class UnionLoginTest {

    /**
     * Fake Vivo host action. It records every token request, the last bind and the dialog context,
     * and runs answer on each request, so a test can reply at once or hold the callback and reply
     * later.
     */
    class Vivo(var vivoLogin: Boolean = false, val answer: (IGetResultCallBack<OauthToken>) -> Unit = {}) : YY2VVLoginAction {
        val requests = mutableListOf<IGetResultCallBack<OauthToken>>()
        var bound: Pair<Long, String?>? = null
        var dialogOn: Context? = null
        override fun isVivoLogin() = vivoLogin
        override fun bindAfterLogin(uid: Long, webToken: String?) { bound = uid to webToken }
        // The callback is stored before answer runs, so requests already holds it even if answer
        // replies or blocks.
        override fun requestToken(context: Context, callback: IGetResultCallBack<OauthToken>) { requests.add(callback); answer(callback) }
        override fun showLoginDialog(context: Context) { dialogOn = context }
    }

    /**
     * Fake MeiPai host that is also its own user manager. Each getUserInfo answers at once with
     * the current openId and a fresh token: token1, then token2, and so on.
     */
    class MeiPai(override var openId: String?) : YY2MPLoginAction, YY2MPLoginAction.UserManager {
        var asked = 0
        var bound: Pair<Long, String?>? = null
        override val manager get() = this
        /**
         * asked is incremented before use, so the first call yields token1; the numbers show how
         * many times the util really fetched.
         */
        override fun getUserInfo(callback: IGetResultCallBack<UserInfo?>) = callback.onSuccess(UserInfo(openId, "token${++asked}"))
        override fun bindAfterLogin(uid: Long, webToken: String?) { bound = uid to webToken }
        override fun showLoginDialog(context: Context) {}
    }

    /**
     * Ordered log of callback outcomes, compared as a whole list at the end of the first test.
     */
    private val result = mutableListOf<String>()
    /**
     * One object implements both callback interfaces, so the laotie and mi login overloads write
     * to the same log; the casts below pick the overload.
     */
    private val callback = object : AuthCallback, MiAuthCallback {
        override fun onSuccess() { result.add("success") }
        override fun onFail(code: Int, msg: String?) { result.add("fail $code") }
    }

    @Before
    fun setUp() {
        BasicConfig.getInstance().appContext = RuntimeEnvironment.getApplication()
        // Each test starts logged out of Magnet, so login state from an earlier test can't leak
        // in.
        Magnet.logout()
    }

    @After
    fun tearDown() {
        System.clearProperty("spdt.flavor")
        YY2VVLoginAction.action = null
        YY2MPLoginAction.action = null
    }

    /**
     * Runs main-looper tasks that are due within the given duration. Duration.ZERO runs only what
     * is ready now; a longer duration advances the paused clock and lets timed caches expire.
     */
    private fun idle(duration: Duration = Duration.ZERO) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    /**
     * Subscribes, drains the main looper, then demands exactly one emitted value; single() throws
     * if there are none or several.
     */
    private fun token(util: UnionLoginUtil): OauthToken {
        val observer = util.getUnionToken().test()
        idle()
        return observer.values().single()
    }

    @Test
    fun unionAuthActionLogsInAndOutThroughMagnet() {
        System.setProperty("spdt.flavor", "LAOTIE")
        // The stored preference value 2, written before init, is expected to appear as
        // Magnet.config.loginMode.
        SharedPreferencesUtils.getDefaultPrf().edit().putInt("magnetLoginMode", 2).commit()
        UnionAuthActionImpl.init(RuntimeEnvironment.getApplication())
        assertEquals("laotie", Magnet.config.unionLoginInfo?.subSource)
        assertEquals(2, Magnet.config.loginMode)
        assertNull(UnionAuthActionImpl.getTicket())

        UnionAuthActionImpl.login("open1", "token1", callback as AuthCallback)
        assertTrue(UnionAuthActionImpl.isYYLogined())
        assertNotEquals(0L, UnionAuthActionImpl.getCurrentYYId())
        // The ticket begins with SdkAdapter.YY_APP_ID and a colon.
        assertTrue(UnionAuthActionImpl.getTicket()!!.startsWith("yymunionand:"))
        UnionAuthActionImpl.logout()
        // creditLogin after logout must log back in without any credentials.
        UnionAuthActionImpl.creditLogin(callback)
        assertTrue(UnionAuthActionImpl.isYYLogined())
        UnionAuthActionImpl.logout()
        assertFalse(UnionAuthActionImpl.isYYLogined())
        assertNull(UnionAuthActionImpl.getTicket())

        // The mi-callback overload of login is expected to fail here with code -1.
        UnionAuthActionImpl.login("mi", "", callback as MiAuthCallback)
        // The two successes come from login and creditLogin; the failure comes from the mi login.
        assertEquals(listOf("success", "success", "fail -1"), result)
    }

    @Test
    fun flavorFactoriesFollowCurrentFlavor() {
        // Each flavor name maps to the util class Spdt must return; ANCHORVIVO gets the vivo
        // subSource, the same as VIVO.
        val expected = mapOf("VIVO" to VivoLoginUtil::class.java, "MEIPAI" to MeiPaiLoginUtil::class.java,
            "LAOTIE" to LaotieLoginUtil::class.java, "XIAOMI" to XiaoMiLoginUtil::class.java,
            "ANCHORVIVO" to AnchorVivoLoginUtil::class.java)
        val subSources = mapOf("VIVO" to "vivo", "MEIPAI" to "meipai", "LAOTIE" to "laotie", "XIAOMI" to "xiaomi", "ANCHORVIVO" to "vivo")
        for ((flavor, cls) in expected) {
            System.setProperty("spdt.flavor", flavor)
            // assertSame on the classes checks the exact type, so a subclass would fail.
            assertSame(cls, Spdt.of(UnionLoginUtil::class.java)!!.javaClass)
            assertEquals(subSources[flavor], Spdt.of(UnionLoginInfo::class.java)!!.subSource)
        }
    }

    @Test
    fun vivoTokenIsSharedWhilePendingAndKeptTenSeconds() {
        val host = Vivo()
        YY2VVLoginAction.action = host
        val util = VivoLoginUtil()
        val first = util.getUnionToken().test()
        val second = util.getUnionToken().test()
        // Two subscriptions made before any answer cause one host request, because the pending
        // fetch is shared.
        assertEquals(1, host.requests.size)
        host.requests[0].onSuccess(OauthToken("vv", "t1"))
        // Both subscribers receive the value only after the main looper runs.
        idle()
        first.assertValue(OauthToken("vv", "t1"))
        second.assertValue(OauthToken("vv", "t1"))
        assertEquals(OauthToken("vv", "t1"), token(util))
        // A read inside the window comes from the cache, so the request count stays at 1.
        assertEquals(1, host.requests.size)

        // Advancing ten seconds expires the cached token, so the next subscription asks the host
        // again.
        idle(Duration.ofSeconds(10))
        val third = util.getUnionToken().test()
        assertEquals(2, host.requests.size)
        // The host's error 500 down reaches the subscriber as an IOException, the type
        // createUnionTokenOnSubscribe builds.
        host.requests[1].onError(500, "down")
        idle()
        third.assertError(java.io.IOException::class.java)
    }

    @Test
    fun vivoTokenAskedOffMainThreadAnsweredBeforeReturn() {
        val answered = CountDownLatch(1)
        val handled = CountDownLatch(1)
        // answer replies, counts down answered, then waits on handled, which keeps getUnionToken
        // from returning until the main looper has drained.
        YY2VVLoginAction.action = Vivo(answer = { it.onSuccess(OauthToken("vv", "t1")); answered.countDown(); handled.await() })
        // The token is requested on a worker thread, so the reply arrives off the main thread and
        // before the Single is returned.
        val single = Executors.newSingleThreadExecutor().submit<io.reactivex.Single<OauthToken>> { VivoLoginUtil().getUnionToken() }
        answered.await()
        // Drains the main looper while the worker is still blocked inside requestToken.
        idle()
        handled.countDown()
        // The Single returned afterwards must still emit the early reply.
        single.get().test().assertValue(OauthToken("vv", "t1"))
    }

    @Test
    fun tokenFailsWithoutHostAction() {
        // With no host action installed, the Vivo and MeiPai utils fail with
        // IllegalArgumentException, while AnchorVivoLoginUtil fails with NotImplementedError.
        VivoLoginUtil().getUnionToken().test().assertError(IllegalArgumentException::class.java)
        MeiPaiLoginUtil().getUnionToken().test().assertError(IllegalArgumentException::class.java)
        AnchorVivoLoginUtil().getUnionToken().test().assertError(NotImplementedError::class.java)
    }

    @Test
    fun openIdAndBindFollowMagnet() {
        val vivo = Vivo()
        val meipai = MeiPai("mp")
        YY2VVLoginAction.action = vivo
        YY2MPLoginAction.action = meipai
        // There is no open id before the Magnet login, even though a host action is set.
        assertNull(VivoLoginUtil().getUnionOpenId())
        UnionAuthActionImpl.login("vv", "t", callback as AuthCallback)
        // After the Magnet login, the open id is the one used to log in.
        assertEquals("vv", VivoLoginUtil().getUnionOpenId())
        VivoLoginUtil().pushBindThirdParty("vv", 7L)
        MeiPaiLoginUtil().pushBindThirdParty("mp", 8L)
        // Binding passes the given uid and Magnet's current web token to each host.
        assertEquals(7L to Magnet.getWebToken(), vivo.bound)
        assertEquals(8L to Magnet.getWebToken(), meipai.bound)
    }

    @Test
    fun reason2123PostsLoginFail() {
        // Subscribes before posting, because the bus delivers only later events.
        val events = RxBus.getDefault().register(IAuthClient_onLoginFail_EventArgs::class.java).test()
        // Reason 1 posts nothing; only 2123 posts, once per util call, giving two events.
        VivoLoginUtil().onLoginFailForSpecialReason(1)
        VivoLoginUtil().onLoginFailForSpecialReason(2123)
        MeiPaiLoginUtil().onLoginFailForSpecialReason(2123)
        // The event's CoreError code carries the reason passed in.
        assertEquals(listOf(2123, 2123), events.values().map { it.error.code })
        assertTrue(events.values()[0].error.message.contains("vivo"))
        assertTrue(events.values()[1].error.message.contains("美拍"))
    }

    @Test
    fun vivoLoginDialogBranches() {
        val util = VivoLoginUtil()
        // With a null context and no host action, the toast checked below is expected.
        util.showLoginDialog(null)
        assertEquals("老哥你还没登录呢", ShadowToast.getTextOfLatestToast())

        val host = Vivo()
        YY2VVLoginAction.action = host
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        YYActivityManager.INSTANCE.setCurrentActivity(activity)
        // With a host but a null context, the dialog opens on YYActivityManager's current
        // activity.
        VivoLoginUtil().showLoginDialog(null)
        assertSame(activity, host.dialogOn)

        // In InterruptState, the dialog call shows a toast instead of opening the dialog.
        Magnet.state = InterruptState()
        VivoLoginUtil().showLoginDialog(activity)
        assertEquals("网络不给力", ShadowToast.getTextOfLatestToast())
        // Logging out resets the Magnet state for the branches that follow.
        Magnet.logout()

        // When the host reports vivoLogin, showLoginDialog requests a token and logs into Magnet
        // instead of opening the dialog.
        host.vivoLogin = true
        host.dialogOn = null
        val vivo = VivoLoginUtil()
        vivo.showLoginDialog(activity)
        host.requests.single().onSuccess(OauthToken("vv", "t"))
        idle()
        assertTrue(Magnet.isLogin())
        assertEquals("vv", vivo.getUnionOpenId())
        // Once logged in, a second call neither opens the dialog nor requests another token.
        vivo.showLoginDialog(activity)
        assertNull(host.dialogOn)
        assertEquals(1, host.requests.size)
    }

    @Test
    fun meipaiTokenKeptTenSecondsForSameOpenId() {
        val host = MeiPai("mp")
        YY2MPLoginAction.action = host
        val util = MeiPaiLoginUtil()
        assertEquals(OauthToken("mp", "token1"), token(util))
        // The second read returns token1 again, served from the cache without calling getUserInfo.
        assertEquals(OauthToken("mp", "token1"), token(util))
        // refreshToken drops the cache, so the next read fetches token2.
        util.refreshToken()
        assertEquals("token2", token(util).token)
        // Logging out of Magnet also forces a fresh fetch, giving token3.
        Magnet.logout()
        assertEquals("token3", token(util).token)
        host.openId = "mp2"
        // A new openId from the host is not served from the cache even within ten seconds, giving
        // token4.
        assertEquals(OauthToken("mp2", "token4"), token(util))
        // Eleven seconds passes the ten-second window, so token5 is fetched.
        idle(Duration.ofSeconds(11))
        assertEquals("token5", token(util).token)
    }

    @Test
    fun anchorVivoRoutesToLoginPage() {
        // In debug mode ARouter reports an unmatched route in a toast that includes the path,
        // which the assertion reads.
        ARouter.openDebug()
        ARouter.init(RuntimeEnvironment.getApplication())
        AnchorVivoLoginUtil().showLoginDialog(RuntimeEnvironment.getApplication())
        // Drains the main looper so the posted toast is shown before the check.
        idle()
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Path = [/Login/Main]"))
    }
}
