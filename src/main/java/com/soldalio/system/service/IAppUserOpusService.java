package com.soldalio.system.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.soldalio.common.core.domain.AjaxResult;
import com.soldalio.common.core.page.TableDataInfo;
import com.soldalio.system.domain.AppUserOpus;

import java.util.List;

/**
 * 用户作品Service接口
 *
 */
public interface IAppUserOpusService extends IService<AppUserOpus> {
    /**
     * 查询用户作品
     *
     * @param id 用户作品主键
     * @return 用户作品
     */
    public AppUserOpus selectAppUserOpusById(Long id);

    /**
     * 查询同一示例的作品
     *
     * @param id 用户作品主键
     * @return 用户作品集合
     */
    public List<AppUserOpus> selectAppUserOpus(Long id);

    /**
     * 查询用户作品列表
     *
     * @param userId 用户ID
     * @param appUserOpus 用户作品
     * @return 用户作品集合
     */
    public TableDataInfo selectAppUserOpusList(Long userId, AppUserOpus appUserOpus);

    /**
     * 新增用户作品
     *
     * @param appUserOpus 用户作品
     * @return 结果
     */
    public AjaxResult insertAppUserOpus(AppUserOpus appUserOpus);

    /**
     * 修改用户作品
     *
     * @param appUserOpus 用户作品
     * @return 结果
     */
    public int updateAppUserOpus(AppUserOpus appUserOpus);

    /**
     * 批量删除用户作品
     *
     * @param ids 需要删除的用户作品主键集合
     * @return 结果
     */
    public int deleteAppUserOpusByIds(Long[] ids);

    /**
     * 删除用户作品信息
     *
     * @param id 用户作品主键
     * @return 结果
     */
    public int deleteAppUserOpusById(Long id);

    /**
     * 播放量 + 1
     *
     * @param id 用户作品主键
     * @return 结果
     */
    long addPlayCount(Long id);

    /**
     * 查询作品管理列表
     *
     * @param appUserOpus 用户作品
     * @return 用户作品集合
     */
    TableDataInfo selectAdminAppUserOpusList(AppUserOpus appUserOpus);

    /**
     * 查询作品管理详情
     *
     * @param id 用户作品主键
     * @return 用户作品
     */
    AppUserOpus selectAdminAppUserOpusById(Long id);

    /**
     * 批量审核通过作品
     *
     * @param ids 用户作品主键集合
     * @return 结果
     */
    int batchApproveOpus(Long[] ids);
}
