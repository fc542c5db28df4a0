/*
 * Holds app-wide static settings: a mutable release switch and a fixed app id.
 */
package com.app.android.rc03.bookstore.config;

public class Config {

    // 是否是正式版本
    public static boolean IS_RELEASE = false;

    public static final String APP_ID = "22222260";
}
