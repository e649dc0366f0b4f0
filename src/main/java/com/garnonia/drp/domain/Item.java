/*
 * Persistent product record keyed by a caller-supplied item number. The service layer adds, edits,
 * searches and deletes items by that number.
 */
package com.garnonia.drp.domain;

/**
 * 商品
 */
public class Item {

    /**
     * @商品编号，主键
     */
    private String itemNo;
    /**
     * @商品名称
     */
    private String itemName;
    /**
     * @上传文件名
     */
    private String uploadFileName;

    public String getItemNo() {
        return itemNo;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getUploadFileName() {
        return uploadFileName;
    }

    /**
     * Also written on its own through ItemService.modifyUploadFileNameField, separately from the
     * other fields.
     */
    public void setUploadFileName(String uploadFileName) {
        this.uploadFileName = uploadFileName;
    }
}
