/*
 * Open id, which may be null, paired with an access token; the test's MeiPai host returns it from
 * getUserInfo.
 */
package com.yy.mobile.bizmodel.login.union

data class UserInfo(val openid: String?, val accessToken: String)
