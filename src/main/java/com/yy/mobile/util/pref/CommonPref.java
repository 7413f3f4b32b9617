/*
 * Process-wide string store in the private CommonPref preferences file of BasicConfig's context;
 * the file is fetched again on every call.
 */
package com.yy.mobile.util.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.mobile.config.BasicConfig;

public class CommonPref {

    private static final CommonPref INSTANCE = new CommonPref();

    public static CommonPref instance() {
        return INSTANCE;
    }

    private SharedPreferences pref() {
        return BasicConfig.getInstance().getSPContextWrapper().getSharedPreferences("CommonPref", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, but getString sees the new value immediately.
        pref().edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        // Returns defaultValue when the key is absent.
        return pref().getString(key, defaultValue);
    }
}
