package com.garnonia.drp.domain;

/**
 * 商品分类
 */
public class ItemCategory extends AbstractDataDict {
}
