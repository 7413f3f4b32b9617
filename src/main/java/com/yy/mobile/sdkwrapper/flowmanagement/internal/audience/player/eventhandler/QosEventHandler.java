/*
 * Single shared QoS event handler for LivePlayer; it overrides nothing, so every callback keeps
 * the interface default.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.eventhandler;

import com.yy.yylivekit.audience.LivePlayer;

public class QosEventHandler implements LivePlayer.QosEventHandler {

    private static final QosEventHandler INSTANCE = new QosEventHandler();

    public static QosEventHandler getInstance() {
        return INSTANCE;
    }
}
