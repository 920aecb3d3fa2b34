/*
 * Writes values into a CPPool in the tagged form CPER_DECODE reads, using the smallest header that
 * holds each value. Numbers and opaque lengths up to 29 bits share their header with a 3-bit type.
 * Negative or larger numbers, and null strings, use separate extension or marker forms.
 */
package com.jalvifen.cxl.cptoolkit.cper;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;

public class CPER_ENCODE {
    
    protected CPPool m_pool;
    
    public CPER_ENCODE(CPPool pool) {
        m_pool = pool;
    }
    
    /**
     * Non-negative values take the smallest of three forms: 0–31 in one byte, 32–8191 in two, and
     * up to 536870911 in four, with the type in the top 3 bits. Example: 300 becomes the short
     * 0x212C. Negative and larger values fall through to an EXTENSION INTEGER tag byte plus the
     * full 4-byte int, five bytes in all; -1 takes this path.
     */
    public final void  EncodeNumber(int  nNumber)  
    {
        if( nNumber >= 0 ) 
        {
            if( nNumber <= CPER_MAX_NUMBER.TINY )
            {  
                m_pool.AddByte(CPER_UTIL.MakeData_BYTE(CPER_TYPE.NUMBER_TINY,(byte)nNumber));
                 return; 
            } 
            else if ( nNumber <= CPER_MAX_NUMBER.SHORT )
            {
                 m_pool.AddShort(CPER_UTIL.MakeData_WORD(CPER_TYPE.NUMBER_SHORT, (short)nNumber));
                 return; 
            } 
            else if ( nNumber <= CPER_MAX_NUMBER.LONG )
            {             
                m_pool.AddInt(CPER_UTIL.MakeData_DWORD( CPER_TYPE.NUMBER_LONG, nNumber));
                return;
            }
        }
       
        m_pool.AddByte(CPER_UTIL.MakeData_BYTE(CPER_TYPE.EXTENSION, CPER_EXT_TYPE.INTEGER)); // 확장자 사용
        m_pool.AddInt(nNumber); 
    }
    
   /**
    * Casting to int and back detects values that fit in 32 bits; those reuse EncodeNumber so the
    * short forms still apply. Others, such as 1L << 40, get a BIGINT tag byte and 8 bytes.
    */
   public final void EncodeNumber64( long lNumber )
    { 
        int  nNumber = (int)lNumber;
        if( (long)nNumber == lNumber )
        {
            EncodeNumber(nNumber);
            return;
        }
        
        m_pool.AddByte(CPER_UTIL.MakeData_BYTE(CPER_TYPE.EXTENSION, CPER_EXT_TYPE.BIGINT)); // 확장자 사용
        m_pool.AddInt64(lNumber); 
    }

    public  final void EncodeString(String pszString)  
    { 
        if( pszString == null ) 
        { 
            //"NULL" 로 스트링 인코딩
            m_pool.AddByte(CPER_UTIL.MakeData_BYTE(CPER_TYPE.STRING, CPER_STRING_DATA_LENGTH.NULL));
            return;
        }
        
        // Non-null text, even empty, gets an AUTO tag followed by the pool's own string form,
        // which DecodeString reads with GetString.
        m_pool.AddByte(CPER_UTIL.MakeData_BYTE(CPER_TYPE.STRING, CPER_STRING_DATA_LENGTH.AUTO));
        m_pool.AddString(pszString);  
    }
    
    /**
     * The header carries the length in 5, 13 or 29 bits, chosen as in EncodeNumber. A null array
     * counts as length 0. A length above 536870911 throws before anything is added to the pool.
     */
    public final void EncodeOpaque(byte[] pData)   
    {
        int    uLength = pData != null ? pData.length : 0;
        if( uLength <=  CPER_MAX_NUMBER.TINY )
        {
            m_pool.AddByte(CPER_UTIL.MakeData_BYTE(CPER_TYPE.OPAQUE_TINY, (byte)uLength ));
        } 
        else if ( uLength <=  CPER_MAX_NUMBER.SHORT )
        {
            m_pool.AddShort(CPER_UTIL.MakeData_WORD(CPER_TYPE.OPAQUE_SHORT, (short)uLength)); 
        } 
        else if ( uLength <=  CPER_MAX_NUMBER.LONG )
        {             
            m_pool.AddInt(CPER_UTIL.MakeData_DWORD(CPER_TYPE.OPAQUE_LONG, uLength)); 
        }
        else
        {            
            throw new RuntimeException();
        }

        m_pool.AddData(pData); 
    } 
    
   public final void EncodeOpaque(byte[] pData, int uIdx, int uSize)   
    {
        // Encodes the uSize bytes starting at uIdx, as returned by CPUtil.copy.
        EncodeOpaque(CPUtil.copy(pData, uIdx, uSize, true));
    } 
}
