/*
 * Swaps the child fragment of the Tao book screen when the rank or more radio button is checked,
 * and switches the header between a title and a search box to match. Each switch replaces the
 * container's content in a transaction added to the back stack, so Back undoes the last switch.
 */
package com.app.android.rc03.bookstore.listener;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.fragment.TaoBookMoreFragment;
import com.app.android.rc03.bookstore.fragment.TaoBookRankFragment;

public class TaoBookRadioButtonListener implements RadioGroup.OnCheckedChangeListener {
    private Fragment fragment;
    private View view;

    public TaoBookRadioButtonListener(Fragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both fragments are created on every change, though at most one is placed.
        TaoBookRankFragment taoBookRankFragment = new TaoBookRankFragment();
        TaoBookMoreFragment taoBookMoreFragment = new TaoBookMoreFragment();
        FragmentTransaction fragmentTransaction = fragment.getChildFragmentManager().beginTransaction();
        // Rank shows the title and removes the search box from layout with GONE; more does the
        // opposite.
        if (checkedId == R.id.fragment_tao_book_rank) {
            TextView head_title = view.findViewById(R.id.head_title);
            EditText head_search = view.findViewById(R.id.head_search);
            head_title.setVisibility(View.VISIBLE);
            head_search.setVisibility(View.GONE);
            fragmentTransaction.replace(R.id.fragment_tao_book_container, taoBookRankFragment);
        } else if (checkedId == R.id.fragment_tao_book_more) {
            TextView head_title = view.findViewById(R.id.head_title);
            EditText head_search = view.findViewById(R.id.head_search);
            head_title.setVisibility(View.GONE);
            head_search.setVisibility(View.VISIBLE);
            fragmentTransaction.replace(R.id.fragment_tao_book_container, taoBookMoreFragment);
        }
        // For any other checked id the transaction holds no operations but is still added to the
        // back stack and committed.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
