/*
 * Auth operations for the LAOTIE side: credit login, login by code, login by open id and token,
 * and logout.
 */
package com.yy.mobile.laotie.api

interface Laotie2YYAuthAction {
    fun creditLogin(callback: AuthCallback)
    fun login(code: String, callback: AuthCallback)
    fun login(openId: String, accessToken: String, callback: AuthCallback)
    fun logout()
}
