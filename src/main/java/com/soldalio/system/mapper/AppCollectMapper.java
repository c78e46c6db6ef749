package com.soldalio.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.soldalio.system.domain.AppCollect;

import java.util.List;

/**
 * 作品收藏Mapper接口
 *
 */
public interface AppCollectMapper extends BaseMapper<AppCollect>
{
    /**
     * 查询作品收藏
     * 
     * @param id 作品收藏主键
     * @return 作品收藏
     */
    public AppCollect selectAppCollectById(Long id);

    /**
     * 查询作品收藏列表
     * 
     * @param appCollect 作品收藏
     * @return 作品收藏集合
     */
    public List<AppCollect> selectAppCollectList(AppCollect appCollect);

    /**
     * Takes the same filter type as selectAppCollectList but returns a count as int, so callers
     * get a total without loading the rows.
     */
    public int selectAppCollectCount(AppCollect appCollect);

    /**
     * 新增作品收藏
     * 
     * @param appCollect 作品收藏
     * @return 结果
     */
    public int insertAppCollect(AppCollect appCollect);

    /**
     * 修改作品收藏
     * 
     * @param appCollect 作品收藏
     * @return 结果
     */
    public int updateAppCollect(AppCollect appCollect);

    /**
     * 删除作品收藏
     * 
     * @param id 作品收藏主键
     * @return 结果
     */
    public int deleteAppCollectById(Long id);

    /**
     * 批量删除作品收藏
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteAppCollectByIds(Long[] ids);
}
