/*
 * Request to create a monthly-card renewal task for one park; parkId is marked required, while
 * monthIds has no such check.
 */
package com.ellerix.fee.domain.batchrenew.vo;

import com.ellerix.common.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class CreateMonthRenewTaskVo implements Serializable {

    /**
     * 车场id
     */
    @NotNull
    private Long parkId;

    /**
     * 需要续费的月卡id
     */
    private List<Long> monthIds;
}
