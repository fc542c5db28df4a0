/*
 * Handles the dialog's cancel button by doing nothing; the AlertDialog closes itself after any of
 * its buttons is pressed.
 */
package com.app.android.rc03.bookstore.listener;

import android.content.DialogInterface;

/**
 *  本类功能：
 *
 *  用户点击取消按钮
 *
 * */
public class NegativeDialogInterfaceListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
