/*
 * Process-wide holder of the application Context. setAppContext must run before any getter is
 * used, because every getter reads the stored field.
 */
package com.yy.mobile.config;

import android.content.Context;

import java.io.File;

public class BasicConfig {

    private static final BasicConfig INSTANCE = new BasicConfig();

    private Context mContext;

    public static BasicConfig getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return mContext;
    }

    public void setAppContext(Context context) {
        mContext = context;
    }

    /**
     * Returns the same stored context as getAppContext.
     */
    public Context getSPContextWrapper() {
        return mContext;
    }

    public String getSDKLogDirPath() {
        // Creates the sdklog folder under the files directory if it is missing; the mkdirs result
        // is ignored. Throws NullPointerException if no context was set.
        File dir = new File(mContext.getFilesDir(), "sdklog");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
