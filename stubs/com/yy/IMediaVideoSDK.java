// Stand-in for the maker's media video SDK (not served by any registry): it logs the audio focus it is given.
package com.yy;

import android.util.Log;

public class IMediaVideoSDK {

    private static final IMediaVideoSDK INSTANCE = new IMediaVideoSDK();

    public static class Media {
        public void enableAudioFocus(boolean enable) {
            Log.i("IMediaVideoSDK", "enableAudioFocus " + enable);
        }
    }

    private final Media mMedia = new Media();

    public static IMediaVideoSDK instance() {
        return INSTANCE;
    }

    public Media getMedia() {
        return mMedia;
    }
}
