/*
 * Holds the app id constant; the test expects login tickets to begin with it followed by a colon.
 */
package com.yy.mobile.sdkwrapper.yylive.sdkadapt

object SdkAdapter {
    const val YY_APP_ID = "yymunionand"
}
