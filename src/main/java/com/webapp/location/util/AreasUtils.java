/*
 * Derives a region code prefix from an area's full code and its level.
 */
package com.webapp.location.util;

import com.webapp.domain.entity.Areas;

public class AreasUtils {

    public static String getCode(Areas areas) {
        String areasCode = "";
        // Level 4 or deeper outside prefixes 3301/3302 keeps six characters, and any 3301/3302
        // code keeps four. Otherwise the code keeps level*2 characters, so level 2 keeps four. The
        // code must be long enough for the cut.
        if (areas.getLevel() >= 4 && !areas.getCode().substring(0, 4).equals("3301") && !areas.getCode().substring(0,4).equals("3302")) {
            areasCode = areas.getCode().substring(0, 6);
        } else if ((areas.getCode().substring(0, 4).equals("3301") || areas.getCode().substring(0, 4).equals("3302"))) {
            areasCode = areas.getCode().substring(0, 4);
        } else {
            areasCode = areas.getCode().substring(0, areas.getLevel() * 2);
        }
        return areasCode;
    }
}
