package com.soldalio.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.soldalio.system.domain.AppUserOpus;

import java.util.List;

/**
 * 用户作品Mapper接口
 *
 */
public interface AppUserOpusMapper extends BaseMapper<AppUserOpus>
{
    /**
     * 查询用户作品
     * 
     * @param id 用户作品主键
     * @return 用户作品
     */
    public AppUserOpus selectAppUserOpusById(Long id);

    /**
     * 查询用户作品列表
     * 
     * @param appUserOpus 用户作品
     * @return 用户作品集合
     */
    public List<AppUserOpus> selectAppUserOpusList(AppUserOpus appUserOpus);

    /**
     * 新增用户作品
     * 
     * @param appUserOpus 用户作品
     * @return 结果
     */
    public int insertAppUserOpus(AppUserOpus appUserOpus);

    /**
     * 修改用户作品
     * 
     * @param appUserOpus 用户作品
     * @return 结果
     */
    public int updateAppUserOpus(AppUserOpus appUserOpus);

    /**
     * 删除用户作品
     * 
     * @param id 用户作品主键
     * @return 结果
     */
    public int deleteAppUserOpusById(Long id);

    /**
     * 批量删除用户作品
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteAppUserOpusByIds(Long[] ids);

    /**
     * Takes a single opus id and returns long, unlike the int results of the other update methods
     * here.
     */
    long addPlayCount(Long id);

    /**
     * Takes a List of ids, while the delete and approve methods take Long[].
     */
    List<AppUserOpus> selectAppUserOpusByIds(List<Long> idList);

    /**
     * Admin listing that uses the same filter type as selectAppUserOpusList.
     */
    List<AppUserOpus> selectAdminAppUserOpusList(AppUserOpus appUserOpus);

    /**
     * Applies to every id in the array; the int result is the MyBatis affected-row count.
     */
    int batchApproveOpusByIds(Long[] ids);
}
