/*
 * Shows the task hall as a not-yet-open placeholder. It loads the shared text-page layout, sets
 * the title, hides the head settings button and shows the not-open message as the content.
 */
package com.app.android.rc03.bookstore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.base.BaseActivity;

/**
 * 任务大厅
 */
public class TaskHallActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_page);
        setTitle(R.string.task_hall);
        // 只保留返回和标题
        findViewById(R.id.head_setting_imageButton).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.activity_text_page_content)).setText(R.string.not_open_content);
    }
}
