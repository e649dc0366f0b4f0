/*
 * Persistent record that ties an IP, a user name and a machine serial to a registration date.
 * XipService saves, loads, searches and updates it.
 */
package com.garnonia.drp.domain;

import java.util.Calendar;

/**
 * XIP模拟局域网中的IP登记
 */
public class Xip {

    /**
     * @表id
     */
    private int xipId;
    /**
     * @用户ip
     */
    private String xipIp;
    /**
     * @用户名
     */
    private String xipUserName;
    /**
     * @机器序列号
     */
    private String xipMac;
    /**
     *@登记日期
     */
    private Calendar xipDate;

    public int getXipId() {
        return xipId;
    }

    /**
     * The id is generated on save and read back from the same instance after addXip. Set it by
     * hand only to update an existing row, as modifyXip callers do.
     */
    public void setXipId(int xipId) {
        this.xipId = xipId;
    }

    public String getXipIp() {
        return xipIp;
    }

    public void setXipIp(String xipIp) {
        this.xipIp = xipIp;
    }

    public String getXipUserName() {
        return xipUserName;
    }

    public void setXipUserName(String xipUserName) {
        this.xipUserName = xipUserName;
    }

    public String getXipMac() {
        return xipMac;
    }

    public void setXipMac(String xipMac) {
        this.xipMac = xipMac;
    }

    public Calendar getXipDate() {
        return xipDate;
    }

    /**
     * Callers that build a Xip directly leave this unset; the add action fills it in before
     * saving.
     */
    public void setXipDate(Calendar xipDate) {
        this.xipDate = xipDate;
    }
}
