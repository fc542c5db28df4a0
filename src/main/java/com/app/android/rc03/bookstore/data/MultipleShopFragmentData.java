/*
 * Holds a shop's name and address as two strings with plain getters and setters; nothing in the
 * class checks or formats them.
 */
package com.app.android.rc03.bookstore.data;

//  店铺信息
public class MultipleShopFragmentData {

    private String multipleShopName;        //  店名
    private String multipleShopAddress;     //  地址

    public String getMultipleShopName() {
        return multipleShopName;
    }

    public void setMultipleShopName(String multipleShopName) {
        this.multipleShopName = multipleShopName;
    }

    public String getMultipleShopAddress() {
        return multipleShopAddress;
    }

    public void setMultipleShopAddress(String multipleShopAddress) {
        this.multipleShopAddress = multipleShopAddress;
    }
}
