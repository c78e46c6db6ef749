package com.soldalio.system.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.soldalio.system.domain.AppOpusClassify;

import java.util.List;

/**
 * 作品分类Service接口
 *
 */
public interface IAppOpusClassifyService extends IService<AppOpusClassify> {
    /**
     * 查询作品分类
     *
     * @param id 作品分类主键
     * @return 作品分类
     */
    public AppOpusClassify selectAppOpusClassifyById(Long id);

    /**
     * 查询作品分类列表
     *
     * @param appOpusClassify 作品分类
     * @return 作品分类集合
     */
    public List<AppOpusClassify> selectAppOpusClassifyList(AppOpusClassify appOpusClassify);

    /**
     * 新增作品分类
     *
     * @param appOpusClassify 作品分类
     * @return 结果
     */
    public int insertAppOpusClassify(AppOpusClassify appOpusClassify);

    /**
     * 修改作品分类
     *
     * @param appOpusClassify 作品分类
     * @return 结果
     */
    public int updateAppOpusClassify(AppOpusClassify appOpusClassify);

    /**
     * 批量删除作品分类
     *
     * @param ids 需要删除的作品分类主键集合
     * @return 结果
     */
    public int deleteAppOpusClassifyByIds(Long[] ids);

    /**
     * 删除作品分类信息
     *
     * @param id 作品分类主键
     * @return 结果
     */
    public int deleteAppOpusClassifyById(Long id);
}
