/*
 * Auth operations for the mi side: password login, authorized login, bind login with an id and
 * token, and logout.
 */
package com.yy.mobile.miapi

interface MI2YYAuthAction {
    fun login(user: String, password: String, callback: AuthCallback)
    fun logout()
    fun authorizedLogin(callback: AuthCallback)
    fun bindLogin(zbId: Long, accessToken: String, callback: AuthCallback)
}
