/*
 * Lets the user type a book's ISBN and submit it. onCreate sets the layout and title and then
 * calls init. init hides the head settings button, gives the ISBN edit text a focus-change
 * listener and gives the commit button a click listener that receives both this activity and that
 * same edit text.
 */
package com.app.android.rc03.bookstore.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.base.BaseActivity;
import com.app.android.rc03.bookstore.listener.ScanningBorrowCommitButtonOnClickListener;
import com.app.android.rc03.bookstore.listener.ScanningBorrowEditTextOnFocusChangeListener;

/**
 * 扫码借书：输入图书ISBN号
 */
public class ScanningBorrowActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanning_borrow);
        setTitle(R.string.scanning_borrow);
        // init must run after setContentView, because every findViewById it makes needs the
        // inflated layout to be in place.
        init();
    }

    private void init() {
        findViewById(R.id.head_setting_imageButton).setVisibility(View.GONE);

        // ISBN输入框
        EditText editText = findViewById(R.id.activity_scanning_borrow_editText);
        editText.setOnFocusChangeListener(new ScanningBorrowEditTextOnFocusChangeListener(editText));

        // 提交
        Button commitButton = findViewById(R.id.activity_scanning_borrow_commit_button);
        // The commit listener is handed the edit text itself rather than its current text, so it
        // reads whatever has been typed at click time.
        commitButton.setOnClickListener(new ScanningBorrowCommitButtonOnClickListener(this, editText));
    }
}
