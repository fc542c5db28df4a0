/*
 * Shows the privacy policy by loading the shared text-page layout, setting the privacy-policy
 * title and filling the content text view with the policy string resource.
 */
package com.app.android.rc03.bookstore.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.base.BaseActivity;

/**
 * 隐私政策
 */
public class PrivacyPolicyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_page);
        setTitle(R.string.privacy_policy);
        ((TextView) findViewById(R.id.activity_text_page_content)).setText(R.string.privacy_policy_content);
    }
}
