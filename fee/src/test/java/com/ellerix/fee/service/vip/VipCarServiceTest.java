/*
 * Exercises the VIP vehicle services end to end against the test database. It covers lookups by
 * plate and region, valid configs with their plates, 404 answers for absent data, and plain adds
 * and updates. It also covers the save and delete flows that move plates between configs, log a
 * VipRecord per change and queue a SendInfo for the park. Each test runs in a transaction that is
 * rolled back afterwards, so every test can reuse the fixed park id without seeing another test's
 * rows.
 */
package com.ellerix.fee.service.vip;

import com.ellerix.basics.domain.entity.VipType;
import com.ellerix.cloudcenter.api.month.VipCarService;
import com.ellerix.cloudcenter.api.month.VipTypeService;
import com.ellerix.cloudcenter.domain.enumeration.DownServiceEnum;
import com.ellerix.cloudcenter.domain.response.VipInfoDto;
import com.ellerix.common.domain.response.ObjectResponse;
import com.ellerix.fee.FeeApplication;
import com.ellerix.fee.domain.dto.VipPlateDetail;
import com.ellerix.fee.domain.entity.vip.VipInfo;
import com.ellerix.fee.domain.entity.vip.VipPlate;
import com.ellerix.fee.domain.entity.vip.VipRecord;
import com.ellerix.fee.domain.entity.vip.VipRegion;
import com.ellerix.fee.domain.vo.VipInfoDetail;
import com.ellerix.fee.service.vip.impl.VipPlateService;
import com.ellerix.third.domain.entity.third.SendInfo;
import com.ellerix.third.service.third.SendInfoServiceImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.datasource.ConnectionHolder;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationManager;

import static org.junit.jupiter.api.Assertions.*;

@SpringBootTest(classes = FeeApplication.class, properties = "DB_NAME=ellerix_fee_test")
@Transactional
class VipCarServiceTest {

    /**
     * Every fixture uses this park; the int casts fit the Integer parkId of the entities.
     */
    static final long PARK = 7001;
    /**
     * One day in milliseconds: 24 * 3600 is 86400 as an int, then times 1000L gives 86,400,000 as
     * a long.
     */
    static final long DAY = 24 * 3600 * 1000L;

    @Autowired
    VipCarService vipCarService;
    @Autowired
    VipTypeService vipTypeService;
    @Autowired
    VipPlateService vipPlateService;
    @Autowired
    SendInfoServiceImpl sendInfoService;
    @Autowired
    DataSource dataSource;

    /**
     * Creates a type in the park with one region row per given id; passing 0 gives the all-regions
     * row.
     */
    VipType type(String name, long... regionIds) {
        VipType type = new VipType();
        type.setParkId((int) PARK);
        type.setName(name);
        List<VipRegion> regions = new ArrayList<>();
        for (long regionId : regionIds) {
            VipRegion region = new VipRegion();
            region.setRegionId(regionId);
            regions.add(region);
        }
        // Returns the saved type, whose id the configs need.
        return vipTypeService.addVipTypeWithRegion(type, regions).getData();
    }

    /**
     * Creates a config valid from fromDays to toDays relative to now, for example -1 and 30 for
     * valid now, -30 and -1 for expired, and 1 and 30 for not yet started.
     */
    VipInfo config(VipType type, int fromDays, int toDays, String... plateNums) {
        VipInfo info = new VipInfo();
        info.setParkId((int) PARK);
        info.setTypeId(type.getId());
        info.setOwner("owner");
        // fromDays * DAY is long arithmetic, so 30 days, 2,592,000,000 ms, does not overflow an
        // int.
        info.setStartTime(new Date(System.currentTimeMillis() + fromDays * DAY));
        info.setEndTime(new Date(System.currentTimeMillis() + toDays * DAY));
        // Mode 1 with no existing plates is a plain new config; the returned VipInfo carries its
        // new id.
        return vipCarService.saveVipInfoWithPlates(info, plates(plateNums), 1, null).getData();
    }

    static List<VipPlate> plates(String... plateNums) {
        return Arrays.stream(plateNums).map(plateNum -> {
            VipPlate plate = new VipPlate();
            plate.setPlateNum(plateNum);
            return plate;
        }).collect(Collectors.toList());
    }

    /**
     * Reads the plates stored in the park as VipPlateDetail rows, the form save and delete take as
     * existing plates.
     */
    List<VipPlateDetail> existing(String... plateNums) {
        return vipPlateService.selectByPlates(PARK, Arrays.asList(plateNums));
    }

    /**
     * The tests index these as creation first and later changes after, so they rely on this order.
     */
    List<VipRecord> records(VipInfo info) {
        return vipCarService.getVipRecordsByVipId((int) PARK, info.getId());
    }

    /**
     * Finds the notification for a record: serviceId holds the record id and serviceType the VIP
     * config kind; one() expects a single match.
     */
    SendInfo sendInfoOf(VipRecord record) {
        return sendInfoService.lambdaQuery().eq(SendInfo::getServiceId, record.getId())
                .eq(SendInfo::getServiceType, DownServiceEnum.VIP车辆信息.getServiceType()).one();
    }

    static Set<String> plateNums(List<? extends VipPlate> plates) {
        return plates.stream().map(VipPlate::getPlateNum).collect(Collectors.toSet());
    }

    @Test
    void validAndRecentVipTypeOfAPlateFollowTheRegionsOfItsType() {
        VipType region5 = type("region5", 5);
        VipType everyRegion = type("all", 0);
        // Valid now, covering only region 5.
        config(region5, -1, 30, "粤A1");
        // Covers every region but ended yesterday.
        config(everyRegion, -30, -1, "粤A1");

        assertEquals(region5.getId(), vipCarService.getValidVipCar(PARK, "粤A1", 5L).getData().getId());
        // A null region skips the region filter, so the valid region5 config is found.
        assertEquals(region5.getId(), vipCarService.getValidVipCar(PARK, "粤A1", null).getData().getId());
        ObjectResponse<VipType> notCovered = vipCarService.getValidVipCar(PARK, "粤A1", 6L);
        // Not found arrives as code 404 with the enum's message filled in.
        assertEquals("404", notCovered.getCode());
        assertNotNull(notCovered.getMsg());
        // For region 6 nothing is valid, yet the most recent covering config is the expired
        // all-regions one.
        assertEquals(everyRegion.getId(), vipCarService.getRecentVipCar(PARK, "粤A1", 6L).getData().getId());
        // Both configs cover region 5, and region5's config has the later validity window, so it
        // wins.
        assertEquals(region5.getId(), vipCarService.getRecentVipCar(PARK, "粤A1", 5L).getData().getId());
        // A plate with no config at all gives 404.
        assertEquals("404", vipCarService.getRecentVipCar(PARK, "粤A2", null).getCode());
    }

    @Test
    void configLookupsGiveValidConfigsWithTheirPlates() {
        VipType type = type("type", 0);
        VipType other = type("other", 0);
        VipInfo valid = config(type, -1, 30, "A1", "A2");
        VipInfo expired = config(type, -30, -1, "A3");
        // A config of the other type that has not started yet.
        VipInfo future = config(other, 1, 30, "A4");

        List<VipInfoDto> byPark = vipCarService.getValidByParkId(PARK).getData();
        // Only the config valid now is listed; the expired and the not-yet-started ones are left
        // out.
        assertEquals(Collections.singletonList(valid.getId()), byPark.stream().map(VipInfo::getId).collect(Collectors.toList()));
        // Each DTO carries its plates as the split set.
        assertEquals(Set.of("A1", "A2"), byPark.get(0).getPlateNums());
        List<String> ids = Arrays.asList(valid.getId().toString(), expired.getId().toString(), future.getId().toString());
        // Of the three ids passed as strings, only the valid one comes back.
        assertEquals(1, vipCarService.getValidByIds(ids).getData().size());
        assertEquals(1, vipCarService.getValidByParkIdAndTypeId(PARK, type.getId().longValue()).getData().size());
        // other has only a future config, so nothing is valid for it.
        assertEquals("404", vipCarService.getValidByParkIdAndTypeId(PARK, other.getId().longValue()).getCode());
        // The park-and-type lookup ignores validity and finds that future config.
        assertEquals(future.getId(), vipCarService.getVipInfoByParkIdAndTypeId(PARK, other.getId()).getData().getId());

        VipInfoDetail detail = vipCarService.getVipInfoDetailById(valid.getId()).getData();
        // The detail includes the name of its type.
        assertEquals("type", detail.getVipTypeName());
        assertEquals(Set.of("A1", "A2"), detail.getPlateNums());
        assertEquals(Set.of("A1", "A2"), plateNums(vipCarService.getVipPlatesByInfoId(valid.getId()).getData()));

        // The first record is the one the save wrote.
        VipRecord record = records(valid).get(0);
        assertEquals(Collections.singletonList(record.getId().longValue()),
                vipCarService.getRecordIdListByIds(Collections.singletonList(valid.getId().longValue())).getData());
        // The record stores the plates joined with commas in the order they were given.
        assertEquals("A1,A2", vipCarService.getOperatorRecordById(record.getId().longValue()).getData().getPlateNum());
    }

    @Test
    void lookupsOfMissingDataAnswerNotFound() {
        // A fresh transaction has no config in the park, and the test relies on id 0 matching no
        // row, so every lookup below must answer 404.
        assertEquals("404", vipCarService.getValidByParkId(PARK).getCode());
        assertEquals("404", vipCarService.getValidByIds(Collections.singletonList("0")).getCode());
        assertEquals("404", vipCarService.getVipInfoByParkIdAndTypeId(PARK, 0).getCode());
        assertEquals("404", vipCarService.getVipInfoDetailById(0).getCode());
        assertEquals("404", vipCarService.getVipPlatesByInfoId(0).getCode());
        assertEquals("404", vipCarService.getRecordIdListByIds(Collections.singletonList(0L)).getCode());
        assertEquals("404", vipCarService.getOperatorRecordById(0L).getCode());
        assertEquals("404", vipCarService.getVipTypeById(0).getCode());
        assertEquals("404", vipCarService.getVipTypeByParkId(PARK).getCode());
        assertEquals("404", vipCarService.getVipFeeTypeByParkId(PARK).getCode());
        // Updating a row that does not exist reports 404 rather than data false; the double-brace
        // subclass sets id and owner inline.
        assertEquals("404", vipCarService.updateVipInfo(new VipInfo() {{ setId(0); setOwner("x"); }}).getCode());
    }

    @Test
    void typesConfigsAndRecordsAreAddedAndRead() {
        VipType free = new VipType();
        free.setParkId((int) PARK);
        free.setName("free");
        // addVipType fills in the type's id, used below.
        assertTrue(vipCarService.addVipType(free).getData());
        VipType fee = new VipType();
        fee.setParkId((int) PARK);
        fee.setName("fee");
        fee.setIsFee(1);
        // fee has isFee 1, so it is the park's fee type; free leaves isFee null.
        assertTrue(vipCarService.addVipType(fee).getData());

        assertEquals("free", vipCarService.getVipTypeById(free.getId()).getData().getName());
        assertEquals(2, vipCarService.getVipTypeByParkId(PARK).getData().size());
        assertEquals(fee.getId(), vipCarService.getVipFeeTypeByParkId(PARK).getData().getId());

        VipInfo info = new VipInfo();
        info.setParkId((int) PARK);
        info.setTypeId(free.getId());
        info.setOwner("before");
        info.setPhone("138");
        assertTrue(vipCarService.addVipInfo(info).getData());
        VipInfo change = new VipInfo();
        change.setId(info.getId());
        change.setOwner("after");
        // change sets only id and owner, and the next assertions check that the phone set at
        // creation is kept.
        assertTrue(vipCarService.updateVipInfo(change).getData());
        VipInfo updated = vipCarService.getVipInfoByParkIdAndTypeId(PARK, free.getId()).getData();
        assertEquals("after", updated.getOwner());
        assertEquals("138", updated.getPhone());

        VipRecord record = new VipRecord();
        record.setParkId((int) PARK);
        record.setVipId(info.getId());
        assertTrue(vipCarService.addVipRecord(record).getData());
        // addVipRecord fills in the record's id, and the record is then listed under its config.
        assertEquals(record.getId(), records(info).get(0).getId());
    }

    @Test
    void saveWritesConfigPlatesRecordAndNotification() {
        VipType type = type("type", 0);
        VipInfo info = config(type, -1, 30, "B1", "B2");

        assertNotNull(info.getId());
        assertEquals(Set.of("B1", "B2"), plateNums(existing("B1", "B2")));
        List<VipRecord> records = records(info);
        assertEquals(1, records.size());
        // operType 1 marks creation.
        assertEquals(1, records.get(0).getOperType());
        assertEquals("B1,B2", records.get(0).getPlateNum());
        SendInfo sendInfo = sendInfoOf(records.get(0));
        assertEquals(PARK, sendInfo.getParkId());
        // A new notification starts with zero sends.
        assertEquals(0, sendInfo.getSendNum());
    }

    @Test
    void updateReplacesThePlateSetAndOverridesExistingPlates() {
        VipType type = type("type", 0);
        VipInfo info = config(type, -1, 30, "C1", "C2");
        // other owns C3 and C4 before the update.
        VipInfo other = config(type, -1, 30, "C3", "C4");

        info.setOwner("new owner");
        List<VipPlateDetail> exist = existing("C3");
        // Mode 1 with C3 passed as existing moves C3 from other to info and drops C1, and the same
        // VipInfo object comes back.
        assertEquals(info, vipCarService.saveVipInfoWithPlates(info, plates("C2", "C3"), 1, exist).getData());

        assertEquals(Set.of("C2", "C3"), plateNums(vipCarService.getVipPlatesByInfoId(info.getId()).getData()));
        // other keeps only C4.
        assertEquals(Set.of("C4"), plateNums(vipCarService.getVipPlatesByInfoId(other.getId()).getData()));
        // Index 1 is the record written after creation.
        VipRecord update = records(info).get(1);
        assertEquals(2, update.getOperType());
        assertEquals("C2,C3", update.getPlateNum());
        // The update record copies the config's new owner.
        assertEquals("new owner", update.getOwner());
        // Losing C3 also gives other an update record listing what it still has.
        assertEquals("C4", records(other).get(1).getPlateNum());

        VipInfo third = config(type, -1, 30, "C5");
        // In mode 2, taking other's remaining plate C4 removes other as a config.
        vipCarService.saveVipInfoWithPlates(third, plates("C5", "C4"), 2, existing("C4"));
        assertEquals("404", vipCarService.getVipInfoDetailById(other.getId()).getCode());
        // That removal is logged on other with operType 3.
        assertEquals(3, records(other).get(2).getOperType());
    }

    @Test
    void updateKeepsItsConfigWhenItsOwnPlatesArePassedAsExisting() {
        VipType type = type("type", 0);
        // In both modes, passing the config's own plate as existing must not take anything away
        // from it: the update succeeds and leaves exactly a creation and an update record.
        for (int mode = 1; mode <= 2; mode++) {
            // Plates G1 and G2 keep the two iterations from colliding.
            VipInfo info = config(type, -1, 30, "G" + mode);
            info.setOwner("new owner");
            assertEquals("200", vipCarService.saveVipInfoWithPlates(info, plates("G" + mode), mode, existing("G" + mode)).getCode());
            assertEquals("new owner", vipCarService.getVipInfoDetailById(info.getId()).getData().getOwner());
            assertEquals(2, records(info).size());
        }
    }

    @Test
    void aFailedUpdateRollsBackTheOverriddenPlates() {
        VipType type = type("type", 0);
        config(type, -1, 30, "H1");
        VipInfo missing = new VipInfo();
        // An id assumed to belong to no row, so updating this config fails.
        missing.setId(Integer.MAX_VALUE);
        missing.setParkId((int) PARK);
        // Code 400 is expected; because overriding H1 belongs to the same call, the surrounding
        // transaction must be left rollback-only so that change is undone.
        assertEquals("400", vipCarService.saveVipInfoWithPlates(missing, plates("H1"), 2, existing("H1")).getCode());
        // Reads the test transaction's connection holder to see the rollback-only flag the service
        // set.
        assertTrue(((ConnectionHolder) TransactionSynchronizationManager.getResource(dataSource)).isRollbackOnly());
    }

    @Test
    void deleteMode1RemovesPlatesAndConfigsLeftWithoutPlates() {
        VipType type = type("type", 0);
        VipInfo kept = config(type, -1, 30, "D1", "D2");
        VipInfo emptied = config(type, -1, 30, "D3");

        // D1 is one of kept's two plates, and D3 is emptied's only plate.
        ObjectResponse<Integer> result = vipCarService.deleteVipInfoOrPlates(1, existing("D1", "D3"));

        // The call answers 2 here, with one plate removed from each config.
        assertEquals(2, result.getData());
        assertEquals(Set.of("D2"), plateNums(existing("D1", "D2", "D3")));
        assertEquals("D2", vipCarService.getVipInfoDetailById(kept.getId()).getData().getPlateNum());
        // emptied, left without plates, is removed as a whole.
        assertEquals("404", vipCarService.getVipInfoDetailById(emptied.getId()).getCode());
        VipRecord keptRecord = records(kept).get(1);
        // kept gets an update record with operType 2 listing its remaining plates.
        assertEquals(2, keptRecord.getOperType());
        assertEquals("D2", keptRecord.getPlateNum());
        VipRecord emptiedRecord = records(emptied).get(1);
        // emptied gets a delete record with operType 3 listing the plate it had.
        assertEquals(3, emptiedRecord.getOperType());
        assertEquals("D3", emptiedRecord.getPlateNum());
        // Both changes queue a notification.
        assertNotNull(sendInfoOf(keptRecord));
        assertNotNull(sendInfoOf(emptiedRecord));
    }

    @Test
    void deleteMode2RemovesWholeConfigsAndOtherModesAreRefused() {
        VipType type = type("type", 0);
        VipInfo info = config(type, -1, 30, "E1", "E2");
        List<VipPlateDetail> passed = existing("E1");

        // Mode 3 is refused with 400 and writes no record.
        assertEquals("400", vipCarService.deleteVipInfoOrPlates(3, passed).getCode());
        assertEquals(1, records(info).size());

        // Mode 2 removes the whole config E1 belongs to, E2 included, and answers 1.
        assertEquals(1, vipCarService.deleteVipInfoOrPlates(2, passed).getData());
        assertTrue(existing("E1", "E2").isEmpty());
        VipRecord record = records(info).get(1);
        assertEquals(3, record.getOperType());
        // The delete record lists every plate the config had, not just the one passed.
        assertEquals("E1,E2", record.getPlateNum());
        assertNotNull(sendInfoOf(record));

        // Passing the same plates again finds nothing to delete: 404, and no further record.
        assertEquals("404", vipCarService.deleteVipInfoOrPlates(2, passed).getCode());
        assertEquals(2, records(info).size());
    }
}
