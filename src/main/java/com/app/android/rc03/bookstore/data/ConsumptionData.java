/*
 * Holds one consumption record: number, time, date and amount. Date and time are separate strings
 * that the history adapter joins with a space, date first. The amount is a whole int shown before
 * the yuan text.
 */
package com.app.android.rc03.bookstore.data;

//  消费历史明细
public class ConsumptionData {

    private String seats;           //  消费单号
    private String time;            //  消费时间
    private String date;            //  消费日期
    private int consumptionMoney;   //  消费金额

    public String getSeats() {
        return seats;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getConsumptionMoney() {
        return consumptionMoney;
    }

    public void setConsumptionMoney(int consumptionMoney) {
        this.consumptionMoney = consumptionMoney;
    }
}
