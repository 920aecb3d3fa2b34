/*
 * Extension subtype codes carried in the five data bits of an EXTENSION tag byte. The encoder
 * writes INTEGER and BIGINT, and CPER_UTIL.m_ExtSizeTbl gives each code's size.
 */
package com.jalvifen.cxl.cptoolkit.cper;

public interface CPER_EXT_TYPE {
    byte DECIMAL = 0x0;

    byte SMALLINT = 0x1;
    byte REAL = 0x2;
    byte INTEGER = 0x3;
    byte FLOAT = 0x4;
    byte DOUBLE = 0x5;
    byte NUMERIC = 0x6;

    byte VARCHAR = 0x7;
    byte LONGVARCHAR = 0x8;

    byte BIT = 0x9;
    byte TINYINT = 0xa;
    byte BIGINT = 0xb;

    byte BINARY = 0xc;
    byte VARBINARY = 0xd;
    byte LONGVARBINARY = 0xe;

    byte DATE = 0xf;
    byte TIME = 0x10;
    byte TIMESTAMP = 0x11;

    byte BOOL = 0x14;
    byte IPADDRESS = 0x15;
    byte GUID = 0x16;
    byte MAX = 0x17;
}
