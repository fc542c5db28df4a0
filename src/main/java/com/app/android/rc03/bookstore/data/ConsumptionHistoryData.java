/*
 * One book line of a consumption record: name, count and unit price, with both numbers as ints.
 * The detail adapter shows each value in its own column and never multiplies them.
 */
package com.app.android.rc03.bookstore.data;

//  消费详情中的一本书
public class ConsumptionHistoryData {

    private String bookName;    //  书名
    private int bookCount;      //  数量
    private int bookPrice;      //  单价

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public int getBookCount() {
        return bookCount;
    }

    public void setBookCount(int bookCount) {
        this.bookCount = bookCount;
    }

    public int getBookPrice() {
        return bookPrice;
    }

    public void setBookPrice(int bookPrice) {
        this.bookPrice = bookPrice;
    }
}
