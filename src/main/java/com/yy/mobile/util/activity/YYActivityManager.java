/*
 * Enum singleton that tracks the current Activity through a weak reference, so a finished activity
 * is not kept alive. getCurrentActivity returns null before any set and after the activity is
 * collected.
 */
package com.yy.mobile.util.activity;

import android.app.Activity;
import android.content.Context;

import com.yy.mobile.config.BasicConfig;

import java.lang.ref.WeakReference;

public enum YYActivityManager {
    INSTANCE;

    private WeakReference<Activity> mCurrentActivity;

    /**
     * Returns BasicConfig's stored context rather than looking anything up.
     */
    public Context getApplication() {
        return BasicConfig.getInstance().getAppContext();
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity == null ? null : mCurrentActivity.get();
    }

    public void setCurrentActivity(Activity activity) {
        mCurrentActivity = new WeakReference<>(activity);
    }
}
