/*
 * Clears the ISBN field's hint while the field has focus and puts the write_ISBN hint back once
 * focus leaves.
 */
package com.app.android.rc03.bookstore.listener;

import android.view.View;
import android.widget.EditText;

import com.app.android.rc03.R;

public class ScanningBorrowEditTextOnFocusChangeListener implements View.OnFocusChangeListener {
    private EditText editText;

    public ScanningBorrowEditTextOnFocusChangeListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            editText.setHint(null);
        } else {
            editText.setHint(R.string.write_ISBN);
        }
    }
}
