/*
 * Shows a short toast from BasicConfig's context. The previous toast is cancelled first, so only
 * the latest text stays on screen.
 */
package com.yy.mobile.ui.utils;

import android.widget.Toast;

import com.yy.mobile.config.BasicConfig;

public class SingleToastUtil {

    private static Toast sToast;

    public static void showToast(String text) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(BasicConfig.getInstance().getAppContext(), text, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
