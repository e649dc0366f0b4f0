/*
 * Shared id and name for the dictionary entries mapped as subclasses in one table. The caller
 * assigns the id, such as "C01"; it is not generated.
 */
package com.garnonia.drp.domain;

/**
 * 数据字典的公共部分，商品分类和商品单位存在同一张表中
 */
public abstract class AbstractDataDict {

    private String id;

    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
