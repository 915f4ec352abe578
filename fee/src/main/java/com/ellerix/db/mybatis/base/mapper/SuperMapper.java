package com.ellerix.db.mybatis.base.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

/**
 * 通用 Mapper
 */
public interface SuperMapper<T> extends BaseMapper<T> {
}
