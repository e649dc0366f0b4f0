/*
 * Declares two read-only lookups that return the whole item-category and item-unit lists, with no
 * paging or filter arguments.
 */
package com.garnonia.drp.service;

import com.garnonia.drp.domain.ItemCategory;
import com.garnonia.drp.domain.ItemUnit;

import java.util.List;

public interface DataDictService {
    /**
     * 查询商品分类列表
     * @return
     */
    public List<ItemCategory> getItemCategoryList();

    /**
     * 查询商品的单位列表
     * @return
     */
    public List<ItemUnit> getItemUnitList();
}
