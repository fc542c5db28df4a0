/*
 * Plain holder for one notification row: a title, a time and content as strings, plus an int image
 * field. Nothing is checked, unset strings stay null and haveImage defaults to 0.
 */
package com.app.android.rc03.bookstore.data;

//  短信通知明细
public class ShortMessageListData {

    private String shortMessageTitle;
    private String shortMessageTime;
    private String shortMessageContent;
    //  短信图片（drawable）
    private int haveImage;

    public String getShortMessageTitle() {
        return shortMessageTitle;
    }

    public void setShortMessageTitle(String shortMessageTitle) {
        this.shortMessageTitle = shortMessageTitle;
    }

    public String getShortMessageTime() {
        return shortMessageTime;
    }

    public void setShortMessageTime(String shortMessageTime) {
        this.shortMessageTime = shortMessageTime;
    }

    public String getShortMessageContent() {
        return shortMessageContent;
    }

    public void setShortMessageContent(String shortMessageContent) {
        this.shortMessageContent = shortMessageContent;
    }

    public int getHaveImage() {
        return haveImage;
    }

    /**
     * Stores the raw int as given; nothing here checks that it matches an existing drawable.
     */
    public void setHaveImage(int haveImage) {
        this.haveImage = haveImage;
    }
}
