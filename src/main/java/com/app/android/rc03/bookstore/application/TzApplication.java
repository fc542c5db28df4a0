/*
 * Stores the Application in a static field in onCreate. getInstance returns it, or null before
 * onCreate runs.
 */
package com.app.android.rc03.bookstore.application;

import android.app.Application;

/**
 * 应用程序入口，保存全局实例
 */
public class TzApplication extends Application {

    private static TzApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static TzApplication getInstance() {
        return instance;
    }
}
