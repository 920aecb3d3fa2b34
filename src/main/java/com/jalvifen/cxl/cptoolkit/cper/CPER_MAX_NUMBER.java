/*
 * Largest values in 5, 13 and 29 data bits: 31, 8191, 536870911.
 */
package com.jalvifen.cxl.cptoolkit.cper;

public interface CPER_MAX_NUMBER {
    int TINY = (1 << 5) - 1;
    int SHORT = (1 << 13) - 1;          
    int LONG = (1 << 29) - 1;  
}
