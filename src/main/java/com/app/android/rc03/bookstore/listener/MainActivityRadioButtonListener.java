/*
 * Swaps the fragment shown in the main activity's container each time the radio group's checked
 * button changes. Every change builds new fragment instances and replaces what is in the
 * container, so no fragment state carries over between tabs.
 */
package com.app.android.rc03.bookstore.listener;

import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.activity.MainActivity;
import com.app.android.rc03.bookstore.fragment.BorrowBookFragment;
import com.app.android.rc03.bookstore.fragment.MultipleShopFragment;
import com.app.android.rc03.bookstore.fragment.MyFragment;
import com.app.android.rc03.bookstore.fragment.TaoBookFragment;

/**
 *  本类功能：监听 主界面中 radioGroup 选择事件
 *
 * */
public class MainActivityRadioButtonListener implements RadioGroup.OnCheckedChangeListener {
    private MainActivity mainActivity;

    public MainActivityRadioButtonListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        BorrowBookFragment borrowBookFragment = new BorrowBookFragment();
        TaoBookFragment taoBookFragment = new TaoBookFragment();
        MultipleShopFragment multipleShopFragment = new MultipleShopFragment();
        MyFragment myFragment = new MyFragment();

        // The activity's support fragment manager owns the activity_main_fragment container that
        // each branch below replaces.
        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (checkedId == R.id.borrow_book) {
            fragmentTransaction.replace(R.id.activity_main_fragment, borrowBookFragment);
        } else if (checkedId == R.id.tao_book) {
            fragmentTransaction.replace(R.id.activity_main_fragment, taoBookFragment);
        } else if (checkedId == R.id.multiple_shop) {
            fragmentTransaction.replace(R.id.activity_main_fragment, multipleShopFragment);
        } else {
            // Any id other than the first three lands here, so MyFragment is shown both for its
            // own button and for any unexpected id. For example, checkedId equal to
            // R.id.multiple_shop matches the third test and shows MultipleShopFragment instead.
            fragmentTransaction.replace(R.id.activity_main_fragment, myFragment);
        }

        // Without commit() the replace has no effect; commit() schedules the change on the main
        // thread rather than applying it at once.
        fragmentTransaction.commit();
    }
}
