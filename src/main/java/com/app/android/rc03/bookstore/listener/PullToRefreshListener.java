/*
 * Ends a pull-to-refresh after a fixed three-second pause, without reloading any data.
 */
package com.app.android.rc03.bookstore.listener;

import com.app.android.rc03.bookstore.view.RefreshableView;

public class PullToRefreshListener implements RefreshableView.PullToRefreshListener {
    private RefreshableView refreshableView;

    public PullToRefreshListener(RefreshableView refreshableView) {
        this.refreshableView = refreshableView;
    }

    @Override
    public void onRefresh() {
        try {
            // Blocks whichever thread calls onRefresh; if it is interrupted, the trace is printed
            // and refreshing still finishes at once.
            Thread.sleep(3000);//休息3秒钟
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        refreshableView.finishRefreshing();//停止刷新
    }
}
