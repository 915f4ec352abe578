/*
 * Request pairing one park with the monthly-card IDs whose statuses are to be counted.
 */
package com.ellerix.fee.domain.batchrenew.vo;

import com.ellerix.common.annotation.NotNull;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class CountCardStatusVo implements Serializable {

    @NotNull
    private Long parkId;
    @NotNull
    private List<Long> monthIds;

}
