/*
 * Ordered map keyed by string that holds conference file info entries.
 */
package com.jalvifen.cxl.src;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPOrderedMap;

public class CMXGConfFileMapByString extends CPOrderedMap<String, CMXGConfFileInfo> {
    public CMXGConfFileMapByString() {
    }
}
