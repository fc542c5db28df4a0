/*
 * Holds one branch's name and its stock count. The book details adapter shows each instance as one
 * row and turns the int count into text.
 */
package com.app.android.rc03.bookstore.data;

//  图书详情：分馆库存明细
public class BooksDetailsData {

    private String branchOfficeName;    //  分馆名称
    private int stockBalanceNumber;     //  库存数量

    public String getBranchOfficeName() {
        return branchOfficeName;
    }

    public void setBranchOfficeName(String branchOfficeName) {
        this.branchOfficeName = branchOfficeName;
    }

    public int getStockBalanceNumber() {
        return stockBalanceNumber;
    }

    public void setStockBalanceNumber(int stockBalanceNumber) {
        this.stockBalanceNumber = stockBalanceNumber;
    }
}
