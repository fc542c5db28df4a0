/*
 * Builds the account screen. onCreateView inflates the layout, and onViewCreated keeps the root
 * view in a field before it runs init, which reads every widget through that field. init hides the
 * title bar's back and settings controls and sets the title. It also fills the sign-in text from
 * signInCount and attaches click listeners to the sign-in button and to ten navigation rows. Each
 * navigation listener gets the same host activity, and the sign-in listener also gets the text
 * view it may rewrite.
 */
package com.app.android.rc03.bookstore.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.listener.MyFragmentAccountBalanceOnClickListener;
import com.app.android.rc03.bookstore.listener.MyFragmentBorrowHistoryOnClickListener;
import com.app.android.rc03.bookstore.listener.MyFragmentCollectOnClickListener;
import com.app.android.rc03.bookstore.listener.MyFragmentCommonIssueOnClickListener;
import com.app.android.rc03.bookstore.listener.MyFragmentIntegralShopOnClickListener;
import com.app.android.rc03.bookstore.listener.MyFragmentLuckyTurntableOnClickListener;
import com.app.android.rc03.bookstore.listener.MyFragmentPersonalProfileOnClickLiatener;
import com.app.android.rc03.bookstore.listener.MyFragmentShortMessageOnClickListener;
import com.app.android.rc03.bookstore.listener.MyFragmentSignInOnClickListener;
import com.app.android.rc03.bookstore.listener.MyFragmentTaskHallOnClickListener;
import com.app.android.rc03.bookstore.listener.MyFragmentWonderfulExerciseOnClickListener;

// 我的Fragment
public class MyFragment extends Fragment {

    // 连续签到天数
    private int signInCount = 0;

    /**
     * Root view of the inflated layout; it is set in onViewCreated before init runs, because init
     * looks up every widget through it.
     */
    private View view;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must be stored before init is called, or init would dereference a null view.
        this.view = view;
        init();
    }

    private void init() {
        // 标题栏：不显示返回和设置
        view.findViewById(R.id.head_back).setVisibility(View.GONE);
        ImageButton imageButton = view.findViewById(R.id.head_setting_imageButton);
        imageButton.setVisibility(View.GONE);

        TextView title = view.findViewById(R.id.head_title);
        // The title comes from a string resource each time the view is created.
        title.setText(getString(R.string.fragment_my_title));

        // 签到：文字为8个字的说明 + 天数 + 1个字的单位
        TextView signInTextView = view.findViewById(R.id.fragment_my_sign_in_textView);
        // The format argument is the current count, so a newly created fragment shows 0 days.
        signInTextView.setText(getString(R.string.fragment_my_sign_in_text, signInCount));

        Button signInButton = view.findViewById(R.id.fragment_my_sign_in_button);
        // The int is passed by value, so the listener gets a copy of the count and nothing it
        // changes is written back to signInCount.
        signInButton.setOnClickListener(new MyFragmentSignInOnClickListener(signInCount, signInTextView));

        // Fetched once and shared by all ten navigation listeners below.
        FragmentActivity activity = getActivity();

        // 个人资料
        view.findViewById(R.id.fragment_my_personal_profile).setOnClickListener(new MyFragmentPersonalProfileOnClickLiatener(activity));
        // 账户余额
        view.findViewById(R.id.fragment_my_account_balance).setOnClickListener(new MyFragmentAccountBalanceOnClickListener(activity));
        // 借阅历史
        view.findViewById(R.id.fragment_my_borrow_history).setOnClickListener(new MyFragmentBorrowHistoryOnClickListener(activity));
        // 我的收藏
        view.findViewById(R.id.fragment_my_collect).setOnClickListener(new MyFragmentCollectOnClickListener(activity));
        // 我的消息
        view.findViewById(R.id.fragment_my_short_message).setOnClickListener(new MyFragmentShortMessageOnClickListener(activity));
        // 常见问题
        view.findViewById(R.id.fragment_my_common_issue).setOnClickListener(new MyFragmentCommonIssueOnClickListener(activity));
        // 积分商城
        view.findViewById(R.id.fragment_my_integral_shop).setOnClickListener(new MyFragmentIntegralShopOnClickListener(activity));
        // 幸运转盘
        view.findViewById(R.id.fragment_my_lucky_turntable).setOnClickListener(new MyFragmentLuckyTurntableOnClickListener(activity));
        // 任务大厅
        view.findViewById(R.id.fragment_my_task_hall).setOnClickListener(new MyFragmentTaskHallOnClickListener(activity));
        // 精彩活动
        view.findViewById(R.id.fragment_my_wonderful_exercise).setOnClickListener(new MyFragmentWonderfulExerciseOnClickListener(activity));
    }
}
