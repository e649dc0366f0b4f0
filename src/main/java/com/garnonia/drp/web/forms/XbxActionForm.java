/*
 * Holds the values Struts binds from a request by matching parameter names to these setters: one
 * record's fields, a search term, a page number and the ids of selected rows. It only stores them,
 * with no validation or reset logic, so the action that reads the form decides what each value
 * means.
 */
package com.garnonia.drp.web.forms;

import java.util.Calendar;

import org.apache.struts.action.ActionForm;

public class XbxActionForm extends ActionForm{
	private int xbxId;
	private String xbxMac;
	private String xbxIp;
	private String xbxUserName;
	private Calendar xbxDate;
	private String xbxReason;
	private String xbxOperate;
	private int xbxJe;
	private String clientIdOrName;//用于查询的编号或名称
	/**
	 * Starts at 1, so the first page is used when the request carries no page number to set.
	 */
	private int pageNo=1;
	/**
	 * Stays null until the setter is called, so readers must handle the case where no row was
	 * selected.
	 */
	private int[] selectFlag;//选中的行复选框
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
	public String getXbxUserName() {
		return xbxUserName;
	}
	public void setXbxUserName(String xbxUserName) {
		this.xbxUserName = xbxUserName;
	}
	public Calendar getXbxDate() {
		return xbxDate;
	}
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
	public void setXbxJe(int xbxJe) {
		this.xbxJe = xbxJe;
	}
	public String getClientIdOrName() {
		return clientIdOrName;
	}
	public void setClientIdOrName(String clientIdOrName) {
		this.clientIdOrName = clientIdOrName;
	}
	public int getPageNo() {
		return pageNo;
	}
	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
	}
	public int[] getSelectFlag() {
		return selectFlag;
	}
	public void setSelectFlag(int[] selectFlag) {
		this.selectFlag = selectFlag;
	}
	
	
}
