/*
 * Copies the option chosen in the sex dialog's radio group into a TextView, saves it, and closes
 * the dialog.
 */
package com.app.android.rc03.bookstore.listener;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.android.rc03.bookstore.dialog.UpdateSexPersonalProfileDialog;
import com.app.android.rc03.bookstore.utils.Utils;

/**
 *  本类功能：
 *
 *           判断在dialog中用户选择了哪个选项
 *
 * */
public class MakeSurePersonalProfileUpdateSexListener implements View.OnClickListener {
    private UpdateSexPersonalProfileDialog dialog;
    private RadioGroup sexRadioGroup;
    private View view;
    private TextView sexTextView;

    public MakeSurePersonalProfileUpdateSexListener(UpdateSexPersonalProfileDialog dialog,
                                                    RadioGroup sexRadioGroup, View view, TextView sexTextView) {
        this.dialog = dialog;
        this.sexRadioGroup = sexRadioGroup;
        this.view = view;
        this.sexTextView = sexTextView;
    }

    @Override
    public void onClick(View v) {
        // Walks the group's children in order and stops at the first checked one. Every child must
        // be a RadioButton or the cast throws. If none is checked, nothing is shown or saved, but
        // the dialog still closes.
        for (int index = 0; index < sexRadioGroup.getChildCount(); index ++) {
            RadioButton radioButton = (RadioButton) sexRadioGroup.getChildAt(index);

            if (radioButton.isChecked()) {
                sexTextView.setText(radioButton.getText().toString());
                // Only the fourth user-info argument carries a value; the other four are null.
                Utils.saveUserInfo(v.getContext(), null, null, null,
                        radioButton.getText().toString(), null);

                break;
            }
        }

        // Runs after the loop whether or not a choice was found.
        dialog.dismissDialog();
    }
}
