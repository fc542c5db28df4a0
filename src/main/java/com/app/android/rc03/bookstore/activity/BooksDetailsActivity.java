/*
 * Shows one book's details: an inflated header with title, price, read count, author, id and
 * publisher styled with spans, above a list of branch stock rows, plus two text buttons for
 * borrowing and adding to favourites. onCreate calls init, which inflates the header and stores
 * its TextViews in fields, and then bookDetailsString fills those fields, so the two calls must
 * keep that order. Every value shown is a fixed literal passed from onCreate or built in getList.
 */
package com.app.android.rc03.bookstore.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.app.android.rc03.R;
import com.app.android.rc03.bookstore.adapter.BooksDetailsActivityAdapter;
import com.app.android.rc03.bookstore.base.BaseActivity;
import com.app.android.rc03.bookstore.data.BooksDetailsData;
import com.app.android.rc03.bookstore.listener.MakeSureAddBorrowBookListener;
import com.app.android.rc03.bookstore.listener.MakeSureAddFavoriteListener;

import java.util.ArrayList;
import java.util.List;

public class BooksDetailsActivity extends BaseActivity {
    /**
     * These four point into the inflated header, not the activity layout, and only init sets them.
     */
    private TextView bookDetailTextView;
    private TextView authorNameTextView;
    private TextView numberOfIdTextView;
    private TextView publishingCompanyTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_books_details);
        setTitle(getString(R.string.books_details));
        init();
        bookDetailsString("秘密花园、魔法森林", "63.00", 60, "林木舟", 1234567890, "北京出版社");
    }

    private void init() {
        ListView listView = findViewById(R.id.activity_books_details_listView);

        // Inflating with a null parent means the layout_ attributes on the header's root element
        // are not applied.
        View head = LayoutInflater.from(BooksDetailsActivity.this).inflate(R.layout.item_activity_books_details_head, null);

        bookDetailTextView = head.findViewById(R.id.item_activity_books_details_head_book_detail_textView);
        authorNameTextView = head.findViewById(R.id.item_activity_books_details_head_author_name_textView);
        numberOfIdTextView = head.findViewById(R.id.item_activity_books_details_head_book_id_textView);
        publishingCompanyTextView = head.findViewById(R.id.item_activity_books_details_head_publishing_company_textView);

        // The header is added before setAdapter, as older platform versions require, and is marked
        // not selectable so taps on it are not item clicks.
        listView.addHeaderView(head, null, false);
        listView.setAdapter(new BooksDetailsActivityAdapter(getList(), this));

        TextView makeSureAddBorrowBookTextView = findViewById(R.id.activity_books_details_make_sure_borrow_textView);
        makeSureAddBorrowBookTextView.setOnClickListener(new MakeSureAddBorrowBookListener(BooksDetailsActivity.this));

        TextView makeSureAddFavoriteTextView = findViewById(R.id.activity_books_details_append_favorite_textView);
        makeSureAddFavoriteTextView.setOnClickListener(new MakeSureAddFavoriteListener(BooksDetailsActivity.this));
    }

    private void bookDetailsString(String bookName, String bookPrice, int readNumber, String authorName, int bookId, String publishingHouse) {
        String bookUnit = getResources().getString(R.string.books_detail_price_unit);

        // The parts are name, price unit, price, read-count label, count and times label joined
        // with no separators, so every span offset below is a sum of these lengths.
        String bookNameString = bookName + bookUnit + bookPrice + getResources().getString(R.string.books_detail_read_times) + readNumber + getResources().getString(R.string.books_detail_times);
        SpannableStringBuilder bookNameSpannableString = new SpannableStringBuilder(bookNameString);
        // Colour runs from one character after the name to the end of the price. With the shown
        // 9-character name, a unit of length u and the 5-character price, it covers indices 10 up
        // to 14 + u, so the first character of the unit keeps the default colour.
        bookNameSpannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#c6393a")), bookName.length() + 1, (bookName + bookUnit + bookPrice).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // AbsoluteSizeSpan sizes are in pixels; 26 covers the unit except its first character, and
        // 36 covers exactly the price, from 9 + u to 14 + u in the example.
        bookNameSpannableString.setSpan(new AbsoluteSizeSpan(26), bookName.length() + 1, (bookName + bookUnit).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bookNameSpannableString.setSpan(new AbsoluteSizeSpan(36), (bookName + bookUnit).length(), (bookName + bookUnit + bookPrice).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The trailing 26-pixel span starts one character after the price, so the first character
        // of the read-count label keeps the view's own size.
        bookNameSpannableString.setSpan(new AbsoluteSizeSpan(26), (bookName + bookUnit + bookPrice).length() + 1, bookNameString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        bookDetailTextView.setText(bookNameSpannableString);

        String authorNameString = getResources().getString(R.string.books_detail_author_name) + authorName;
        SpannableStringBuilder authorNameSpannableStringBuilder = new SpannableStringBuilder(authorNameString);
        // Only the value after the label is coloured, from the label's length to the end of the
        // string; the id and publisher lines below use the same scheme.
        authorNameSpannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), getResources().getString(R.string.books_detail_author_name).length(), authorNameString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        authorNameTextView.setText(authorNameSpannableStringBuilder);

        String numberOfIdString = getResources().getString(R.string.books_detail_book_id) + bookId;
        SpannableStringBuilder numberOfIdSpannableStringBuilder = new SpannableStringBuilder(numberOfIdString);
        numberOfIdSpannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), getResources().getString(R.string.books_detail_book_id).length(), numberOfIdString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        numberOfIdTextView.setText(numberOfIdSpannableStringBuilder);

        String publishingCompanyString = getResources().getString(R.string.books_detail_book_concern) + publishingHouse;
        SpannableStringBuilder publishingCompanySpannableStringBuilder = new SpannableStringBuilder(publishingCompanyString);
        publishingCompanySpannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), getResources().getString(R.string.books_detail_book_concern).length(), publishingCompanyString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        publishingCompanyTextView.setText(publishingCompanySpannableStringBuilder);
    }

    /**
     * Two fixed branch rows, A and B, each with a stock of 20.
     */
    private List<BooksDetailsData> getList() {
        List<BooksDetailsData> list = new ArrayList<>();
        BooksDetailsData booksDetailsData = new BooksDetailsData();
        booksDetailsData.setBranchOfficeName("A");
        booksDetailsData.setStockBalanceNumber(20);
        list.add(booksDetailsData);

        BooksDetailsData booksDetailsData1 = new BooksDetailsData();
        booksDetailsData1.setBranchOfficeName("B");
        booksDetailsData1.setStockBalanceNumber(20);
        list.add(booksDetailsData1);
        return list;
    }
}
