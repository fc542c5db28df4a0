/*
 * Serves as page 1 of the ranking ViewPager: a ListView of three identical sample books shown
 * through AddBorrowAdapter. Taps go to a TaoBookListViewItemListener given the host activity.
 */
package com.app.android.rc03.bookstore.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.adapter.AddBorrowAdapter;
import com.app.android.rc03.bookstore.data.AddBorrowData;
import com.app.android.rc03.bookstore.listener.TaoBookListViewItemListener;

import java.util.ArrayList;
import java.util.List;

public class TaoBookRankTimeFragment extends Fragment {

    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_tao_book_rank_time, container, false);
        // Called after inflation, because init looks up the ListView in view.
        init();
        return view;
    }

    /**
     * Builds a new list on each call, with three copies of the same sample book: the same image,
     * name, freeze value of 50 and frequency of 60.
     */
    public List<AddBorrowData> getAddBorrowDataList() {
        List<AddBorrowData> list = new ArrayList<>();
        for (int i = 0; i < 3;i++) {
            AddBorrowData data = new AddBorrowData();
            data.setBookImage(R.drawable.shu);
            data.setBookName("梁 上缘一");
            data.setBorrowFreeze(50);
            data.setBorrowFrequency(60);
            list.add(data);
        }
        return list;
    }

    public void init() {
        ListView listView = view.findViewById(R.id.fragment_tao_book_rank_time_listView);

        // init runs from onCreateView while the fragment is attached, so getActivity() returns the
        // host here.
        listView.setAdapter(new AddBorrowAdapter(getAddBorrowDataList(), getActivity(), false));

        listView.setOnItemClickListener(new TaoBookListViewItemListener(getActivity()));
    }

}
