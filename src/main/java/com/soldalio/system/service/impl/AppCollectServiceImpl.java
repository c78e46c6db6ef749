package com.soldalio.system.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.soldalio.common.core.page.TableDataInfo;
import com.soldalio.common.utils.DateUtils;
import com.soldalio.common.utils.PageUtils;
import com.soldalio.common.utils.SecurityUtils;
import com.soldalio.system.domain.AppCollect;
import com.soldalio.system.domain.AppUserOpus;
import com.soldalio.system.mapper.AppCollectMapper;
import com.soldalio.system.mapper.AppUserOpusMapper;
import com.soldalio.system.service.IAppCollectService;
import com.soldalio.system.service.IAppUserMessageService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 收藏Service业务层处理
 *
 */
@Service
public class AppCollectServiceImpl extends ServiceImpl<AppCollectMapper, AppCollect> implements IAppCollectService
{
    @Autowired
    private AppCollectMapper appCollectMapper;
    @Autowired
    private AppUserOpusMapper appUserOpusMapper;
    @Autowired
    private IAppUserMessageService appUserMessageService;

    /**
     * 查询收藏
     *
     * @param id 收藏主键
     * @return 收藏
     */
    @Override
    public AppCollect selectAppCollectById(Long id)
    {
        return appCollectMapper.selectAppCollectById(id);
    }

    /**
     * 查询收藏列表
     *
     * @param appCollect 收藏
     * @return 收藏
     */
    @Override
    public TableDataInfo selectAppCollectList(AppCollect appCollect)
    {
        // Paging is started directly before the list query. The lookups in the loop run after it.
        PageUtils.startPage();
        List<AppCollect> appCollects = appCollectMapper.selectAppCollectList(appCollect);
        // The table and its total are built from the collect rows before those rows are replaced.
        TableDataInfo dataTable = PageUtils.getDataTable(appCollects);

        // Rows become the collected works, one per collect in the same order. A work not found is
        // added as null.
        List<AppUserOpus> appUserOpusList = new ArrayList<>();
        for (AppCollect collect : appCollects) {
            AppUserOpus appUserOpus = appUserOpusMapper.selectAppUserOpusById(collect.getOpusId());
            appUserOpusList.add(appUserOpus);
        }
        dataTable.setRows(appUserOpusList);
        return dataTable;
    }

    /**
     * 新增收藏
     *
     * @param appCollect 收藏
     * @return 结果
     */
    @Override
    public int insertAppCollect(AppCollect appCollect)
    {
        // 已收藏则取消收藏
        // appCollect.userId 收藏者Id
        appCollect.setUserId(SecurityUtils.getUserId());
        // The work's owner is written onto the collect, which is then also used as the search
        // filter below. A missing work is not collected and gives 0.
        AppUserOpus appUserOpus = appUserOpusMapper.selectAppUserOpusById(appCollect.getOpusId());
        if (appUserOpus == null) {
            return 0;
        }
        appCollect.setOpusUserId(appUserOpus.getUserId());
        // This is a toggle. An existing match for this user and work is removed, and otherwise a
        // new collect is inserted and the owner gets a message.
        List<AppCollect> appCollectList = appCollectMapper.selectAppCollectList(appCollect);
        if (appCollectList != null && appCollectList.size()>0) {
            // Every matching row is deleted, but the work's count drops by only one.
            for (AppCollect collect: appCollectList) {
                appCollectMapper.deleteAppCollectById(collect.getId());
            }
            // 对应作品的收藏量 - 1
            Long collectCount = appUserOpus.getCollectCount();
            // The count is never taken below zero.
            if (collectCount > 0L) {
                appUserOpus.setCollectCount(appUserOpus.getCollectCount() - 1L);
                appUserOpusMapper.updateAppUserOpus(appUserOpus);
            }
        } else {
            // 新增收藏
            appCollect.setCreateTime(DateUtils.getNowDate());
            appCollectMapper.insertAppCollect(appCollect);
            // 对应作品的收藏量 + 1
            appUserOpus.setCollectCount(appUserOpus.getCollectCount() + 1L);
            appUserOpusMapper.updateAppUserOpus(appUserOpus);
            // 创建消息
            appUserMessageService.add(appCollect.getUserId(),appCollect.getOpusId(),appUserOpus.getUserId(),1);
        }

        // Returns 1 for an existing work, whatever the mapper calls returned.
        return 1;
    }

    /**
     * 修改收藏
     *
     * @param appCollect 收藏
     * @return 结果
     */
    @Override
    public int updateAppCollect(AppCollect appCollect)
    {
        return appCollectMapper.updateAppCollect(appCollect);
    }

    /**
     * 批量删除收藏
     *
     * @param ids 需要删除的收藏主键
     * @return 结果
     */
    @Override
    public int deleteAppCollectByIds(Long[] ids)
    {
        return appCollectMapper.deleteAppCollectByIds(ids);
    }

    /**
     * 删除收藏信息
     *
     * @param id 收藏主键
     * @return 结果
     */
    @Override
    public int deleteAppCollectById(Long id)
    {
        return appCollectMapper.deleteAppCollectById(id);
    }
}
