/*
 * Shows the user agreement by loading the shared text-page layout, setting the user-agreement
 * title and filling the content text view with the agreement string resource.
 */
package com.app.android.rc03.bookstore.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.base.BaseActivity;

/**
 * 用户协议
 */
public class UserAgreementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_page);
        setTitle(R.string.user_agreement);
        ((TextView) findViewById(R.id.activity_text_page_content)).setText(R.string.user_agreement_content);
    }
}
