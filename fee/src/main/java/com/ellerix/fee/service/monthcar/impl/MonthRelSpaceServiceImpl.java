/*
 * Registers a Spring service for MonthRelSpace over MonthRelSpaceDao that declares nothing of its
 * own, so callers get only the inherited BaseServiceImpl methods.
 */
package com.ellerix.fee.service.monthcar.impl;

import com.ellerix.db.mybatis.base.service.impl.BaseServiceImpl;
import com.ellerix.fee.dao.monthcar.MonthRelSpaceDao;
import com.ellerix.fee.domain.entity.monthcar.MonthRelSpace;

import org.springframework.stereotype.Service;

@Service
public class MonthRelSpaceServiceImpl extends BaseServiceImpl<MonthRelSpaceDao, MonthRelSpace> {

}
