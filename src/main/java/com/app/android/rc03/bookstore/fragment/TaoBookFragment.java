/*
 * Hosts the book tab: it inflates its layout and adds a TaoBookRankFragment to the container as
 * the default child. It then sets the header title and attaches a RadioGroup listener that
 * receives this fragment and its root view, so the listener can switch the content.
 */
package com.app.android.rc03.bookstore.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.listener.TaoBookRadioButtonListener;

// 淘书Fragment
public class TaoBookFragment extends Fragment {

    private View view;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_tao_book, null);
        // 默认排行榜
        TaoBookRankFragment taoBookRankFragment = new TaoBookRankFragment();
        // Uses this fragment's child FragmentManager, so the rank fragment goes with this fragment.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragment_tao_book_container,taoBookRankFragment);
        // commit() schedules the transaction rather than running it at once; the rank fragment is
        // attached when the child manager executes its pending transactions.
        fragmentTransaction.commit();

        // Runs after inflation because it looks up the title and RadioGroup in view.
        init();
        return view;
    }

    public void init() {
        // 标题
        TextView title = view.findViewById(R.id.head_title);
        title.setText(getString(R.string.foot_tao_book));

        RadioGroup radioGroup = view.findViewById(R.id.fragment_tao_book_radioGroup);

        // 排行榜、更多事件
        radioGroup.setOnCheckedChangeListener(new TaoBookRadioButtonListener(this, view));
    }
}
