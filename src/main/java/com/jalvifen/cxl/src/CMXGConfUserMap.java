package com.jalvifen.cxl.src;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPOrderedMap;

/**
 * Ordered map from integer keys to conference participant records.
 */
public class CMXGConfUserMap extends CPOrderedMap<Integer, CMXGConfUserInfo> {

    public CMXGConfUserMap() {
    }
}
