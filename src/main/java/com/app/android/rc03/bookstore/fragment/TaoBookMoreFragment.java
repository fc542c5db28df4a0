/*
 * Shows the "more" page of the book tab: a category selector and a list of sample books. init
 * shows the first entry of getTypeList as the selector text, gives a TaoBookSpinnerOnClickListener
 * the host activity, that TextView and the full list, and fills the ListView through an
 * AddBorrowAdapter with a TaoBookListViewItemListener for taps.
 */
package com.app.android.rc03.bookstore.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.adapter.AddBorrowAdapter;
import com.app.android.rc03.bookstore.data.AddBorrowData;
import com.app.android.rc03.bookstore.listener.TaoBookListViewItemListener;
import com.app.android.rc03.bookstore.listener.TaoBookSpinnerOnClickListener;

import java.util.ArrayList;
import java.util.List;

public class TaoBookMoreFragment extends Fragment {

    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_tao_book_more, container, false);
        init();
        return view;
    }

    // 类别数据
    public List<String> getTypeList() {
        // Index 0 is a prompt, not a category; it becomes the initial selector text and the real
        // categories follow. Each call builds a new list.
        List<String> list = new ArrayList<>();
        list.add("选择类别");
        list.add("玄幻");
        list.add("都市");
        list.add("修真");
        list.add("武侠");
        list.add("灵异");
        list.add("言情");
        list.add("恐怖");
        return list;
    }

    public List<AddBorrowData> getAddBorrowDataList() {
        List<AddBorrowData> list = new ArrayList<>();
        // Produces three identical sample rows, each with the same image, name, freeze value of 50
        // and frequency of 60.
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
        // 类别
        TextView typeSpinner = view.findViewById(R.id.fragment_tao_book_rank_type_spinner);

        ListView listView = view.findViewById(R.id.fragment_tao_book_more_type_listView);

        // 类别数据
        List<String> typeList = getTypeList();
        // Shows the prompt at index 0 until the dropdown listener changes the text.
        typeSpinner.setText(typeList.get(0));

        // 下拉菜单监听
        typeSpinner.setOnClickListener(new TaoBookSpinnerOnClickListener(
                getActivity(),typeSpinner, typeList));

        listView.setAdapter(new AddBorrowAdapter(getAddBorrowDataList(),getActivity(), false));

        // getActivity() is the host activity here, because init runs from onCreateView while the
        // fragment is attached.
        listView.setOnItemClickListener(new TaoBookListViewItemListener(getActivity()));
    }
}
