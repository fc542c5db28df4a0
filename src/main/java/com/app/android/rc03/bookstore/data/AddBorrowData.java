/*
 * Plain holder for one book row shared by several lists. The add-borrow and tao-book lists read
 * image, name, freeze and frequency. The on-loan list reads image, name, state and remaining days.
 * The history list reads image, name and frequency. Fields stay 0 or null until set.
 */
package com.app.android.rc03.bookstore.data;

//  借阅图书明细
public class AddBorrowData {

    /**
     * The image is a resource id that is passed to setImageResource, for example R.drawable.shu.
     */
    private int bookImage;          //  图书图片（drawable）
    private String bookName;        //  书名
    private int borrowFreeze;       //  借阅冻结金额
    private int borrowFrequency;    //  借阅次数
    private String bookState;       //  图书状态
    private int timeRemaining;      //  剩余天数

    public int getBookImage() {
        return bookImage;
    }

    public void setBookImage(int bookImage) {
        this.bookImage = bookImage;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public int getBorrowFreeze() {
        return borrowFreeze;
    }

    public void setBorrowFreeze(int borrowFreeze) {
        this.borrowFreeze = borrowFreeze;
    }

    public int getBorrowFrequency() {
        return borrowFrequency;
    }

    public void setBorrowFrequency(int borrowFrequency) {
        this.borrowFrequency = borrowFrequency;
    }

    public String getBookState() {
        return bookState;
    }

    public void setBookState(String bookState) {
        this.bookState = bookState;
    }

    public int getTimeRemaining() {
        return timeRemaining;
    }

    public void setTimeRemaining(int timeRemaining) {
        this.timeRemaining = timeRemaining;
    }
}
