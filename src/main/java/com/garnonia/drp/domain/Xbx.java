/*
 * Plain data bean for an Xbx record: private fields with matching getter and setter pairs.
 * Hibernate and BeanUtils.copyProperties read and write these fields by property name.
 */
package com.garnonia.drp.domain;

import java.util.Calendar;

/**
 * XBX模拟局域网中的用户
 */
public class Xbx {

    /**
     * @表id
     */
    private int xbxId;
    /**
     * @机器序列号
     */
    private String xbxMac;
    /**
     * @用户ip
     */
    private String xbxIp;
    /**
     * @用户名
     */
    private String xbxUserName;
    /**
     *@申请日期
     */
    private Calendar xbxDate;
    /**
     *@申请原因
     */
    private String xbxReason;
    /**
     *@处理状态
     */
    private String xbxOperate;
    /**
     *@金额
     */
    private int xbxJe;

    public String getXbxUserName() {
        return xbxUserName;
    }

    /**
     * Property names must match the form's for copyProperties in XbxAction to fill them.
     */
    public void setXbxUserName(String xbxUserName) {
        this.xbxUserName = xbxUserName;
    }

    /**
     * Identifier passed to session.load and used for ordering by XbxDao; it is 0 until assigned.
     */
    public int getXbxId() {
        return xbxId;
    }

    public void setXbxId(int xbxId) {
        this.xbxId = xbxId;
    }

    public String getXbxMac() {
        return xbxMac;
    }

    public void setXbxMac(String xbxMac) {
        this.xbxMac = xbxMac;
    }

    public String getXbxIp() {
        return xbxIp;
    }

    public void setXbxIp(String xbxIp) {
        this.xbxIp = xbxIp;
    }

    public Calendar getXbxDate() {
        return xbxDate;
    }

    /**
     * XbxAction.xbxadd sets this to the current time after copying the form.
     */
    public void setXbxDate(Calendar xbxDate) {
        this.xbxDate = xbxDate;
    }

    public String getXbxReason() {
        return xbxReason;
    }

    public void setXbxReason(String xbxReason) {
        this.xbxReason = xbxReason;
    }

    public String getXbxOperate() {
        return xbxOperate;
    }

    public void setXbxOperate(String xbxOperate) {
        this.xbxOperate = xbxOperate;
    }

    public int getXbxJe() {
        return xbxJe;
    }

    /**
     * Stored as a whole int.
     */
    public void setXbxJe(int xbxJe) {
        this.xbxJe = xbxJe;
    }
}
