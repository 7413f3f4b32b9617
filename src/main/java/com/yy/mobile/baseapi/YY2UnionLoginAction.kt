/*
 * Host-side hook that UnionLoginUtil.showLoginDialog calls, through getAction, to open a login
 * dialog.
 */
package com.yy.mobile.baseapi

import android.content.Context

interface YY2UnionLoginAction {
    fun showLoginDialog(context: Context)
}
