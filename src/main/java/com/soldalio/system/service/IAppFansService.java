package com.soldalio.system.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.soldalio.common.core.page.TableDataInfo;
import com.soldalio.system.domain.AppFans;

/**
 * 粉丝关注Service接口
 *
 */
public interface IAppFansService extends IService<AppFans> {
    /**
     * 查询粉丝关注
     *
     * @param id 粉丝关注主键
     * @return 粉丝关注
     */
    public AppFans selectAppFansById(Long id);

    /**
     * 查询粉丝列表
     *
     * @param appFans 粉丝关注
     * @return 粉丝关注集合
     */
    public TableDataInfo selectAppFansList(AppFans appFans);

    /**
     * 关注列表
     * @param appFans 粉丝关注
     * @return 关注
     */
    public TableDataInfo interest(AppFans appFans);

    /**
     * 新增粉丝关注
     *
     * @param appFans 粉丝关注
     * @return 结果
     */
    public int insertAppFans(AppFans appFans);

    /**
     * 修改粉丝关注
     *
     * @param appFans 粉丝关注
     * @return 结果
     */
    public int updateAppFans(AppFans appFans);

    /**
     * 批量删除粉丝关注
     *
     * @param ids 需要删除的粉丝关注主键集合
     * @return 结果
     */
    public int deleteAppFansByIds(Long[] ids);

    /**
     * 删除粉丝关注信息
     *
     * @param id 粉丝关注主键
     * @return 结果
     */
    public int deleteAppFansById(Long id);

    /**
     * 当前用户是否关注了用户
     * @param userId
     * @param fansUserId
     */
    boolean isFans(Long userId, Long fansUserId);
}
