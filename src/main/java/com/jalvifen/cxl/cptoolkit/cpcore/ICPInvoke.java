/*
 * Declares an ICPObject subclass that adds no members.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

public class ICPInvoke extends ICPObject
{
}
