/*
 * Shows a dropdown list under a text view when clicked. Picking an item goes through a separate
 * item listener that receives the text view, the popup and the list. In the ranking variant, built
 * with a ViewPager, each click first hands off to a tab listener and then opens the same dropdown.
 * While the popup is up, the window's alpha is lowered and a dismiss listener is registered.
 */
package com.app.android.rc03.bookstore.listener;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.adapter.FragmentTaoBookSpinnerAdapter;

import java.util.List;

/**
 *  本类功能：点击文字弹出下拉菜单，选中后设置文字；排行榜中同时切换到对应页面
 *
 * */
public class TaoBookSpinnerOnClickListener implements View.OnClickListener {
    private FragmentActivity fragmentActivity;
    // 选中后设置的文字
    private TextView textView;
    /**
     * typeTextView, timeTextView and viewPager are set only by the ranking constructor; the
     * three-argument constructor leaves them null, so the pager branch in onClick is skipped.
     */
    private TextView typeTextView;
    private TextView timeTextView;
    private List<String> list;
    private ViewPager viewPager;
    private int index;

    public TaoBookSpinnerOnClickListener(FragmentActivity fragmentActivity, TextView textView, List<String> list) {
        this.fragmentActivity = fragmentActivity;
        this.textView = textView;
        this.list = list;
    }

    public TaoBookSpinnerOnClickListener(FragmentActivity fragmentActivity, TextView typeTextView, TextView timeTextView,
                                         List<String> list, ViewPager viewPager, int index) {
        this.fragmentActivity = fragmentActivity;
        this.typeTextView = typeTextView;
        this.timeTextView = timeTextView;
        // index picks the anchor: 0 uses the type tab, and any other value uses the time tab.
        this.textView = index == 0 ? typeTextView : timeTextView;
        this.list = list;
        this.viewPager = viewPager;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // 排行榜：切换页面并设置tab颜色
        if (viewPager != null) {
            // A new tab listener is built on each click with both tabs, the pager and index.
            new TaoBookRelativeLayoutListener(typeTextView, timeTextView, viewPager, index).onClick(v);
        }

        // Inflated with a null parent because the popup window has no parent view in the
        // hierarchy.
        View popupView = LayoutInflater.from(fragmentActivity).inflate(R.layout.fragment_tao_book_spinner_popup, null);
        ListView listView = popupView.findViewById(R.id.fragment_tao_book_spinner_popup_listView);

        // Passing true makes the popup focusable, so it takes key and touch focus; together with
        // the background and outside-touchable setting, a tap outside dismisses it.
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);

        listView.setAdapter(new FragmentTaoBookSpinnerAdapter(fragmentActivity, list));
        listView.setOnItemClickListener(new TaoBookSpinnerItemListener(textView, popupWindow, list));

        // 背景变暗，关闭时恢复
        WindowManager.LayoutParams layoutParams = fragmentActivity.getWindow().getAttributes();
        // A value of 0.7 dims the whole activity window behind the popup.
        layoutParams.alpha = 0.7f;
        fragmentActivity.getWindow().setAttributes(layoutParams);
        // Registered before the popup is shown, and given the activity whose window was just
        // dimmed.
        popupWindow.setOnDismissListener(new PopupWindowBackDarkListener(fragmentActivity));

        popupWindow.showAsDropDown(textView);
    }
}
