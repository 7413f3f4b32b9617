/*
 * Event type with no fields, so it carries no data beyond its type.
 */
package com.yy.mobile.sdkwrapper.yylive.media.event;

public class UninstallSdkEventArgs {
}
