/*
 * Subclass of CPEventListener that adds no members of its own.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public class CPTransferEventListener extends CPEventListener
{

}
