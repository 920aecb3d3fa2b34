package com.jalvifen.cxl.src;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPOrderedMap;

/**
 * Ordered map from string keys to conference participant records.
 */
public class CMXGConfUserMapByString extends CPOrderedMap<String, CMXGConfUserInfo> {

    public CMXGConfUserMapByString() {
    }
}
