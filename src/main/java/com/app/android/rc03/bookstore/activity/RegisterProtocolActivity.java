/*
 * Shows the member agreement by loading the shared text-page layout, setting its title and filling
 * the content text view with the register-protocol string resource.
 */
package com.app.android.rc03.bookstore.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.base.BaseActivity;

/**
 * 会员协议
 */
public class RegisterProtocolActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_page);
        setTitle(R.string.register_protocol);
        ((TextView) findViewById(R.id.activity_text_page_content)).setText(R.string.register_protocol_content);
    }
}
