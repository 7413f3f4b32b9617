/*
 * Generic result callback with success, or an error code and message, plus a dispose hook that
 * does nothing unless overridden.
 */
package com.yy.mobile.bizmodel.login.union

interface IGetResultCallBack<T> {
    fun onSuccess(result: T)
    fun onError(errorCode: Int, errorMsg: String?)
    fun onDispose(result: T?) {}
}
