/*
 * Four invoke kinds numbered 0 to 3. The odd values are the VOID variants, and the SYSTEM kinds
 * sit 2 above their plain counterparts.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

public interface CP_INVOKE_TYPE {

    public static final int INVOKE = 0;
    public static final int INVOKEVOID = 1;
    public static final int SYSTEM_INVOKE = 2;
    public static final int SYSTEM_INVOKEVOID = 3;
}
