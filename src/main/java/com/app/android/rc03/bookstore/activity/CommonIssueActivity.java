/*
 * Shows the common-questions screen, with a button to the feedback screen and a phone entry that
 * opens the dialer with a fixed contact number once the CALL_PHONE permission is granted.
 */
package com.app.android.rc03.bookstore.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.base.BaseActivity;
import com.app.android.rc03.bookstore.utils.Utils;

public class CommonIssueActivity extends BaseActivity {
    private String contactsPhone = "13000000000";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_issue);
        TextView headTitle = findViewById(R.id.head_title);
        // The title goes into the layout's own head_title view rather than through setTitle.
        headTitle.setText(getString(R.string.common_issue));
        Button feedback = findViewById(R.id.feedback);
        feedback.setOnClickListener(v -> startActivity(new Intent(this, UserFeedbackActivity.class)));
        findViewById(R.id.toPhone).setOnClickListener(v -> {
            // A tap without the permission only requests it with request code 1 and dials nothing;
            // the dial intent starts only on a tap made while the permission is already granted.
            if (!Utils.permissionAllGranted(new String[]{Manifest.permission.CALL_PHONE},this)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},1);
            }else{
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + contactsPhone);
                intent.setData(data);
                startActivity(intent);
            }

        });
    }
}
