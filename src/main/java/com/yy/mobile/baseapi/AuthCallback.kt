/*
 * Callback for an auth attempt: success carries no data, failure carries a code and an optional
 * message.
 */
package com.yy.mobile.baseapi

interface AuthCallback {
    fun onSuccess()
    fun onFail(code: Int, msg: String?)
}
