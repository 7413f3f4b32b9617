/*
 * Single shared stream-line event handler for LivePlayer; it overrides nothing, so every callback
 * keeps the interface default.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.videoquality;

import com.yy.yylivekit.audience.LivePlayer;

public class AudienceStreamLineEventHandler implements LivePlayer.StreamLineEventHandler {

    private static final AudienceStreamLineEventHandler INSTANCE = new AudienceStreamLineEventHandler();

    public static AudienceStreamLineEventHandler getInstance() {
        return INSTANCE;
    }
}
