package com.ellerix.fee.domain.batchrenew.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 月卡重复数据分组DTO
 */
@Data
public class MonthRepeatGroupDto implements Serializable {
    /**
     * 分组Key
     */
    private Long groupId;
    /**
     * 分组数据
     */
    private List<MonthRenewDetailDto> groupRecords;
}
