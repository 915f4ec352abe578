/*
 * Checks that both refund service implementations behave alike. Each must support add, modify,
 * read and remove, and must select a park's status-3 refunds after a given id. Each test runs in a
 * transaction that is rolled back afterwards.
 */
package com.ellerix.fee.service.refund;

import com.ellerix.fee.FeeApplication;
import com.ellerix.fee.domain.entity.Refund;
import com.ellerix.fee.service.refund.impl.Refund2ServiceImpl;
import com.ellerix.fee.service.refund.impl.RefundServiceImpl;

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
class RefundServiceTest {

    static final long PARK = 7003;

    @Autowired
    RefundServiceImpl refundService;
    @Autowired
    Refund2ServiceImpl refund2Service;

    static Refund refund(long parkId, int status) {
        Refund refund = new Refund();
        refund.setParkId(parkId);
        refund.setRefundStatus(status);
        return refund;
    }

    @Test
    void refundsAreAddedReadModifiedAndRemovedByBothServices() {
        // The same steps run against each implementation, so both must give the same answers.
        for (RefundService service : List.of(refundService, refund2Service)) {
            Refund refund = refund(PARK, 1);
            assertTrue(service.addRefund(refund));
            refund.setRefundStatus(3);
            assertTrue(service.modifyRefund(refund));
            assertEquals(3, service.getRefundById(refund.getId()).getRefundStatus());
            assertTrue(service.removeRefundById(refund.getId()));
            assertNull(service.getRefundById(refund.getId()));
        }
    }

    @Test
    void successfulRefundsOfAParkAreThoseWithStatus3AfterTheGivenId() {
        Refund first = refund(PARK, 3);
        Refund second = refund(PARK, 3);
        // One batch mixes in the rows to be filtered out: status 2 in the right park, and status 3
        // in another park.
        refundService.saveBatch(List.of(first, refund(PARK, 2), refund(PARK + 1, 3), second));

        for (RefundService service : List.of(refundService, refund2Service)) {
            // A null id sets no lower bound, so both status-3 refunds come back; first's id keeps
            // only second, and second's id leaves nothing, relying on ids rising in batch order.
            assertEquals(Set.of(first.getId(), second.getId()), ids(service.getSuccessRefundByParkId(PARK, null)));
            assertEquals(Set.of(second.getId()), ids(service.getSuccessRefundByParkId(PARK, first.getId())));
            assertTrue(service.getSuccessRefundByParkId(PARK, second.getId()).isEmpty());
        }
    }

    /**
     * Compared as sets so result order does not matter.
     */
    static Set<Long> ids(List<Refund> refunds) {
        return refunds.stream().map(Refund::getId).collect(Collectors.toSet());
    }
}
