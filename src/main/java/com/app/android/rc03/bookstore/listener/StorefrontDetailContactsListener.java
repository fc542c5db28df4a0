/*
 * Opens the phone dialer with the storefront's contact number, and first asks for the call
 * permission if it has not been granted. A click with a null number does nothing. A click without
 * the permission only sends the request, so the user must click again after granting it to reach
 * the dialer.
 */
package com.app.android.rc03.bookstore.listener;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.app.android.rc03.bookstore.activity.StorefrontDetailActivity;
import com.app.android.rc03.bookstore.utils.Utils;

public class StorefrontDetailContactsListener implements View.OnClickListener {
    private StorefrontDetailActivity storefrontDetailActivity;
    private String contactsPhone;

    public StorefrontDetailContactsListener(StorefrontDetailActivity storefrontDetailActivity, String contactsPhone) {
        this.storefrontDetailActivity = storefrontDetailActivity;
        this.contactsPhone = contactsPhone;
    }

    @Override
    public void onClick(View view) {
        if (contactsPhone != null) {
            if (!Utils.permissionAllGranted(new String[]{Manifest.permission.CALL_PHONE}, storefrontDetailActivity)) {
                // Request code 1 identifies this request in the activity's permission-result
                // callback.
                ActivityCompat.requestPermissions(storefrontDetailActivity, new String[]{Manifest.permission.CALL_PHONE}, 1);//请求权限
            } else {
                // ACTION_DIAL shows the number in the dialer without placing the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + contactsPhone);
                intent.setData(data);
                storefrontDetailActivity.startActivity(intent);
            }
        }
    }
}
