/*
 * A CPFIELD that links to the next entry, forming a singly linked list.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public class CPPARAMETER extends CPFIELD {
    public CPPARAMETER next;

    public CPPARAMETER() {
        next = null;
    }
}
