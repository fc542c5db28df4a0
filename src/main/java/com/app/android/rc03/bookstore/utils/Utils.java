/*
 * Static helpers that share one private preferences file named "user". readUserInfo and
 * saveUserInfo walk the same KEYS array, so a key's position ties it to a save parameter. The
 * class also builds clickable text spans and checks whether a set of runtime permissions is
 * granted.
 */
package com.app.android.rc03.bookstore.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * 工具类：用户资料读写、文字链接、权限检查
 */
public class Utils {

    /**
     * This order must match the saveUserInfo parameters phone, psw, name, sex, date, because
     * values[i] is saved under KEYS[i].
     */
    private static final String[] KEYS = {"phone", "psw", "name", "sex", "date"};

    /**
     * 读取用户资料，未保存的项为空字符串
     */
    public static Map<String, Object> readUserInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        Map<String, Object> map = new HashMap<>();
        for (String key : KEYS) {
            // Every key is present in the result; a key that was never saved comes back as an
            // empty string.
            map.put(key, sp.getString(key, ""));
        }
        return map;
    }

    /**
     * 保存用户资料，为 null 的项保持不变
     */
    public static void saveUserInfo(Context context, String phone, String psw, String name, String sex, String date) {
        SharedPreferences.Editor editor = context.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
        String[] values = {phone, psw, name, sex, date};
        for (int i = 0; i < KEYS.length; i++) {
            // A null value leaves the stored key as it is, while an empty string overwrites it.
            if (values[i] != null) {
                editor.putString(KEYS[i], values[i]);
            }
        }
        editor.commit();
    }

    /**
     * 文字中 starts[i]..ends[i] 的部分设为链接 spans[i]
     */
    public static CharSequence getSpan(String text, ClickableSpan[] spans, int[] starts, int[] ends) {
        SpannableString span = new SpannableString(text);
        for (int i = 0; i < spans.length; i++) {
            // starts and ends need at least as many entries as spans. EXCLUSIVE_EXCLUSIVE keeps
            // text inserted at either edge out of the link.
            span.setSpan(spans[i], starts[i], ends[i], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * 所有权限都已授予时返回 true
     */
    public static boolean permissionAllGranted(String[] permissions, Context context) {
        // An empty permissions array returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
