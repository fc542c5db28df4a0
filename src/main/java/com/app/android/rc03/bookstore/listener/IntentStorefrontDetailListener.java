/*
 * Opens the storefront detail screen from the host activity when any store row is tapped.
 */
package com.app.android.rc03.bookstore.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import com.app.android.rc03.bookstore.activity.StorefrontDetailActivity;

/**
 *  本类功能：点击店铺，跳转到门店详情
 *
 * */
public class IntentStorefrontDetailListener implements AdapterView.OnItemClickListener {
    /**
     * Host activity, used as the launch context.
     */
    private FragmentActivity fragmentActivity;

    public IntentStorefrontDetailListener(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Built without extras, so position and id are ignored and every row leads to the same
        // screen.
        Intent intent = new Intent();
        intent.setClass(fragmentActivity, StorefrontDetailActivity.class);
        fragmentActivity.startActivity(intent);
    }
}
