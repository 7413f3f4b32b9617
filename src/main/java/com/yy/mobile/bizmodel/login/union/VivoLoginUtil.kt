/*
 * Supplies the vivo login helper. It obtains the vivo login action lazily and fetches OAuth tokens
 * through it, using a ten-second cache and one shared pending result so that callers arriving
 * during a fetch do not start another request. It reads third-party login state from Magnet's
 * current state. refreshToken clears the cache so that the next getUnionToken call fetches a new
 * token.
 */
package com.yy.mobile.bizmodel.login.union

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.SystemClock
import com.unionyy.mobile.magnet.core.state.InterruptState
import com.unionyy.mobile.magnet.core.state.LoginState
import com.unionyy.mobile.magnet.southpole.Magnet
import com.unionyy.mobile.spdt.annotation.SpdtActual
import com.unionyy.mobile.spdt.annotation.VIVO
import com.unionyy.mobile.vivo.api.YY2VVLoginAction
import com.yy.mobile.RxBus
import com.yy.mobile.baseapi.YY2UnionLoginAction
import com.yy.mobile.bizmodel.accesstoken.OauthToken
import com.yy.mobile.bizmodel.login.ThirdType
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginFail_EventArgs
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.util.activity.YYActivityManager
import com.yy.mobile.util.log.MLog
import com.garvato.core.CoreError
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.atomic.AtomicReference

@SpdtActual(VIVO::class)
internal class VivoLoginUtil : UnionLoginUtil(){
    companion object{
        /**
         * Cache lifetime in milliseconds, compared against elapsedRealtime differences.
         */
        private const val CacheTime = 10000L //10 seconds
    }

    /**
     * Computed once on first use without locking. A null action makes token requests fail and
     * isThirdPartyLogin return false.
     */
    private val actual by lazy(LazyThreadSafetyMode.NONE) { actualLoginAction() }

    override fun getAction(): YY2UnionLoginAction? {
        return actual
    }

    /**
     * Holds the elapsedRealtime timestamp and token from the last successful fetch. Null means
     * there is nothing to reuse.
     */
    private val cacheToken = AtomicReference<Pair<Long, OauthToken>>()
    /**
     * Non-null only while a fetch is in flight. Both callbacks reset it to null.
     */
    @Volatile
    private var waitingResult : Subject<OauthToken>? = null
    override fun refreshToken() {
        // Only clears the cache. A fetch already in flight still stores its token when it
        // finishes.
        cacheToken.lazySet(null)
    }

    @SuppressLint("CheckResult")
    override fun getUnionToken(): Single<OauthToken> {
        actual?.let {
            // Takes the same lock as the callbacks, so each caller either hits the cache, joins
            // the pending subject, or creates the subject and starts the fetch.
            val result = synchronized(this) {
                val cur = SystemClock.elapsedRealtime()
                val cached = cacheToken.get()
                if (cached != null) {
                    // Example: a token cached at 1000 ms is reused at 9000 ms (8000 < 10000). At
                    // 11500 ms it is cleared and a new fetch starts.
                    if(cur - cached.first < CacheTime) {
                        MLog.info(TAG,"getToken: hit cache: token = ${cached.second}")
                        return Single.just(cached.second)
                    } else {
                        cacheToken.set(null)
                    }
                }

                val pending = waitingResult
                if (pending != null) {
                    MLog.info(TAG, "getToken: wait the vivo result")
                    // The subject is cleared under the same lock right after it emits, so a caller
                    // that joins here receives the same token or error as the caller that started
                    // the fetch.
                    return pending.firstOrError()
                }
                MLog.info(TAG, "getToken: queue == null")
                BehaviorSubject.create<OauthToken>().also { waitingResult = it }
            }
            // Uses the foreground Activity if there is one, otherwise the application context.
            val context: Context = YYActivityManager.INSTANCE.getCurrentActivity() ?: YYActivityManager.INSTANCE.application

            // The returned Disposable is dropped, so the fetch runs to completion whether or not
            // anyone is still subscribed.
            Single.create(createUnionTokenOnSubscribe(it, context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    synchronized(this) {
                        MLog.info(TAG, "getToken: doOnEvent token: $it")
                        // The cache window starts when the token arrives on the main thread.
                        cacheToken.set(SystemClock.elapsedRealtime() to it)
                        waitingResult?.onNext(it)
                        waitingResult = null
                    }
                }, Consumer{
                    synchronized(this) {
                        MLog.info(TAG, "getToken: doOnEvent error: $it")
                        // Errors are not cached, so the next call starts a new fetch.
                        waitingResult?.onError(it)
                        waitingResult = null
                    }
                })
            return result.firstOrError()
        }
        MLog.error(TAG,"No implement for YY2VVLoginAction")
        return Single.error(IllegalArgumentException("No implement for YY2VVLoginAction"))
    }

    override fun getUnionOpenId():String? {
        // Only a LoginState with third-party info yields an open id. Any other state gives null.
        return when (val state = Magnet.getCurrentState()) {
            is LoginState -> {
                state.getThirdPartyInfo()?.getOpenId()
            }
            else -> null
        }
    }

    override fun isThirdPartyLogin(): Boolean {
        return actual?.isVivoLogin()?:false
    }

    override fun pushBindThirdParty(openId: String, uid: Long) {
        // The openId argument is ignored. Binding uses uid and Magnet's web token.
        actual?.bindAfterLogin(uid, Magnet.getWebToken())
    }

    override fun onLoginFailForSpecialReason(reason: Int) {
        // 当出现vivo账号封禁时，提示登录失败，vivo账号已被封禁
        if(reason == 2123){
            // All other reasons are ignored.
            RxBus.getDefault().post(IAuthClient_onLoginFail_EventArgs(
                CoreError(CoreError.Domain.Auth, 2123,
                    "当前操作失败，您的账号已被vivo封禁，如有疑问请联系客服处理"),ThirdType.None))
        }
    }

    override fun showLoginDialog(context: Context?) {

        val currentState = Magnet.getCurrentState()
        // In a logged-in or interrupted state, the method returns without showing a dialog.
        when (currentState) {
            is LoginState -> {
                MLog.info(TAG, "showLoginDialog but yy already login.")
                return
            }
            is InterruptState -> {
                SingleToastUtil.showToast("网络不给力")
                return
            }
        }

        val action = getAction()
        MLog.info(TAG, "action value is $action")

        if (action == null) {
            SingleToastUtil.showToast("老哥你还没登录呢")
            return
        }

        val openId = getUnionOpenId()
        MLog.info(TAG, "openId = ${openId}, yyIsLogin = ${Magnet.isLogin()}")
        // When vivo already reports a login, the state is synchronized instead of showing the
        // dialog. The callback only logs.
        if (isThirdPartyLogin()) {
            synchronizeUnionLoginState {
                MLog.info(TAG, "onLoginFail")
            }
            return
        }

        // A non-Activity context is replaced by the current Activity. If there is none, no dialog
        // is shown.
        val ctx = if (context != null && context is Activity) context else YYActivityManager.INSTANCE.getCurrentActivity()
        MLog.info(TAG, "ctx value is $ctx, context value is $context")

        if (ctx != null)
            action.showLoginDialog(ctx)
    }
}
