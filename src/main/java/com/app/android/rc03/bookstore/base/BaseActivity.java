/*
 * Base activity that copies a title into a head_title TextView when the current layout has one,
 * and finishes the screen from onBack. It also stores two long values for subclasses. The call
 * from onCreate only finds head_title if a content view is already set, so setTitle can be called
 * again once the layout exists.
 */
package com.app.android.rc03.bookstore.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.application.TzApplication;

/**
 * BaseActivity
 */
public class BaseActivity extends Activity {

    // 退出时间
    private long compareFinishDate;
    // 开始时间
    private long compareBeginDate;
    private TzApplication application = TzApplication.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle();
    }

    /**
     * 返回事件
     */
    public void onBack(View view) {
        // The public (View) signature lets a layout's android:onClick attribute call it.
        finish();
    }

    /**
     * 设置Title
     */
    public void setTitle(String title) {
        TextView head_title = findViewById(R.id.head_title);
        if (null != head_title) {
            // A null title falls back to the activity's current title.
            head_title.setText(title == null ? getTitle() : title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        // The window title is updated first, so getTitle() below already returns the new value.
        super.setTitle(titleId);

        TextView head_title = findViewById(R.id.head_title);
        if (null != head_title) {
            // An id of 0 uses the current title, because getString(0) would throw
            // Resources.NotFoundException.
            head_title.setText(titleId == 0 ? getTitle() : getString(titleId));
        }
    }

    public void setTitle() {
        setTitle(null);
    }

    public long getCompareFinishDate() {
        return compareFinishDate;
    }

    public void setCompareFinishDate(long compareFinishDate) {
        this.compareFinishDate = compareFinishDate;
    }

    public long getCompareBeginDate() {
        return compareBeginDate;
    }

    public void setCompareBeginDate(long compareBeginDate) {
        this.compareBeginDate = compareBeginDate;
    }


}
