/*
 * Builds the ranking page: a two-page ViewPager with category and time lists, two tab headers, two
 * dropdown TextViews and an indicator bar. The tab headers, the dropdown listeners and the
 * page-change listener each receive both TextViews. The dropdown and tab listeners also get the
 * ViewPager and a page index, 0 for category and 1 for time, which must match the order of
 * fragmentList. onDetach clears the private child FragmentManager field of Fragment by reflection.
 */
package com.app.android.rc03.bookstore.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.adapter.TaoBookRankAdapter;
import com.app.android.rc03.bookstore.listener.IndicatorNavigationBarListener;
import com.app.android.rc03.bookstore.listener.TaoBookRelativeLayoutListener;
import com.app.android.rc03.bookstore.listener.TaoBookSpinnerOnClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

// 排行榜Fragment
public class TaoBookRankFragment extends Fragment {

    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_tao_book_rank, container, false);
        init();
        return view;
    }

    // 类别数据
    public List<String> getTypeList() {
        // Index 0 is the prompt shown before any choice; the categories follow it, and each call
        // returns a new list.
        List<String> list = new ArrayList<>();
        list.add("选择类别");
        list.add("文学");
        list.add("玄幻");
        list.add("都市");
        list.add("修真");
        list.add("武侠");
        list.add("灵异");
        list.add("言情");
        list.add("恐怖");
        return list;
    }

    // 时间数据
    public List<String> getTimeList() {
        // Index 0 is the prompt; the year entries that follow are fixed strings and are not
        // computed from the current time.
        List<String> list = new ArrayList<>();
        list.add("选择时间");
        list.add("2020");
        list.add("2019");
        list.add("2018");
        list.add("2017");
        list.add("2016");
        list.add("2015");
        return list;
    }

    // 分离时通过反射清空子FragmentManager
    @Override
    public void onDetach() {
        // The base detach runs first, and the field is cleared only after it.
        super.onDetach();
        try {
            // Reads the field by its private name in the androidx Fragment class. If the field is
            // missing or cannot be written, the exception is wrapped in a RuntimeException, so
            // detaching fails instead of going on quietly.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public void init() {
        // 指示器焦点
        View focusView  = view.findViewById(R.id.fragment_tao_book_rank_indicator_focus);
        // 指示器非焦点
        View noFocusView = view.findViewById(R.id.fragment_tao_book_rank_indicator_no_focus);

        ViewPager viewPager = view.findViewById(R.id.fragment_tao_book_rank_viewPager);

        // 类别tab
        RelativeLayout typeRelativeLayout = view.findViewById(R.id.fragment_tao_book_rank_type_relativeLayout);
        // 时间tab
        RelativeLayout timeRelativeLayout = view.findViewById(R.id.fragment_tao_book_rank_time_relativeLayout);

        // 类别
        TextView typeSpinner = view.findViewById(R.id.fragment_tao_book_rank_type_spinner);
        // 时间
        TextView timeSpinner = view.findViewById(R.id.fragment_tao_book_rank_time_spinner);

        // 两个tab对应显示的内容
        TaoBookRankTypeFragment typeFragment = new TaoBookRankTypeFragment();
        TaoBookRankTimeFragment timeFragment = new TaoBookRankTimeFragment();

        // viewPager数据
        List<Fragment> fragmentList = new ArrayList<>();
        // The order of this list sets the page indexes: the category page is 0 and the time page
        // is 1, matching the indexes given to the listeners below.
        fragmentList.add(typeFragment);
        fragmentList.add(timeFragment);

        // Uses the child FragmentManager, so both pages belong to this fragment and not to the
        // activity.
        viewPager.setAdapter(new TaoBookRankAdapter(getChildFragmentManager(), fragmentList));

        // 类别数据
        List<String> typeList = getTypeList();

        // 时间数据
        List<String> timeList = getTimeList();

        // Both selectors start on their prompt entry at index 0.
        typeSpinner.setText(typeList.get(0));
        timeSpinner.setText(timeList.get(0));

        // 下拉菜单监听
        typeSpinner.setOnClickListener(new TaoBookSpinnerOnClickListener(
                getActivity(),typeSpinner,timeSpinner, typeList, viewPager, 0));
        timeSpinner.setOnClickListener(new TaoBookSpinnerOnClickListener(
                getActivity(),typeSpinner,timeSpinner, timeList, viewPager, 1));

        // Tab切换监听
        typeRelativeLayout.setOnClickListener(new TaoBookRelativeLayoutListener(typeSpinner, timeSpinner,
                viewPager, 0));
        timeRelativeLayout.setOnClickListener(new TaoBookRelativeLayoutListener(typeSpinner, timeSpinner,
                viewPager, 1));

        // 切换滑动动画
        viewPager.addOnPageChangeListener(
                new IndicatorNavigationBarListener(focusView, noFocusView, typeSpinner, timeSpinner));
    }
}
