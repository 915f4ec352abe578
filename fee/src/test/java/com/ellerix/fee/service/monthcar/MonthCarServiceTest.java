/*
 * Runs the month-card services against the test database, each test inside a transaction that is
 * rolled back afterwards. One test walks an application through add, modify, read and remove. The
 * other saves space links for two cards and reads back only one card's links.
 */
package com.ellerix.fee.service.monthcar;

import com.ellerix.fee.FeeApplication;
import com.ellerix.fee.dao.monthcar.MonthRelSpaceDao;
import com.ellerix.fee.domain.entity.monthcar.MonthApplyRecord;
import com.ellerix.fee.domain.entity.monthcar.MonthRelSpace;
import com.ellerix.fee.service.monthcar.impl.MonthRelSpaceServiceImpl;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest(classes = FeeApplication.class, properties = "DB_NAME=ellerix_fee_test")
@Transactional
class MonthCarServiceTest {

    @Autowired
    MonthApplyRecordService monthApplyRecordService;
    @Autowired
    MonthRelSpaceServiceImpl monthRelSpaceService;
    @Autowired
    MonthRelSpaceDao monthRelSpaceDao;

    @Test
    void applicationsAreAddedReadModifiedAndRemoved() {
        MonthApplyRecord record = new MonthApplyRecord();
        record.setParkId(7004L);
        record.setPlateNum("G1");
        // Adding fills in the record's id, which the later calls use.
        assertTrue(monthApplyRecordService.addMonthApplyRecord(record));
        record.setPlateNum("G2");
        assertTrue(monthApplyRecordService.modifyMonthApplyRecord(record));
        assertEquals("G2", monthApplyRecordService.getMonthApplyRecordById(record.getId()).getPlateNum());
        assertTrue(monthApplyRecordService.removeMonthApplyRecordById(record.getId()));
        // After removal the lookup answers null rather than throwing.
        assertNull(monthApplyRecordService.getMonthApplyRecordById(record.getId()));
    }

    @Test
    void spaceLinksAreReadByMonthCard() {
        // nanoTime gives a monthId unlikely to clash with rows already in the shared test
        // database.
        long monthId = System.nanoTime();
        // The third link belongs to the next card and must not appear in the result.
        monthRelSpaceService.saveBatch(List.of(link(monthId, 1), link(monthId, 2), link(monthId + 1, 3)));

        Set<Long> spaceIds = monthRelSpaceDao.getByMonthId(monthId).stream().map(MonthRelSpace::getSpaceId).collect(Collectors.toSet());
        assertEquals(Set.of(1L, 2L), spaceIds);
    }

    /**
     * Builds an unsaved link; its id is filled in by saveBatch.
     */
    static MonthRelSpace link(long monthId, long spaceId) {
        MonthRelSpace link = new MonthRelSpace();
        link.setMonthId(monthId);
        link.setSpaceId(spaceId);
        return link;
    }
}
