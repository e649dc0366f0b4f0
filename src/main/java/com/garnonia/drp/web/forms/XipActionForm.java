/*
 * Form bean holding one Xip record's fields plus the list page's search text and page number. The
 * Xip action reads it for listing, adding and editing.
 */
package com.garnonia.drp.web.forms;

import java.util.Calendar;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean for the Xip screens; property names must match the request parameters.
 */
public class XipActionForm extends ActionForm{
	/**
	 * Picks the record for showModify and modify; stays 0 when adding.
	 */
	private int xipId;
	private String xipIp;
	private String xipUserName;
	private String xipMac;
	private Calendar xipDate;
	/**
	 * Passed to the list query; when it is left null, every record is listed.
	 */
	private String clientIdOrName;//用于查询的编号或名称
	/**
	 * Starts at 1, so a list request without a page number shows the first page.
	 */
	private int pageNo=1;
	public int getXipId() {
		return xipId;
	}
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
	public void setXipDate(Calendar xipDate) {
		this.xipDate = xipDate;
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
}
