/*
 * Process-wide audio manager whose only behaviour is writing a log line when onTransSdkReInstall
 * is called.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audio;

import com.yy.mobile.util.log.MLog;

public class AudioManagerImpl {

    private static final String TAG = "AudioManagerImpl";
    private static final AudioManagerImpl INSTANCE = new AudioManagerImpl();

    public static AudioManagerImpl getInstance() {
        return INSTANCE;
    }

    public void onTransSdkReInstall() {
        MLog.info(TAG, "onTransSdkReInstall");
    }
}
