/*
 * A clickable view that holds one on/off flag and draws it as a rounded track with a round knob.
 * Each click flips the flag, schedules a redraw and passes the new value to an optional listener.
 * onDraw reads the same flag to pick the track colour and which side the knob sits on. The view
 * asks for 50×30 dp unless the parent's measure spec says otherwise.
 */
package com.app.android.rc03.bookstore.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.android.rc03.R;

/**
 *  本类功能：
 *
 *  开关控件：点击切换开/关，开为绿色、关为灰色，并通知监听器
 *
 * */
public class SwitchView extends View {

    /**
     * 开关状态改变监听器
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(View view, boolean isChecked);
    }

    // 是否打开
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A view that is not clickable does not turn a tap into performClick, so without this line
        // the switch would never flip.
        setClickable(true);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * 点击时切换状态并通知监听器
     */
    @Override
    public boolean performClick() {
        // The flag is flipped before the listener is called, so the listener receives the new
        // state; invalidate only queues a later onDraw.
        checked = !checked;
        invalidate();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 默认大小 50dp x 30dp
        float density = getResources().getDisplayMetrics().density;
        // With density 2 the defaults are 100×60 px; an EXACTLY spec replaces them and an AT_MOST
        // spec caps them.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // r is half the height, so the track ends are semicircles and the knob centre sits r from
        // an edge; for w=100 and h=60 the knob is at x=30 when off and x=70 when on, with radius
        // 24.
        float w = getWidth(), h = getHeight(), r = h / 2;
        // 轨道：开为绿色，关为灰色
        paint.setColor(ContextCompat.getColor(getContext(), checked ? R.color.green : R.color.gray));
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        // 滑块：开在右边，关在左边
        paint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        canvas.drawCircle(checked ? w - r : r, r, r * 0.8f, paint);
    }
}
