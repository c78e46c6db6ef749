/*
 * Connects PageHelper paging with list responses: startPage reads paging parameters from the
 * current request so that the next query is paged, and getDataTable wraps that query's result with
 * its total count.
 */
package com.soldalio.common.utils;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.soldalio.common.core.page.TableDataInfo;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import jakarta.servlet.http.HttpServletRequest;
import java.util.List;

/**
 * 分页工具类
 *
 */
public class PageUtils
{
    /**
     * 按当前请求的 pageNum、pageSize 对下一条查询分页；没有请求或没有这两个参数时不分页
     */
    public static void startPage()
    {
        // This is null when called outside a request-bound thread, and then no paging is applied.
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        if (attributes == null)
        {
            return;
        }
        HttpServletRequest request = attributes.getRequest();
        String pageNum = request.getParameter("pageNum");
        String pageSize = request.getParameter("pageSize");
        if (StringUtils.isNotEmpty(pageNum) && StringUtils.isNotEmpty(pageSize))
        {
            // Both parameters must be present, and a non-numeric value makes Integer.parseInt
            // throw NumberFormatException; PageHelper applies the limit only to the next query on
            // this thread.
            PageHelper.startPage(Integer.parseInt(pageNum), Integer.parseInt(pageSize));
        }
    }

    /**
     * 响应请求分页数据
     */
    public static TableDataInfo getDataTable(List<?> list)
    {
        TableDataInfo rspData = new TableDataInfo();
        rspData.setCode(200);
        rspData.setMsg("查询成功");
        rspData.setRows(list);
        // For a PageHelper Page this is the full row count; for any other list PageInfo uses the
        // list size.
        rspData.setTotal(new PageInfo<>(list).getTotal());
        return rspData;
    }
}
