package com.garnonia.drp.service;

import com.garnonia.drp.PageModel;
import com.garnonia.drp.domain.Item;

/**
 * Service counterpart of ItemDao, with the same operations minus the Session argument. Obtained
 * through BeanFactory.getBean(ItemService.class), which needs a bean with that id.
 */
public interface ItemService {
    /**
     * 添加商品信息
     * @param item
     */
    public void addItem(Item item);

    /**
     * 商品列表分页查询(按条件查询（模糊查询），分页）
     * @param queryString
     * @param pageNo 当前页码
     * @param pageSize 每页显示多少条记录
     * @return pageModel
     */
    public PageModel findAllItem(String queryString, int pageNo, int pageSize);

    /**
     * 修改商品信息
     * @param item
     */
    public void modifyItem(Item item);

    /**
     *删除商品信息
     * @param itemNos
     */
    public void delItem(String[] itemNos);

    /**根据商品编号查找
     *
     * @param itemNo
     * @return
     */
    public Item findItemById(String itemNo);

    /**
     * 修改商品的上传文件名字段
     * @param itemNo
     * @param uploadFileName
     */
    public void modifyUploadFileNameField(String itemNo, String uploadFileName);
}
