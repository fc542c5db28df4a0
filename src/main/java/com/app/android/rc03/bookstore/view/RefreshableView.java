/*
 * Wraps a ListView in a vertical layout with a header above it, hidden by a negative top margin.
 * The list's touch listener follows the finger while the list is at its top: it lowers the header
 * by half the drag and switches between the pull and release states. Lifting in the release state
 * shows the full header and runs onRefresh on a new thread. finishRefreshing can be called from
 * any thread and posts the header's hiding to the main thread.
 */
package com.app.android.rc03.bookstore.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.app.android.rc03.R;

/**
 * 自定义下拉刷新控件：头部隐藏在列表上方，列表在顶部时下拉显示头部，松手超过头部高度即刷新
 */
public class RefreshableView extends LinearLayout implements View.OnTouchListener {

    /** 下拉状态 */
    private static final int STATUS_PULL_TO_REFRESH = 0;
    /** 释放立即刷新状态 */
    private static final int STATUS_RELEASE_TO_REFRESH = 1;
    /** 正在刷新状态 */
    private static final int STATUS_REFRESHING = 2;
    /** 刷新完成或未刷新状态 */
    private static final int STATUS_REFRESH_FINISHED = 3;

    /** 下拉刷新的回调接口 */
    public interface PullToRefreshListener {
        /** 刷新时回调，在子线程中执行 */
        void onRefresh();
    }

    private PullToRefreshListener mListener;

    private View header;
    private TextView description;
    private ListView listView;
    /**
     * The header's own layout params; every margin change edits this object and applies it again.
     */
    private MarginLayoutParams headerLayoutParams;
    /** 头部隐藏时的上边距（头部高度的负值） */
    private int hideHeaderHeight;
    private int currentStatus = STATUS_REFRESH_FINISHED;
    /**
     * Raw screen y where the current drag began; it is reset when the list reaches its top in the
     * middle of a gesture.
     */
    private float yDown;
    private boolean ableToPull;
    /**
     * System distance a finger must move before the movement counts as a drag.
     */
    private int touchSlop;
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public RefreshableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = LayoutInflater.from(context).inflate(R.layout.refreshable_view_header, this, false);
        description = header.findViewById(R.id.refreshable_view_description);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The header's layout height must be an exact size: wrap_content and match_parent are
        // negative constants here, and negating them would not hide the header.
        headerLayoutParams = (MarginLayoutParams) header.getLayoutParams();
        // 头部高度固定，上边距设为其负值即隐藏
        hideHeaderHeight = -headerLayoutParams.height;
        headerLayoutParams.topMargin = hideHeaderHeight;
        // Inserted at index 0 so the header sits above the children declared in XML.
        addView(header, 0, headerLayoutParams);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 第一个子控件是头部，第二个是界面的列表
        listView = (ListView) getChildAt(1);
        listView.setOnTouchListener(this);
    }

    /**
     * 注册下拉刷新监听器
     */
    public void setOnRefreshListener(PullToRefreshListener listener, int id) {
        mListener = listener;
    }

    /**
     * 刷新完成，可在任意线程调用，头部在主线程中隐藏
     */
    public void finishRefreshing() {
        // onRefresh runs on a worker thread, so the UI change is posted to the main looper.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                currentStatus = STATUS_REFRESH_FINISHED;
                setHeaderTopMargin(hideHeaderHeight);
                updateHeaderView();
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 正在刷新或列表不在顶部时，交给列表自己处理
        boolean able = isAbleToPull();
        if (able && !ableToPull) {
            // 列表刚滚到顶部，从这里开始计算下拉距离
            yDown = event.getRawY();
        }
        ableToPull = able;
        if (currentStatus == STATUS_REFRESHING || !able) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                yDown = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int distance = (int) (event.getRawY() - yDown);
                // 没有下拉或距离太小，不处理
                if (distance < touchSlop && headerLayoutParams.topMargin <= hideHeaderHeight) {
                    return false;
                }
                // Only the first pulling move sends the cancel, because the status leaves FINISHED
                // right after it.
                if (currentStatus == STATUS_REFRESH_FINISHED) {
                    // 开始下拉，取消列表已收到的按下事件，松手时不再当作点击
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    listView.onTouchEvent(cancel);
                    cancel.recycle();
                }
                // 下拉距离减半，让头部跟手慢一些
                int topMargin = Math.max(distance / 2 + hideHeaderHeight, hideHeaderHeight);
                currentStatus = topMargin > 0 ? STATUS_RELEASE_TO_REFRESH : STATUS_PULL_TO_REFRESH;
                setHeaderTopMargin(topMargin);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentStatus == STATUS_RELEASE_TO_REFRESH) {
                    startRefreshing();
                } else if (currentStatus == STATUS_PULL_TO_REFRESH) {
                    currentStatus = STATUS_REFRESH_FINISHED;
                    setHeaderTopMargin(hideHeaderHeight);
                } else {
                    // Only FINISHED gets here, since REFRESHING returned earlier; the event falls
                    // through and returns false.
                    break;
                }
                // 下拉后的松手由本控件处理，不交给列表
                updateHeaderView();
                return true;
            default:
                break;
        }
        // Consuming the move stops the list from scrolling while the header follows the finger.
        if (currentStatus == STATUS_PULL_TO_REFRESH || currentStatus == STATUS_RELEASE_TO_REFRESH) {
            updateHeaderView();
            // 下拉时列表不能有按下状态
            listView.setPressed(false);
            return true;
        }
        updateHeaderView();
        return false;
    }

    /**
     * 列表为空或第一项完全显示时才能下拉
     */
    private boolean isAbleToPull() {
        View firstChild = listView.getChildAt(0);
        if (firstChild == null) {
            return true;
        }
        return listView.getFirstVisiblePosition() == 0 && firstChild.getTop() >= listView.getPaddingTop();
    }

    /**
     * 显示完整头部并在子线程中回调刷新
     */
    private void startRefreshing() {
        currentStatus = STATUS_REFRESHING;
        setHeaderTopMargin(0);
        if (mListener != null) {
            // Copied into a final local, so a listener set later does not replace the one this
            // refresh calls.
            final PullToRefreshListener listener = mListener;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The callback must end by calling finishRefreshing; until then touches go
                    // straight to the list and the header stays open.
                    listener.onRefresh();
                }
            }).start();
        }
    }

    private void setHeaderTopMargin(int topMargin) {
        headerLayoutParams.topMargin = topMargin;
        header.setLayoutParams(headerLayoutParams);
    }

    /**
     * 根据当前状态更新头部文字
     */
    private void updateHeaderView() {
        // In FINISHED the text is left as it was, since the header is hidden in that state.
        if (currentStatus == STATUS_PULL_TO_REFRESH) {
            description.setText(R.string.refreshable_view_pull);
        } else if (currentStatus == STATUS_RELEASE_TO_REFRESH) {
            description.setText(R.string.refreshable_view_release);
        } else if (currentStatus == STATUS_REFRESHING) {
            description.setText(R.string.refreshable_view_refreshing);
        }
    }
}
