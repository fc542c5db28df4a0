/*
 * Shows the about-us page by loading the shared text-page layout, setting its title and filling
 * the layout's single content text view with the about-us string resource.
 */
package com.app.android.rc03.bookstore.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.base.BaseActivity;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_page);
        setTitle(R.string.about_us);
        ((TextView) findViewById(R.id.activity_text_page_content)).setText(R.string.about_us_content);
    }
}
