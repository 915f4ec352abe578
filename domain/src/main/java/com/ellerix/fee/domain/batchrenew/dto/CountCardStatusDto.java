/*
 * Holds a total card count, plus counts and id lists for refunded, frozen and paused cards.
 */
package com.ellerix.fee.domain.batchrenew.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * The counts are boxed Integers, so they stay null until set rather than defaulting to zero.
 */
@Data
public class CountCardStatusDto implements Serializable {

    /**
     *  总卡数
    */
    private Integer   totalCardCount;

    /**
     * 已注销的卡数
    */
    private Integer   refundCardCount;

    /**
     * 已注销的卡id
    */
    private List<Long> refundCardIds;

    /**
     * 已冻结的卡数
    */
    private Integer   frozenCardCount;

    /**
     * 已冻结的卡id
     */
    private List<Long> frozenCardIds;

    /**
     * 已暂停的卡数
     */
    private Integer   pauseCardCount;

    /**
     * 已暂停的卡id
     */
    private List<Long> pauseCardIds;
}
