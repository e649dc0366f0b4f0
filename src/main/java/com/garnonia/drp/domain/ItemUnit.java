package com.garnonia.drp.domain;

/**
 * 商品的单位
 */
public class ItemUnit extends AbstractDataDict {
}
