/*
 * Checks two derived-value rules of the domain objects. VipInfoDetail splits its comma-separated
 * plateNum into a set without duplicates. MonthRenewDetailDto's date strings come from the
 * LocalDate fields once they are set, and fall back to the stored string before that.
 */
package com.ellerix.fee.domain;

import com.ellerix.fee.domain.batchrenew.dto.MonthRenewDetailDto;
import com.ellerix.fee.domain.vo.VipInfoDetail;

import java.time.LocalDate;
import java.util.Set;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class DomainRulesTest {

    @Test
    void plateNumIsSplitIntoPlateNumsAndNullKeepsThem() {
        VipInfoDetail detail = new VipInfoDetail();
        // A fresh detail yields an empty set rather than null.
        assertTrue(detail.getPlateNums().isEmpty());
        detail.setPlateNum("A,B,A");
        // The repeated A collapses, so "A,B,A" gives two entries.
        assertEquals(Set.of("A", "B"), detail.getPlateNums());
        detail.setPlateNum(null);
        assertNull(detail.getPlateNum());
        // Setting plateNum to null clears the string but keeps the earlier split set.
        assertEquals(Set.of("A", "B"), detail.getPlateNums());
    }

    @Test
    void dateStringsPreferTheDateOverTheStoredString() {
        MonthRenewDetailDto dto = new MonthRenewDetailDto();
        dto.setStartTimeStr("stored");
        dto.setEndTimeStr("stored");
        dto.setAfterStartTimeStr("stored");
        dto.setAfterEndTimeStr("stored");
        // With no dates set, the getters return the stored strings unchanged.
        assertEquals("stored", dto.getStartTimeStr());
        assertEquals("stored", dto.getAfterEndTimeStr());

        dto.setStartTime(LocalDate.of(2026, 1, 2));
        dto.setEndTime(LocalDate.of(2026, 2, 3));
        dto.setAfterStartTime(LocalDate.of(2026, 3, 4));
        dto.setAfterEndTime(LocalDate.of(2026, 11, 25));
        // Once a date is set, its getter formats it as yyyy-MM-dd and ignores the stored string.
        assertEquals("2026-01-02", dto.getStartTimeStr());
        assertEquals("2026-02-03", dto.getEndTimeStr());
        assertEquals("2026-03-04", dto.getAfterStartTimeStr());
        assertEquals("2026-11-25", dto.getAfterEndTimeStr());
    }
}
