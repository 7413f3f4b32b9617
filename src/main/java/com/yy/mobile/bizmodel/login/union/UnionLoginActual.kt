/*
 * Bridges the host-installed login actions into Rx. MPLoginUtilActual() and actualLoginAction()
 * return whatever action is set at call time, or null when none is set.
 * createUnionTokenOnSubscribe turns one requestToken callback into a Single.
 */
package com.yy.mobile.bizmodel.login.union

import android.content.Context
import com.unionyy.mobile.meipai.api.YY2MPLoginAction
import com.unionyy.mobile.vivo.api.YY2VVLoginAction
import com.yy.mobile.bizmodel.accesstoken.OauthToken
import io.reactivex.SingleOnSubscribe
import java.io.IOException

object MPLoginUtilActual {
    operator fun invoke(): YY2MPLoginAction? = YY2MPLoginAction.action
}

fun actualLoginAction(): YY2VVLoginAction? = YY2VVLoginAction.action

/**
 * Each subscription calls requestToken again. An error becomes an IOException with the message
 * "code: msg"; for example, 500 and down give "500: down".
 */
fun createUnionTokenOnSubscribe(action: YY2VVLoginAction, context: Context) = SingleOnSubscribe<OauthToken> { emitter ->
    action.requestToken(context, object : IGetResultCallBack<OauthToken> {
        override fun onSuccess(result: OauthToken) {
            emitter.onSuccess(result)
        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            // tryOnError drops the error instead of sending it to the global handler when the
            // Single is already finished or disposed.
            emitter.tryOnError(IOException("$errorCode: $errorMsg"))
        }
    })
}
