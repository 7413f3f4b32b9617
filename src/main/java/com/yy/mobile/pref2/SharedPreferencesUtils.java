/*
 * Returns the default SharedPreferences of BasicConfig's stored context, so setAppContext must run
 * first.
 */
package com.yy.mobile.pref2;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.yy.mobile.config.BasicConfig;

public class SharedPreferencesUtils {

    public static SharedPreferences getDefaultPrf() {
        return PreferenceManager.getDefaultSharedPreferences(BasicConfig.getInstance().getAppContext());
    }
}
