package com.soldalio.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.soldalio.system.domain.AppFans;

import java.util.List;

/**
 * 用户粉丝对应关系Mapper接口
 *
 */
public interface AppFansMapper extends BaseMapper<AppFans>
{
    /**
     * 查询用户粉丝对应关系
     * 
     * @param id 用户粉丝对应关系主键
     * @return 用户粉丝对应关系
     */
    public AppFans selectAppFansById(Long id);

    /**
     * 查询用户粉丝对应关系列表
     * 
     * @param appFans 用户粉丝对应关系
     * @return 用户粉丝对应关系集合
     */
    public List<AppFans> selectAppFansList(AppFans appFans);

    /**
     * 新增用户粉丝对应关系
     * 
     * @param appFans 用户粉丝对应关系
     * @return 结果
     */
    public int insertAppFans(AppFans appFans);

    /**
     * 修改用户粉丝对应关系
     * 
     * @param appFans 用户粉丝对应关系
     * @return 结果
     */
    public int updateAppFans(AppFans appFans);

    /**
     * 删除用户粉丝对应关系
     * 
     * @param id 用户粉丝对应关系主键
     * @return 结果
     */
    public int deleteAppFansById(Long id);

    /**
     * 批量删除用户粉丝对应关系
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteAppFansByIds(Long[] ids);
}
