/*
 * On its first click only, raises a sign-in count by one and rewrites the given TextView with the
 * new count in white and a larger size. Later clicks on the same instance do nothing.
 */
package com.app.android.rc03.bookstore.listener;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

/**
 *  本类功能：
 *
 *        点击签到按钮之后，持续时间数 +1
 *
 *
 * */
public class MyFragmentSignInOnClickListener implements View.OnClickListener {
    private TextView signInCount;
    /**
     * Starts false by Java's default and becomes true after the first click.
     */
    private boolean isFirst;
    private int count;

    public MyFragmentSignInOnClickListener(int count, TextView signInCount) {
        this.count = count;
        this.signInCount = signInCount;
    }

    @Override
    public void onClick(View v) {
        if (!isFirst) {
            // The count lives only in this instance; nothing here saves it.
            count = count + 1;

            changeSignInStyle(signInCount);

            isFirst = true;
        }
    }

    /**
     * 将签到的字体变个颜色和大小
     *
     * @param textView
     */
    private void changeSignInStyle(TextView textView) {
        String oldString = textView.getText().toString();
        // The text must have at least nine characters. The part from index 8 up to, but not
        // including, the last character is taken as the old number. For example, "ABCDEFGH5X" with
        // count 6 becomes "ABCDEFGH6X". String.replace swaps every occurrence of that part, not
        // only the one at index 8.
        String newString = textView.getText().toString().
                replace(oldString.substring(8, oldString.length() - 1), count + "");

        SpannableStringBuilder builder = new SpannableStringBuilder(newString);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ffffff"));
        // Both spans run from index 8 to the end, so the number and the final character are styled
        // together. The size 32 is in pixels.
        builder.setSpan(colorSpan, 8, newString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(32);
        builder.setSpan(sizeSpan, 8, newString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(builder);
    }
}
