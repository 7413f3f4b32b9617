/*
 * Per-flavor login settings; each SpdtActual subclass shown answers all four values with
 * constants.
 */
package com.yy.mobile.bizmodel.accesstoken

abstract class UnionLoginInfo {
    abstract val thirdPartyAppkey: String
    abstract val source: String
    abstract val subSource: String
    abstract val enableAutoLogin: Boolean
}
