/*
 * Holds the fields of a version-update response, all kept as plain strings, including the
 * flag-like is_wap and is_update, so any conversion to booleans or numbers is left to callers.
 * Nothing is validated: each field stays null until its setter runs, and each getter returns
 * whatever was last stored.
 */
package com.app.android.rc03.bookstore.bean;

// 新版本
public class UpdateBean {
    private String is_wap;
    private String is_update;
    private String wap_url;
    private String update_url;
    private String code;
    private String msg;

    public String getIs_wap() {
        return is_wap;
    }

    public void setIs_wap(String is_wap) {
        this.is_wap = is_wap;
    }

    public String getIs_update() {
        return is_update;
    }

    public void setIs_update(String is_update) {
        this.is_update = is_update;
    }

    public String getWap_url() {
        return wap_url;
    }

    public void setWap_url(String wap_url) {
        this.wap_url = wap_url;
    }

    public String getUpdate_url() {
        return update_url;
    }

    public void setUpdate_url(String update_url) {
        this.update_url = update_url;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
