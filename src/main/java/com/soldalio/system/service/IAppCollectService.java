package com.soldalio.system.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.soldalio.common.core.page.TableDataInfo;
import com.soldalio.system.domain.AppCollect;

/**
 * 收藏Service接口
 *
 */
public interface IAppCollectService extends IService<AppCollect> {
    /**
     * 查询收藏
     *
     * @param id 收藏主键
     * @return 收藏
     */
    public AppCollect selectAppCollectById(Long id);

    /**
     * 查询收藏列表
     *
     * @param appCollect 收藏
     * @return 收藏集合
     */
    public TableDataInfo selectAppCollectList(AppCollect appCollect);

    /**
     * 新增收藏
     *
     * @param appCollect 收藏
     * @return 结果
     */
    public int insertAppCollect(AppCollect appCollect);

    /**
     * 修改收藏
     *
     * @param appCollect 收藏
     * @return 结果
     */
    public int updateAppCollect(AppCollect appCollect);

    /**
     * 批量删除收藏
     *
     * @param ids 需要删除的收藏主键集合
     * @return 结果
     */
    public int deleteAppCollectByIds(Long[] ids);

    /**
     * 删除收藏信息
     *
     * @param id 收藏主键
     * @return 结果
     */
    public int deleteAppCollectById(Long id);
}
