/*
 * Serves the CRUD operations for work categories by handing each call to AppOpusClassifyMapper,
 * alongside the generic methods inherited from MyBatis-Plus ServiceImpl. Each method is a single
 * pass-through except insert, which stamps the creation time before writing. No state is held
 * beyond the injected mapper, so the methods can be called in any order.
 */
package com.soldalio.system.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.soldalio.common.utils.DateUtils;
import com.soldalio.system.domain.AppOpusClassify;
import com.soldalio.system.mapper.AppOpusClassifyMapper;
import com.soldalio.system.service.IAppOpusClassifyService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 作品分类Service业务层处理
 * 
 */
@Service
public class AppOpusClassifyServiceImpl extends ServiceImpl<AppOpusClassifyMapper, AppOpusClassify> implements IAppOpusClassifyService 
{
    /**
     * Injected separately from the mapper that MyBatis-Plus ServiceImpl holds, and used by every
     * hand-written method here.
     */
    @Autowired
    private AppOpusClassifyMapper appOpusClassifyMapper;

    /**
     * 查询作品分类
     * 
     * @param id 作品分类主键
     * @return 作品分类
     */
    @Override
    public AppOpusClassify selectAppOpusClassifyById(Long id)
    {
        return appOpusClassifyMapper.selectAppOpusClassifyById(id);
    }

    /**
     * 查询作品分类列表
     * 
     * @param appOpusClassify 作品分类
     * @return 作品分类
     */
    @Override
    public List<AppOpusClassify> selectAppOpusClassifyList(AppOpusClassify appOpusClassify)
    {
        return appOpusClassifyMapper.selectAppOpusClassifyList(appOpusClassify);
    }

    /**
     * 新增作品分类
     * 
     * @param appOpusClassify 作品分类
     * @return 结果
     */
    @Override
    public int insertAppOpusClassify(AppOpusClassify appOpusClassify)
    {
        // Overwrites any createTime the caller sent with the value of DateUtils.getNowDate(), and
        // must come before the insert for the row to carry it.
        appOpusClassify.setCreateTime(DateUtils.getNowDate());
        return appOpusClassifyMapper.insertAppOpusClassify(appOpusClassify);
    }

    /**
     * 修改作品分类
     * 
     * @param appOpusClassify 作品分类
     * @return 结果
     */
    @Override
    public int updateAppOpusClassify(AppOpusClassify appOpusClassify)
    {
        // Unlike insert, no timestamp is set here, so fields are written as the caller supplied
        // them.
        return appOpusClassifyMapper.updateAppOpusClassify(appOpusClassify);
    }

    /**
     * 批量删除作品分类
     * 
     * @param ids 需要删除的作品分类主键
     * @return 结果
     */
    @Override
    public int deleteAppOpusClassifyByIds(Long[] ids)
    {
        return appOpusClassifyMapper.deleteAppOpusClassifyByIds(ids);
    }

    /**
     * 删除作品分类信息
     * 
     * @param id 作品分类主键
     * @return 结果
     */
    @Override
    public int deleteAppOpusClassifyById(Long id)
    {
        return appOpusClassifyMapper.deleteAppOpusClassifyById(id);
    }
}
