/*
 * Provides the MEIPAI flavor's union login through a lazily resolved YY2MPLoginAction.
 * getUnionToken reuses a token cached under the same openId for up to ten seconds, and otherwise
 * fetches user info and caches the result. refreshToken and a logout listener registered at
 * construction both empty that cache.
 */
package com.yy.mobile.bizmodel.login.union

import android.os.SystemClock

import com.unionyy.mobile.magnet.core.login.AuthStateListener
import com.unionyy.mobile.magnet.southpole.Magnet
import com.unionyy.mobile.meipai.api.YY2MPLoginAction
import com.unionyy.mobile.spdt.annotation.MEIPAI
import com.unionyy.mobile.spdt.annotation.SpdtActual
import com.yy.mobile.RxBus
import com.yy.mobile.bizmodel.accesstoken.OauthToken
import com.yy.mobile.bizmodel.login.ThirdType
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginFail_EventArgs
import com.yy.mobile.util.log.MLog
import com.garvato.core.CoreError

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.IOException
import java.util.concurrent.atomic.AtomicReference

@SpdtActual(MEIPAI::class)
open class MeiPaiLoginUtil : UnionLoginUtil() {

    /**
     * Resolved on first access without synchronization; a null result makes every token request
     * fail and turns the bind and openId calls into no-ops.
     */
    private val actual: YY2MPLoginAction? by lazy(LazyThreadSafetyMode.NONE) { MPLoginUtilActual.invoke() }

    override fun getAction(): YY2MPLoginAction? = actual

    override fun getUnionToken(): Single<OauthToken> {
        val action = actual
        if (action == null) {
            MLog.error(TAG, "No implement for YY2MPLoginAction")
            return Single.error(IllegalArgumentException("No implement for YY2MPLoginAction"))
        } else {
            val openId = action.openId
            val currentTime = SystemClock.elapsedRealtime()
            if (openId != null) {
                // A cache hit needs the same openId and an age of at most expireTime: stored at
                // 1000 ms and asked at 9000 ms gives 8000 ms, so it is reused; asked at 12000 ms
                // gives 11000 ms, so it is refetched.
                val cached = cacheToken.get()
                // reuse the cached token while it is younger than expireTime
                if (cached != null && cached.openId == openId &&
                        currentTime - cached.createTime <= expireTime) {
                    return Single.just(OauthToken(openId, cached.token))
                }
            }
            return Single.create<OauthToken> { emitter ->
                action.manager?.getUserInfo(object : IGetResultCallBack<UserInfo?> {

                    override fun onSuccess(userInfo: UserInfo?) {
                        if (!emitter.isDisposed) {
                            if (userInfo?.openid != null) {
                                emitter.onSuccess(
                                    OauthToken(
                                        userInfo.openid,
                                        userInfo.accessToken
                                    )
                                )
                                // Cached after emitting and stamped with currentTime, which was
                                // taken before the request, so the ten-second window counts from
                                // when the fetch began.
                                cacheToken.set(
                                    CacheAccessToken(
                                        userInfo.openid,
                                        userInfo.accessToken,
                                        currentTime
                                    )
                                )
                            } else {
                                // A missing openid fails the Single and leaves the cache as it
                                // was.
                                emitter.onError(NullPointerException())
                            }
                            onDispose(null)
                        }
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        if (!emitter.isDisposed) {
                            // The SDK's error code and message are not forwarded; subscribers only
                            // see an IOException.
                            emitter.onError(IOException())
                        }
                        onDispose(null)
                    }
                })
            }.observeOn(AndroidSchedulers.mainThread())
        }
    }

    override fun getUnionOpenId(): String? {
        return actual?.openId
    }

    override fun pushBindThirdParty(openId: String, uid: Long) {
        actual?.bindAfterLogin(uid, Magnet.getWebToken())
    }

    /**
     * 手动刷新 accessToken
     */
    override fun refreshToken() {
        // Emptying the cache forces the next getUnionToken call to fetch fresh user info.
        cacheToken.lazySet(null)
    }

    override fun onLoginFailForSpecialReason(reason: Int) {
        when (reason) {
            // Only reason 2123 is handled, by posting a login-fail event with an Auth-domain error
            // and ThirdType.None; other reasons are ignored.
            2123 -> {
                RxBus.getDefault()
                        .post(IAuthClient_onLoginFail_EventArgs(
                                CoreError(CoreError.Domain.Auth, 2123,
                                        "你的账号已被美拍封禁，无法进入房间，如有疑问请联系客服处理"),
                                ThirdType.None))
                return
            }
        }
    }


    private val expireTime = 10000L //10s

    /**
     * Shared by getUnionToken, refreshToken and the logout listener, so updates go through the
     * atomic reference.
     */
    private val cacheToken = AtomicReference<CacheAccessToken?>()

    private data class CacheAccessToken(val openId: String,
                                        val token: String,
                                        val createTime: Long)

    init {
        // Each instance registers its own listener, which clears the cached token on logout.
        Magnet.addStateListener(object : AuthStateListener {
            override fun onLogout() {
                cacheToken.set(null)
            }
        })
    }

}
