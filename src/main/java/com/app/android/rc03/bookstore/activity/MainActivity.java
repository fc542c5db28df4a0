/*
 * Main screen with a bottom RadioGroup and a fragment container. Selection changes go to
 * MainActivityRadioButtonListener, and the container starts with BorrowBookFragment only on a
 * fresh start. The static launchActivity lets another activity open this one. The back key is
 * intercepted so leaving needs a confirmation dialog whose positive button calls finish().
 */
package com.app.android.rc03.bookstore.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.base.BaseFragmentActivity;
import com.app.android.rc03.bookstore.fragment.BorrowBookFragment;
import com.app.android.rc03.bookstore.listener.MainActivityRadioButtonListener;

/**
 * 程序主界面
 */
public class MainActivity extends BaseFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 绑定布局资源
        setContentView(R.layout.activity_main);

        // 底部导航栏
        RadioGroup radioGroup = findViewById(R.id.foot);

        // 设置监听器
        radioGroup.setOnCheckedChangeListener(new MainActivityRadioButtonListener(this));

        // 重建时FragmentManager已还原原有页面，不再添加默认页面
        if (savedInstanceState != null) {
            // Without this early return, a restored activity would add a second BorrowBookFragment
            // on top of the one the system restored into the same container.
            return;
        }

        // 初始化默认页面
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // 设置默认页面为 BorrowBookFragment
        BorrowBookFragment content = new BorrowBookFragment();
        // add rather than replace is enough here, because the container is empty on a fresh start.
        fragmentTransaction.add(R.id.activity_main_fragment,content);

        // Fragment事务提交
        fragmentTransaction.commit();
    }

    /**
     * 封装页面跳转
     */
    static public void launchActivity(Activity fromActivity) {
        // 创建intent对象
        Intent intent = new Intent(fromActivity, MainActivity.class);
        // 执行跳转
        fromActivity.startActivity(intent);
    }

    /**
     * 捕获返回键事件
     */
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never closes the screen by itself; only the
        // dialog's confirm button does.
        tipDialog();
    }

    /**
     * 退出提示框
     */
    public void tipDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("慧淘：");
        dialog.setMessage("确定要离开吗？");
        dialog.setIcon(R.drawable.ren);
        dialog.setCancelable(true);
        // Confirm dismisses the dialog first and then finishes this activity.
        dialog.setPositiveButton("确定", (dialogInterface, which) -> {
            dialogInterface.dismiss();
            finish();
        });
        // Cancel only dismisses. Because the dialog is cancelable, tapping outside it or pressing
        // back also closes it without finishing.
        dialog.setNegativeButton("取消",(dialogInterface, which) -> dialogInterface.dismiss());
        dialog.create().show();
    }

}
