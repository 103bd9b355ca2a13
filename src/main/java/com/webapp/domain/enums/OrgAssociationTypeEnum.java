/*
 * Lists three ways organisations are linked: reporting upward, transfer by the comprehensive
 * window, and joint mediation audit.
 */
package com.webapp.domain.enums;

import java.util.ArrayList;
import java.util.List;

public enum OrgAssociationTypeEnum {

    //机构上报、综窗转移机构、联调审核
    UPREPORT("机构上报"),TRANSFER("综窗转移机构"),UNION_MEDIATION_AUDIT("联调审核");

    private String name;

    OrgAssociationTypeEnum(String name){
        this.name = name;
    }

    public String getName() {
        return name;
    }


    /**
     * Returns a new modifiable list of all three constant names in declaration order, starting
     * with UPREPORT, so callers can change it without affecting later calls.
     */
    public static List<String> getChangxingAssociation(){
        List<String> list = new ArrayList<>();
        list.add(UPREPORT.name());
        list.add(TRANSFER.name());
        list.add(UNION_MEDIATION_AUDIT.name());
        return list;
    }

}
