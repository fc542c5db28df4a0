package com.app.android.rc03.bookstore.data;

//  短信通知明细
public class ShortMessageListData {

    private String shortMessageTitle;
    private String getShortMessageTime;
    private String getShortMessageContent;
    //  短信图片（drawable）
    private int haveImage;

    public String getShortMessageTitle() {
        return shortMessageTitle;
    }

    public void setShortMessageTitle(String shortMessageTitle) {
        this.shortMessageTitle = shortMessageTitle;
    }

    /**
     * The getters repeat "get" because the field names themselves start with "get".
     */
    public String getGetShortMessageTime() {
        return getShortMessageTime;
    }

    public void setGetShortMessageTime(String getShortMessageTime) {
        this.getShortMessageTime = getShortMessageTime;
    }

    public String getGetShortMessageContent() {
        return getShortMessageContent;
    }

    public void setGetShortMessageContent(String getShortMessageContent) {
        this.getShortMessageContent = getShortMessageContent;
    }

    public int getHaveImage() {
        return haveImage;
    }

    public void setHaveImage(int haveImage) {
        this.haveImage = haveImage;
    }
}
