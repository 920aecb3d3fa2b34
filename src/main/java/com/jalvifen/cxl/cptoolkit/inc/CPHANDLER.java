/*
 * Ties a target object and reflective Method to a listener and a name; the constructor leaves
 * strName null.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public class CPHANDLER {
    public java.lang.Object object;
    public CPEventListener listener;
    public java.lang.reflect.Method handler;
    public java.lang.String strName;

    public CPHANDLER() {
        object = null;
        listener = null;
        handler = null;
    }
}
