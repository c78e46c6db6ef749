package com.soldalio.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.soldalio.system.domain.AppComment;
import com.soldalio.system.domain.vo.AppCommentVo;

import java.util.List;

/**
 * 作品评论Mapper接口
 * 
 */
public interface AppCommentMapper extends BaseMapper<AppComment>
{
    /**
     * 查询作品评论
     * 
     * @param id 作品评论主键
     * @return 作品评论
     */
    public AppComment selectAppCommentById(Long id);

    /**
     * 查询作品评论列表
     * 
     * @param appComment 作品评论
     * @return 作品评论集合
     */
    public List<AppComment> selectAppCommentList(AppComment appComment);

    /**
     * 新增作品评论
     * 
     * @param appComment 作品评论
     * @return 结果
     */
    public int insertAppComment(AppComment appComment);

    /**
     * 修改作品评论
     * 
     * @param appComment 作品评论
     * @return 结果
     */
    public int updateAppComment(AppComment appComment);

    /**
     * 删除作品评论
     * 
     * @param id 作品评论主键
     * @return 结果
     */
    public int deleteAppCommentById(Long id);

    /**
     * 批量删除作品评论
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteAppCommentByIds(Long[] ids);

    /**
     * Takes and returns AppCommentVo rather than AppComment, unlike selectAppCommentList, so admin
     * rows can carry fields the entity lacks.
     */
    List<AppCommentVo> selectAdminAppCommentList(AppCommentVo appCommentVo);
}
