package com.soldalio.system.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.soldalio.common.core.page.TableDataInfo;
import com.soldalio.system.domain.AppComment;
import com.soldalio.system.domain.vo.AppCommentVo;

/**
 * 评论Service接口
 *
 */
public interface IAppCommentService extends IService<AppComment> {
    /**
     * 查询评论
     *
     * @param id 评论主键
     * @return 评论
     */
    public AppComment selectAppCommentById(Long id);

    /**
     * 查询评论列表
     *
     * @param appComment 评论
     * @return 评论集合
     */
    public TableDataInfo selectAppCommentList(AppComment appComment);

    /**
     * 新增评论
     *
     * @param appComment 评论
     * @return 结果
     */
    public int insertAppComment(AppComment appComment);

    /**
     * 修改评论
     *
     * @param appComment 评论
     * @return 结果
     */
    public int updateAppComment(AppComment appComment);

    /**
     * 批量删除评论
     *
     * @param ids 需要删除的评论主键集合
     * @return 结果
     */
    public int deleteAppCommentByIds(Long[] ids);

    /**
     * 删除评论信息
     *
     * @param id 评论主键
     * @return 结果
     */
    public int deleteAppCommentById(Long id);

    /**
     * 查询评论管理列表
     *
     * @param appComment 评论
     * @return 评论集合
     */
    public TableDataInfo selectAdminAppCommentList(AppCommentVo appComment);

    /**
     * 查询评论管理详情
     *
     * @param id 评论主键
     * @return 评论
     */
    public AppCommentVo selectAdminAppCommentById(Long id);
}
