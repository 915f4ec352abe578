/*
 * Pairs one park id with a list of month ids; Lombok supplies the accessors.
 */
package com.ellerix.fee.domain.batchrenew.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class CheckedMonthIdDto implements Serializable {

    private Long parkId;
    private List<Long> monthIds;

}
