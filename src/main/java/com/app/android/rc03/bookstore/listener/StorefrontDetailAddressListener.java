/*
 * Click listener for the storefront address; it keeps the detail activity but does nothing when
 * clicked, because onClick is empty.
 */
package com.app.android.rc03.bookstore.listener;

import android.view.View;

import com.app.android.rc03.bookstore.activity.StorefrontDetailActivity;

public class StorefrontDetailAddressListener implements View.OnClickListener {
    private StorefrontDetailActivity storefrontDetailActivity;

    public StorefrontDetailAddressListener(StorefrontDetailActivity storefrontDetailActivity) {
        this.storefrontDetailActivity = storefrontDetailActivity;
    }

    @Override
    public void onClick(View view) {
    }
}
