package com.jalvifen.cxl.cptoolkit.cpsupport;

/**
 * A collection class of [Byte].
 */
public class CPByteArray extends CPArray<Byte> {
}
