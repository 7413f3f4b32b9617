// Stand-in for the Magnet union sign-in SDK's callbacks (not served by any registry).
package com.unionyy.mobile.magnet.core.login

interface AuthCallback {
    fun onSuccess()
    fun onFail(code: Int, msg: String?)
}

interface AuthStateListener {
    fun onLogout()
}
