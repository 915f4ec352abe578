/*
 * Integration tests start the fee application against the ellerix_fee_test database and exercise
 * VIP types, their regions, plates and records through the Spring service beans. Helpers create
 * types and configs through the services and read the results back through the same or sibling
 * services, so each check is a round trip through stored data. The class-level transaction rolls
 * back every test's writes, which is what lets tests assume park 7002 starts with no types. The
 * one test that switches the transaction off has to remove its own rows.
 */
package com.ellerix.fee.service.vip;

import com.ellerix.basics.domain.entity.VipType;
import com.ellerix.cloudcenter.api.month.VipRegionService;
import com.ellerix.cloudcenter.api.month.VipTypeService;
import com.ellerix.cloudcenter.domain.enumeration.DownServiceEnum;
import com.ellerix.fee.FeeApplication;
import com.ellerix.fee.domain.dto.VipPlateDetail;
import com.ellerix.fee.domain.entity.vip.VipInfo;
import com.ellerix.fee.domain.entity.vip.VipRegion;
import com.ellerix.fee.service.vip.impl.VipCarServiceImpl;
import com.ellerix.fee.service.vip.impl.VipPlateService;
import com.ellerix.fee.service.vip.impl.VipPlateServiceImpl;
import com.ellerix.fee.service.vip.impl.VipRecordServiceImpl;
import com.ellerix.third.domain.entity.third.SendInfo;
import com.ellerix.third.service.third.SendInfoServiceImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest(classes = FeeApplication.class, properties = "DB_NAME=ellerix_fee_test")
@Transactional
class VipTypeServiceTest {

    /**
     * Park used by the tests; held as long for the park lookups and cast to int where an entity
     * takes an Integer park id.
     */
    static final long PARK = 7002;

    @Autowired
    VipTypeService vipTypeService;
    @Autowired
    VipRegionService vipRegionService;
    @Autowired
    VipCarServiceImpl vipCarService;
    @Autowired
    VipPlateService vipPlateService;
    /**
     * The plate service is injected both as the interface and as the implementation so the tests
     * can check that both return the same results.
     */
    @Autowired
    VipPlateServiceImpl vipPlateServiceImpl;
    @Autowired
    VipRecordServiceImpl vipRecordService;
    @Autowired
    SendInfoServiceImpl sendInfoService;

    static VipRegion region(Integer typeId, long regionId) {
        VipRegion region = new VipRegion();
        region.setTypeId(typeId);
        region.setRegionId(regionId);
        return region;
    }

    /**
     * Saves a type in PARK together with one region per given id and returns the saved type that
     * the service reports back, whose id the later lookups use.
     */
    VipType newType(String name, long... regionIds) {
        VipType type = new VipType();
        type.setParkId((int) PARK);
        type.setName(name);
        List<VipRegion> regions = Arrays.stream(regionIds).mapToObj(regionId -> region(null, regionId)).collect(Collectors.toList());
        return vipTypeService.addVipTypeWithRegion(type, regions).getData();
    }

    Set<Long> regionIds(VipType type) {
        return vipRegionService.getVipRegionsListByVipTypeId(type.getId()).stream().map(VipRegion::getRegionId).collect(Collectors.toSet());
    }

    /**
     * Reads the notification rows stored for this type, in insertion order, and returns their
     * include values.
     */
    List<String> includes(VipType type) {
        return sendInfoService.lambdaQuery().eq(SendInfo::getServiceType, DownServiceEnum.VIP车辆类型.getServiceType())
                .eq(SendInfo::getServiceId, type.getId()).orderByAsc(SendInfo::getId).list()
                .stream().map(SendInfo::getInclude).collect(Collectors.toList());
    }

    @Test
    void typesAreAddedUpdatedAndDeletedWithRegionsAndNotifications() {
        VipType type = newType("gold", 1, 2);
        // A second type in the same park makes the park lookup below return 2.
        newType("silver", 0);

        assertEquals(Set.of(1L, 2L), regionIds(type));
        assertEquals("gold", vipTypeService.getVipTypeById(type.getId()).getData().getName());
        assertEquals(2, vipTypeService.getVipTypeByParkId(PARK).getData().size());
        assertEquals(type.getId(), vipTypeService.getVipTypeByParkIdAndName(PARK, "gold").getData().getId());

        type.setName("platinum");
        // Update replaces the region set rather than adding to it: regions 1 and 2 disappear and
        // only 3 remains.
        assertEquals("200", vipTypeService.updateVipTypeWithRegion(type, Collections.singletonList(region(null, 3))).getCode());
        assertEquals(Set.of(3L), regionIds(type));
        assertEquals("platinum", vipTypeService.getVipTypeById(type.getId()).getData().getName());

        assertTrue(vipTypeService.deleteVipTypeById(type.getId()).getData());
        assertTrue(regionIds(type).isEmpty());
        // One notification row per add, update and delete, in that order, carrying includes "1",
        // "2" and "3".
        assertEquals(Arrays.asList("1", "2", "3"), includes(type));
    }

    @Test
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    void aFailedTypeUpdateLeavesNoRegions() {
        VipType missing = new VipType();
        missing.setId(Integer.MAX_VALUE);
        missing.setParkId((int) PARK);
        assertEquals("400", vipTypeService.updateVipTypeWithRegion(missing, Collections.singletonList(region(null, 3))).getCode());
        List<VipRegion> left = vipRegionService.getVipRegionsListByVipTypeId(missing.getId());
        // Leftovers are removed before the assertion so that a failing run does not leave rows in
        // the shared database.
        left.forEach(region -> vipRegionService.removeVipRegionById(region.getId()));
        assertTrue(left.isEmpty());
    }

    @Test
    void missingTypesAnswerNotFound() {
        assertEquals("404", vipTypeService.getVipTypeById(0).getCode());
        // Answers 404 only because the class transaction rolled back the types created by other
        // tests.
        assertEquals("404", vipTypeService.getVipTypeByParkId(PARK).getCode());
        assertEquals("404", vipTypeService.getVipTypeByParkIdAndName(PARK, "none").getCode());
        assertEquals("404", vipTypeService.deleteVipTypeById(0).getCode());
    }

    @Test
    void regionsAreKeptAndLookedUpByTypeAndRegion() {
        VipRegion region = region(41, 5);
        assertTrue(vipRegionService.addVipRegion(region));
        region.setRegionId(6L);
        assertTrue(vipRegionService.modifyVipRegion(region));
        assertEquals(6L, vipRegionService.getVipRegionById(region.getId()).getRegionId());
        assertEquals(1, vipRegionService.getVipRegionsListByVipTypeId(41).size());

        assertEquals(region.getId(), vipRegionService.getOneByVipTypeIdAndRegionId(41, 6L).getId());
        // A null region id matches the type's only region.
        assertEquals(region.getId(), vipRegionService.getOneByVipTypeIdAndRegionId(41, null).getId());
        assertNull(vipRegionService.getOneByVipTypeIdAndRegionId(41, 7L));
        VipRegion everyRegion = region(41, 0);
        vipRegionService.addVipRegion(everyRegion);
        // Once region 0 exists for type 41, an unlisted region such as 7 resolves to it.
        assertEquals(everyRegion.getId(), vipRegionService.getOneByVipTypeIdAndRegionId(41, 7L).getId());

        assertTrue(vipRegionService.removeVipRegionById(region.getId()));
        assertNull(vipRegionService.getVipRegionById(region.getId()));
        VipRegion afterEveryRegion = region(41, 6);
        vipRegionService.addVipRegion(afterEveryRegion);
        // An exact region match wins over the region 0 row even though the 0 row was inserted
        // first.
        assertEquals(afterEveryRegion.getId(), vipRegionService.getOneByVipTypeIdAndRegionId(41, 6L).getId());
    }

    @Test
    void platesAreFoundByParkAndDeletedByConfig() {
        VipType type = newType("type", 0);
        Integer vipId = savedConfig(type, PARK, "F1", "F2");
        // Same plate F1 in the neighbouring park, so the lookup below must filter by park.
        Integer otherParkVipId = savedConfig(type, PARK + 1, "F1");

        List<VipPlateDetail> found = vipPlateService.selectByPlates(PARK, Arrays.asList("F1", "F3"));
        // F1 in PARK matches, F3 is unknown and the other park's F1 is excluded, leaving one
        // result.
        assertEquals(1, found.size());
        assertEquals(vipId, found.get(0).getVipId());
        assertEquals(found.get(0).getId(), vipPlateServiceImpl.selectByPlates(PARK, Arrays.asList("F1", "F3")).get(0).getId());
        // Deleting by config id removes both of its plates, F1 and F2, so the count is 2.
        assertEquals(2, vipPlateService.deleteByVipIds(Collections.singletonList(vipId)));
        assertEquals(1, vipPlateServiceImpl.deleteByVipIds(Collections.singletonList(otherParkVipId)));
        assertTrue(vipPlateService.selectByPlates(PARK + 1, Collections.singletonList("F1")).isEmpty());

        // Saving the config also stored a record; its id must match the first record listed for
        // the config.
        List<Integer> recordIds = vipRecordService.getRecordIdListByIds(Collections.singletonList(vipId.longValue()));
        assertEquals(vipCarService.getVipRecordsByVipId((int) PARK, vipId).get(0).getId(), recordIds.get(0));
    }

    /**
     * Saves a config of the given type in the given park with the listed plates and returns the id
     * of the saved config.
     */
    Integer savedConfig(VipType type, long parkId, String... plateNums) {
        VipInfo info = new VipInfo();
        info.setParkId((int) parkId);
        info.setTypeId(type.getId());
        return vipCarService.saveVipInfoWithPlates(info, VipCarServiceTest.plates(plateNums), 1, null).getData().getId();
    }
}
