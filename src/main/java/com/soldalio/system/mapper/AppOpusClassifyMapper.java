package com.soldalio.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.soldalio.system.domain.AppOpusClassify;

import java.util.List;

/**
 * 作品分类Mapper接口
 * 
 */
public interface AppOpusClassifyMapper extends BaseMapper<AppOpusClassify>
{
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
     * 删除作品分类
     * 
     * @param id 作品分类主键
     * @return 结果
     */
    public int deleteAppOpusClassifyById(Long id);

    /**
     * 批量删除作品分类
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteAppOpusClassifyByIds(Long[] ids);
}
