/*
 * Thin wrapper over android.util.Log. String.format runs only when arguments are given, so a
 * message with a lone % and no arguments is logged as is.
 */
package com.yy.mobile.util.log;

import android.util.Log;

public class MLog {

    private static String format(String msg, Object... args) {
        return args == null || args.length == 0 ? msg : String.format(msg, args);
    }

    public static void info(String tag, String msg, Object... args) {
        Log.i(tag, format(msg, args));
    }

    public static void error(String tag, String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }
}
