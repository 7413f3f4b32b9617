/*
 * Single shared player event handler for LivePlayer; it overrides nothing, so every callback keeps
 * the interface default.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.eventhandler;

import com.yy.yylivekit.audience.LivePlayer;

public class PlayerEventHandler implements LivePlayer.PlayerEventHandler {

    private static final PlayerEventHandler INSTANCE = new PlayerEventHandler();

    public static PlayerEventHandler getInstance() {
        return INSTANCE;
    }
}
