/*
 * Holds action flag constants. CLOSE_CHANNEL is the only one, with value 1.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

public interface CP_ACTION_FLAGS {

    public static final int CLOSE_CHANNEL = 1;
}
