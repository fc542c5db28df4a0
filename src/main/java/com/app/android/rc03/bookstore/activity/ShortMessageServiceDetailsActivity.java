/*
 * Shows one message in full. It reads the "title", "time" and "content" string extras from the
 * starting intent into three TextViews. A missing key yields null, and setText(null) shows an
 * empty view, so the caller must put all three keys.
 */
package com.app.android.rc03.bookstore.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.base.BaseActivity;

/**
 * 短信服务界面
 */
public class ShortMessageServiceDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 绑定布局资源
        setContentView(R.layout.activity_short_message_service_detail);

        // The title is the short_message_service_details resource.
        setTitle(getString(R.string.short_message_service_details));

        // 短信标题
        TextView shortMessageTitle = findViewById(R.id.activity_short_message_service_detail_title);

        // 获取短信时间
        TextView shortMessageTime = findViewById(R.id.activity_short_message_service_detail_time);

        // 获取短信内容
        TextView shortMessageContent = findViewById(R.id.activity_short_message_service_detail_content);

        // This is the intent that started the activity, read once for all three extras.
        Intent shortMessageDetail = getIntent();

        // 设置短信标题
        shortMessageTitle.setText(shortMessageDetail.getStringExtra("title"));

        // 设置短信时间
        shortMessageTime.setText(shortMessageDetail.getStringExtra("time"));

        // 点击短信获取短信内容
        shortMessageContent.setText(shortMessageDetail.getStringExtra("content"));

    }
}
