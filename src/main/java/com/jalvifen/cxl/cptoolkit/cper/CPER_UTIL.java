/*
 * Bit helpers and size tables behind the CPER tag format. A tag packs a 3-bit CPER_TYPE into the
 * top bits of a byte, 16-bit word or 32-bit int, and a value into the remaining 5, 13 or 29 bits.
 * The MakeData methods build tags and the GetField methods take them apart. The tables give the
 * size tied to a type or extension subtype. IsNumber and IsNumber64 group the forms the number
 * decoders accept.
 */
package com.jalvifen.cxl.cptoolkit.cper;

public class CPER_UTIL {
    
    /**
     * Indexed by CPER_TYPE: header size 1, 2 or 4 for the number and opaque forms, and 0 for
     * STRING and EXTENSION. Its eight entries cover every 3-bit type.
     */
    public static final int m_SizeTbl[] = {
        1,2,4,
        1,2,4,
        0,
        0
    }; 
        
    /**
     * Indexed by extension subtype, the 5-bit data of an EXTENSION tag; its 32 entries cover every
     * such value. INTEGER (3) maps to 4 and BIGINT (11) to 8, the payload sizes the decoder checks
     * for. A 0 entry makes GetNextExtType require no bytes.
     */
    public static final   int m_ExtSizeTbl[] = {
        0,
        2, 8, 4, 8, 8, 
        8/*TBD : variable*/,
        0/*TBD : variable*/,
        0/*TBD : variable - bytes*/,
        1,
        1,
        8,
        0/*TBD : variable - bytes*/,
        0/*TBD : variable - bytes*/,
        0/*TBD : variable - bytes*/,
        4,
        4,
        4,
        0/*TBD : variable - text*/,
        0/*TBD : variable - text*/,
        4,
        8,
        16,
        0/*TBD : variable - text*/,
        0, 
        0,
        0,
        0,
        0,
        0,
        0,
        0
    };
    
        
    public static final   int GetSize(int nType)
    {
        return m_SizeTbl[nType];
    }

    public static final int  GetExtSize(int nExtType)
    {
        return m_ExtSizeTbl[nExtType];
    } 

    /**
     * Splits a tag byte into type, subtype and size; for non-extension types the subtype is 0 and
     * the size comes from m_SizeTbl. Example: 0xEB gives EXTENSION, subtype 11, size 8.
     */
    public static final CPER_TYPE GetType(byte byData)
    {
        CPER_TYPE oType = new CPER_TYPE();
        
        oType.nType = GetField_TYPE(byData); 
        if( oType.nType != CPER_TYPE.EXTENSION )
        {
            oType.nExtType = 0;
            oType.nSize = m_SizeTbl[oType.nType];
        }
        else
        {
            oType.nExtType=  GetField_BYTE_DATA(byData);
            oType.nSize = m_ExtSizeTbl[oType.nExtType];
        } 
        
        return oType;
    }
    
    
    public static final int  GetField_BYTE_DATA(byte byData) 
    {
        return byData & ((1<<5)-1);
    }
    
    public static final int  GetField_DWORD_DATA(int dwData)
    {
        return dwData & ((1<<29)-1); 
    }
    
    /**
     * Takes an int so a sign-extended byte still works: the 0xE0 mask drops the extended bits, so
     * byte 0xE3 yields 7.
     */
    public static final int  GetField_TYPE(int byData)
    {
       return ( (byData & 0xE0 ) >> 5 );
    }
    
    public static final int  GetField_WORD_DATA(short wData)
    {
         // Keeps the low 13 bits; the short's sign bit is among the type bits the mask drops.
         return ( wData & ((1<<13)-1) );
    }
    
    /**
     * True for the three compact number types and the INTEGER extension, the forms DecodeNumber
     * reads; IsNumber64 also admits BIGINT, matching DecodeNumber64.
     */
    public static final boolean IsNumber(int nType, int nExtType)
    {
        boolean bRet = false;
        
        switch(nType) 
        {
            case CPER_TYPE.NUMBER_TINY :  
            case CPER_TYPE.NUMBER_SHORT :
            case CPER_TYPE.NUMBER_LONG:
                bRet = true;
                break;

            case CPER_TYPE.EXTENSION:
                switch ( nExtType) 
                {
                    case CPER_EXT_TYPE.INTEGER:
                        bRet = true; 
                        break;
                }
                break;
        }        
        return bRet;
    }
    
   public static final boolean IsNumber64(int nType, int nExtType)
    {
        boolean bRet = false;
        
        switch(nType) 
        {
            case CPER_TYPE.NUMBER_TINY :  
            case CPER_TYPE.NUMBER_SHORT :
            case CPER_TYPE.NUMBER_LONG:
                bRet = true;
                break;

            case CPER_TYPE.EXTENSION:
                switch ( nExtType) 
                {
                    case CPER_EXT_TYPE.INTEGER:
                    case CPER_EXT_TYPE.BIGINT:
                        bRet = true; 
                        break;
                }
                break;
        }        
        return bRet;
    }
   
   
    /**
     * The type goes to the top 3 bits and the data is masked to 5 bits, so data out of range is
     * cut: data 40 becomes 8. The encoder checks CPER_MAX_NUMBER before calling.
     */
    public static final byte  MakeData_BYTE(byte  nType, byte byData)
    {
        return (byte) (   (  ( nType <<5 ) & 0xE0 ) | (byData & ((1<<5)-1) )  );
    }
    
    /**
     * Same layout in 32 bits: the type is shifted by 29 and the data masked to 29 bits.
     */
    public static final int  MakeData_DWORD(int  nType, int dwData)
    {
        return (   (  ( nType <<29 ) & 0xE0000000 ) |  (dwData & ((1<<29)-1) )  );
    }
    
    public static final short MakeData_WORD(short  nType, short wData)
    {
         return (short)( (    ( nType <<13)& 0xE000 ) |   (wData & ((1<<13)-1) ) );
    }
}
