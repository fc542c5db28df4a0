package com.app.android.rc03.bookstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.app.android.rc03.bookstore.activity.MainActivity;
import com.app.android.rc03.bookstore.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Test helper: starts the app as its launcher does and follows the screens it opens. */
public final class App {

    /** Launcher with the privacy policy already agreed to: it opens the main screen. */
    public static MainActivity startMain() {
        RuntimeEnvironment.getApplication().getSharedPreferences("huitao", Context.MODE_PRIVATE)
                .edit().putString("up", "agreed").commit();
        return next(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
    }

    /** Builds the activity that {@code from} started last; it must be of class {@code type}. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void wait(int ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    /** Drags {@code v} from {@code fromY} to {@code toY} in ten moves over 600 ms, then lets the main looper run. */
    public static void drag(View v, float fromY, float toY) {
        wait(20);
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, 10, fromY + (toY - fromY) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 10, toY, 0));
        idle();
    }
}
