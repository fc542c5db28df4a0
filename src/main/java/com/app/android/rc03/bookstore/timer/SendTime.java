/*
 * Counts down on the verification-code button: each tick disables the button and shows the
 * remaining seconds, and onFinish restores its label and enables it again.
 */
package com.app.android.rc03.bookstore.timer;

import android.os.CountDownTimer;
import android.widget.Button;

import com.app.android.rc03.R;

/**
 *  本类功能：
 *
 *  获取验证码按钮倒计时：倒计时期间按钮不可点击并显示剩余秒数，结束后恢复
 *
 * */
public class SendTime extends CountDownTimer {
    private Button button;

    /**
     * 参数1：总毫秒数   参数2：间隔毫秒数   参数3：获取验证码按钮
     */
    public SendTime(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // 倒计时期间按钮不可点击，显示剩余秒数
        button.setEnabled(false);
        // Rounds up to whole seconds: 59001 ms shows 60 and 59000 ms shows 59, so the last
        // fraction of a second still reads 1.
        button.setText(button.getContext().getString(R.string.send_time_seconds, (millisUntilFinished + 999) / 1000));
    }

    @Override
    public void onFinish() {
        // 恢复按钮文字并可再次点击
        button.setText(R.string.obtain_verification);
        button.setEnabled(true);
    }
}
