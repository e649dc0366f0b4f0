/*
 * Reads the product category and unit dictionaries through the thread's Hibernate session, each
 * sorted by id.
 */
package com.garnonia.drp.service;

import com.garnonia.drp.domain.ItemCategory;
import com.garnonia.drp.domain.ItemUnit;
import com.garnonia.drp.util.HibernateUtils;

import java.util.List;

/**
 * 数据字典查询
 */
public class DataDictServiceImpl implements DataDictService {

    @Override
    public List<ItemCategory> getItemCategoryList() {
        // Querying by the subclass name returns only category rows, even though units share the
        // table.
        return HibernateUtils.getSession().createQuery("from ItemCategory a order by a.id").list();
    }

    @Override
    public List<ItemUnit> getItemUnitList() {
        return HibernateUtils.getSession().createQuery("from ItemUnit a order by a.id").list();
    }
}
