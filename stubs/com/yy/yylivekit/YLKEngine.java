// Stand-in for the YYLiveKit engine (the maker's live SDK, not served by any registry): it logs what it is asked to do.
package com.yy.yylivekit;

import android.content.Context;
import android.util.Log;

import java.io.File;

public class YLKEngine {

    private static final String TAG = "YLKEngine";

    public interface DeInitEventHandler {
        void onDeInit();
    }

    private static DeInitEventHandler sDeInitEventHandler;

    public static int init(Context context, String appName, String bizName, int appId, int sceneId, String libPath, String logPath) {
        Log.i(TAG, "init " + appName + " " + bizName + " appId=" + appId + " sceneId=" + sceneId + " lib=" + libPath + " log=" + logPath);
        return context != null && libPath != null && new File(libPath).isDirectory() ? 0 : -1;
    }

    public static int setAppIds(int appId, int sceneId, int mediaAppId) {
        Log.i(TAG, "setAppIds appId=" + appId + " sceneId=" + sceneId + " mediaAppId=" + mediaAppId);
        return 0;
    }

    public static void setDeInitEventHandler(DeInitEventHandler handler) {
        sDeInitEventHandler = handler;
    }

    public static void deInit() {
        Log.i(TAG, "deInit");
        if (sDeInitEventHandler != null) {
            sDeInitEventHandler.onDeInit();
        }
    }

    public static void deInitMediaTrans() {
        Log.i(TAG, "deInitMediaTrans");
    }

    public static void reInitMediaTrans() {
        Log.i(TAG, "reInitMediaTrans");
    }

    public static void enterBackground() {
        Log.i(TAG, "enterBackground");
    }

    public static void enterForeground() {
        Log.i(TAG, "enterForeground");
    }
}
