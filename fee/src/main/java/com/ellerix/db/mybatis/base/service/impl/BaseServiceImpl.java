/*
 * Adds two read helpers to the MyBatis-Plus service base, both built on list(wrapper). One
 * projects a single column from every matching row; the other takes the first matching row.
 */
package com.ellerix.db.mybatis.base.service.impl;

import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.toolkit.support.SFunction;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ellerix.db.mybatis.base.mapper.SuperMapper;
import com.ellerix.db.mybatis.base.service.IBaseService;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 通用服务实现
 */
public class BaseServiceImpl<M extends SuperMapper<T>, T> extends ServiceImpl<M, T> implements IBaseService<T> {

    /**
     * 查询符合条件的记录的某一列
     */
    public <V> List<V> selectColumnList(SFunction<T, V> column, Wrapper<T> wrapper) {
        // Loads whole rows and maps them in memory, so a row with a null column gives a null
        // element.
        return list(wrapper).stream().map(column).collect(Collectors.toList());
    }

    /**
     * 查询符合条件的第一条记录, 没有时为 null
     */
    public T selectLimitOne(Wrapper<T> wrapper) {
        // With no match it returns null; with several, the first in list order.
        return list(wrapper).stream().findFirst().orElse(null);
    }
}
