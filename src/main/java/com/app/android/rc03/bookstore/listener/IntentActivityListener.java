/*
 * Generic click handler that opens whichever activity class was given at construction, starting it
 * from the stored activity with an explicit intent. One instance can be reused for any target.
 */
package com.app.android.rc03.bookstore.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class IntentActivityListener implements View.OnClickListener {

    private Activity intentActivity;
    private Class goalActivity;

    public IntentActivityListener(Activity intentActivity, Class goalActivity) {
        this.intentActivity = intentActivity;
        this.goalActivity = goalActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(intentActivity, goalActivity);
        intentActivity.startActivity(intent);
    }
}
