/*
 * Starts the live kit SDK with app settings and sets up how the app reacts when the media
 * transport is torn down, rebuilt, or moved between foreground and background. init reads the app
 * id, scene id and business name from LiveKitAppidManager and the log directory from BasicConfig,
 * then starts the kit and the audience manager. The deinit handler and reInstallTransMediaSdk work
 * as a pair: the first leaves the channel and shuts the transport down, and the second restarts
 * the transport and rejoins.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.yylivekit;

import android.content.Context;

import com.yy.IMediaVideoSDK;
import com.yy.mobile.LiveKitWrapper;
import com.yy.mobile.RxBus;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.AudienceManagerInternal;
import com.yy.mobile.sdkwrapper.flowmanagement.internal.audio.AudioManagerImpl;
import com.yy.mobile.sdkwrapper.yylive.media.event.UninstallSdkEventArgs;
import com.yy.mobile.uniondif.LiveKitAppidManager;
import com.yy.mobile.util.log.MLog;
import com.yy.yylivekit.YLKEngine;
import com.yy.yylivekit.YLKLive;

public class YYLiveKitInitializer {
    /** tag for log */
    private static final String TAG = "YYLiveKitInitializer";

    /**
     * 初始化YYLiveKit
     *
     * @param libPath so库
     */
    public static void init(String libPath) {

        Context appContext = BasicConfig.getInstance().getSPContextWrapper();

        //YYLivekit相关的项目配置
        final int appId = LiveKitAppidManager.INSTANCE.getLiveKitAppid();
        final int sceneId = LiveKitAppidManager.INSTANCE.getLiveKitSceneid();

        final String bizname = LiveKitAppidManager.INSTANCE.getLiveKitBizname();
        final String logPath = BasicConfig.getInstance().getSDKLogDirPath();

        // A result of 0 means success. Any other value is only logged, and the handler setup and
        // audience manager init below still run.
        int initResult = LiveKitWrapper.INSTANCE.getInitWrapper()
                .init(appContext, "garvato", bizname, appId, sceneId, libPath, logPath);

        boolean isSuccess = initResult == 0;

        if (isSuccess) {
            MLog.info(TAG, "initYYLiveKit, appId: %d, bizName: %s, sceneId: %d, libPath:%s, logPath:%s", appId, bizname, sceneId, libPath, logPath);
        } else {
            MLog.error(TAG, "initYYLiveKit failed, appId: %d, bizName: %s, sceneId: %d", appId, bizname, sceneId);
        }
        initDeInitEventHandler();

        AudienceManagerInternal.getInstance().init();
    }

    private static void initDeInitEventHandler() {
        MLog.info(TAG, "initDeInitEventHandler() called");
        YLKEngine.setDeInitEventHandler(new YLKEngine.DeInitEventHandler() {
            @Override
            public void onDeInit() {
                MLog.info(TAG, "YLKEngine.DeInitEventHandler.onDeInit()");

                // Subscribers are told about the uninstall first, before the channel is left and
                // the media transport is shut down.
                RxBus.getDefault().post(new UninstallSdkEventArgs());
                YLKLive.instance().leave();
                YLKEngine.deInitMediaTrans();
            }
        });
    }

    public static void reInstallTransMediaSdk(long uid, long topSid, long subId) {
        MLog.info(TAG, "reInstallTransMediaSdk() called with: uid = [" + uid + "], topSid = [" + topSid + "], subId = [" + subId + "]");
        YLKEngine.reInitMediaTrans();

        // Rejoins only when both ids are nonzero. With topSid 0 the transport is restarted but no
        // channel is joined, and the audio manager is still notified.
        if (topSid != 0L && subId != 0L) {
            YLKLive.instance().join(uid, topSid, subId);
        }

        AudioManagerImpl.getInstance().onTransSdkReInstall();
    }

    public static void appBackgroundChange(boolean isBackground){
        // Going to the background turns audio focus handling on and returning to the foreground
        // turns it off, each time after the engine state is switched.
        if (isBackground) {
            YLKEngine.enterBackground();
            IMediaVideoSDK.instance().getMedia().enableAudioFocus(true);
            MLog.info(TAG, "appBackgroundChange: toBackground, enableFocus = true");
        } else {
            YLKEngine.enterForeground();
            IMediaVideoSDK.instance().getMedia().enableAudioFocus(false);
            MLog.info(TAG, "appBackgroundChange: toBackground, enableFocus = false");
        }
    }
}
