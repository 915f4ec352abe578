/*
 * Adds a type name and plate text to the VIP record, keeping a plate set in step whenever the
 * plate text is set.
 */
package com.ellerix.fee.domain.vo;

import com.ellerix.fee.domain.entity.vip.VipInfo;
import lombok.Data;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.stream.Collectors;

@Data
public class VipInfoDetail extends VipInfo {
    protected String vipTypeName;
    protected String plateNum;
    protected Set<String> plateNums = Collections.emptySet();

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
        // plateNum holds comma-separated plate numbers
        if(plateNum != null) {
            // Duplicates collapse: "A1,B2,A1" yields {A1, B2}; null leaves the set untouched.
            this.plateNums = Arrays.stream(plateNum.split(",")).collect(Collectors.toSet());
        }
    }
}
