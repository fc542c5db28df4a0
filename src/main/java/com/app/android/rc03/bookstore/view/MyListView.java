/*
 * A ListView with pull-to-refresh and load-more. The constructor adds a header hidden by negative
 * top padding and a footer whose content is hidden. Touch handling records where each gesture
 * starts, moves the header while the list is at its top, and switches between the NONE, PULL,
 * RELEASE and REFLASHING states; lifting in RELEASE calls onReFlash. Scroll callbacks track the
 * last visible row, and an upward scroll that settles at the end calls onLoad. The caller ends
 * each action with reFlashComplete or loadComplete.
 */
package com.app.android.rc03.bookstore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.android.rc03.R;

// 下拉刷新、上拉加载的ListView
public class MyListView extends ListView implements AbsListView.OnScrollListener {

    private static final int NONE = 0;       //  正常状态
    private static final int PULL = 1;       //  下拉中（松开不刷新）
    private static final int RELEASE = 2;    //  下拉足够（松开刷新）
    private static final int REFLASHING = 3; //  正在刷新

    private View header;            //  顶部布局
    private TextView headerTip;     //  顶部提示
    private View headerProgress;    //  顶部进度条
    /**
     * Measured once in initView; the header is hidden by setting a top padding of minus this
     * value.
     */
    private int headerHeight;       //  顶部布局高度
    private View footerContent;     //  底部布局内容

    private int state = NONE;
    /**
     * Set when onLoad fires and cleared only by loadComplete, so reaching the end starts one load
     * at a time.
     */
    private boolean isLoading;      //  正在加载
    private boolean canPull;        //  按下时处于列表顶部
    private boolean movedUp;        //  本次手势向上滑动
    private int startY;
    /**
     * One past the index of the last visible row; both this and totalItemCount include the header
     * and footer.
     */
    private int lastVisibleItem;
    private int totalItemCount;

    private ILoadListener iLoadListener;

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    // 添加顶部、底部布局
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        header = inflater.inflate(R.layout.my_list_view_header, this, false);
        headerTip = header.findViewById(R.id.my_list_view_header_tip);
        headerProgress = header.findViewById(R.id.my_list_view_header_progressBar);
        // UNSPECIFIED specs give the header its natural height before any layout pass has run.
        header.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerHeight = header.getMeasuredHeight();
        setTopPadding(-headerHeight);
        // Added as a non-selectable row at position 0, ahead of the adapter's items.
        addHeaderView(header, null, false);

        View footer = inflater.inflate(R.layout.my_list_view_footer, this, false);
        footerContent = footer.findViewById(R.id.my_list_view_footer_content);
        footerContent.setVisibility(View.GONE);
        addFooterView(footer, null, false);

        setOnScrollListener(this);
    }

    private void setTopPadding(int topPadding) {
        header.setPadding(header.getPaddingLeft(), topPadding, header.getPaddingRight(), header.getPaddingBottom());
        header.requestLayout();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: with first 8 and visible 5 this gives 13; if there are 13 rows in total, the
        // footer is on screen and the list is at its end.
        this.lastVisibleItem = firstVisibleItem + visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    // 向上滑动停在底部时加载更多
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && movedUp && lastVisibleItem == totalItemCount && !isLoading) {
            isLoading = true;
            footerContent.setVisibility(View.VISIBLE);
            if (iLoadListener != null) {
                iLoadListener.onLoad();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The down event is also recorded here because a child row that consumes it keeps it
            // from reaching onTouchEvent.
            touchDown(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // A smaller y than at the down event means the finger moved up;
                // onScrollStateChanged reads this flag before it allows a load.
                movedUp = (int) ev.getY() < startY;
                onMove(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                movedUp = (int) ev.getY() < startY;
                // Lifting in RELEASE starts a refresh and keeps the header shown; lifting in PULL
                // hides the header again.
                if (state == RELEASE) {
                    state = REFLASHING;
                    reFlashViewByState();
                    if (iLoadListener != null) {
                        iLoadListener.onReFlash();
                    }
                } else if (state == PULL) {
                    state = NONE;
                    reFlashViewByState();
                }
                canPull = false;
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void touchDown(MotionEvent ev) {
        startY = (int) ev.getY();
        movedUp = false;
        canPull = isTop();
    }

    // 列表在顶部：顶部布局可见，或收起的顶部布局之后第一行贴着顶端
    private boolean isTop() {
        int first = getFirstVisiblePosition();
        // Position 0 is the header row, so a visible header counts as top; otherwise the first
        // adapter row must not be scrolled above the list's top padding.
        return first == 0 || (first == getHeaderViewsCount() && getChildCount() > 0
                && getChildAt(0).getTop() >= getListPaddingTop());
    }

    // 下拉时移动顶部布局
    private void onMove(MotionEvent ev) {
        if (!canPull || state == REFLASHING) {
            return;
        }
        int space = (int) ev.getY() - startY;
        // Example with headerHeight 120: a drag of 150 gives padding 30 and RELEASE, and a drag of
        // 80 gives -40 and PULL.
        int topPadding = space - headerHeight;
        // Dragging back to or above the starting point collapses the header.
        if (space <= 0) {
            if (state != NONE) {
                state = NONE;
                reFlashViewByState();
            }
            return;
        }
        setTopPadding(topPadding);
        int newState = topPadding > 0 ? RELEASE : PULL;
        if (newState != state) {
            state = newState;
            headerTip.setText(state == RELEASE ? R.string.my_list_view_release : R.string.my_list_view_pull);
        }
    }

    // 根据状态显示顶部布局
    private void reFlashViewByState() {
        if (state == REFLASHING) {
            setTopPadding(0);
            headerTip.setText(R.string.my_list_view_reflashing);
            headerProgress.setVisibility(View.VISIBLE);
        } else {
            setTopPadding(-headerHeight);
            headerTip.setText(R.string.my_list_view_pull);
            headerProgress.setVisibility(View.GONE);
        }
    }

    // 加载完毕
    public void loadComplete() {
        // Must be called after each onLoad, or no further load will start.
        isLoading = false;
        footerContent.setVisibility(View.GONE);
    }

    // 刷新完毕
    public void reFlashComplete() {
        state = NONE;
        reFlashViewByState();
    }

    public void setInterFace(ILoadListener iLoadListener) {
        this.iLoadListener = iLoadListener;
    }

    // 刷新、加载数据接口
    public interface ILoadListener {
        void onLoad();

        void onReFlash();
    }
}
