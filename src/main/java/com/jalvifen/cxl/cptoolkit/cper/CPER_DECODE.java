/*
 * Reads values back out of a CPPool filled by CPER_ENCODE, one tagged value at a time from the
 * pool's current position. Each value starts with a tag whose top three bits give the CPER_TYPE.
 * The tag's low bits hold a small number, an opaque length or an extension subtype, and CPER_UTIL
 * does the bit work. The Get and Check methods read the tag byte and then set the position back,
 * so they only peek. The Decode methods consume a whole value on success. On their failure paths
 * they put the position back, so a caller can try another kind of value at the same place.
 */
package com.jalvifen.cxl.cptoolkit.cper;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.inc.CPBufferOverflowException;
import com.jalvifen.cxl.cptoolkit.inc.CPResult;

public class CPER_DECODE {
    
    /**
     * The shared pool; its read position is the decoder's only state, and every read here moves
     * it.
     */
    protected CPPool m_pool;
    
    public CPER_DECODE(CPPool pool) {
        m_pool = pool;
    }
    
     /**
      * Peeks the next tag byte and returns its 3-bit type, 0 to 7, without moving the position;
      * returns -1 when the byte cannot be read. Example: tag byte 0x26 gives type 1, NUMBER_SHORT.
      */
     public final int GetNextType() 
    {
        int nRet;
        int         nCurPos;
        byte    byData;
        
        try {
            
            nCurPos = m_pool.GetCurPos();
            byData = m_pool.GetByte();
            m_pool.SetCurPos(nCurPos);
            nRet = CPER_UTIL.GetField_TYPE(byData);
            
        } catch (Exception ex) {
            nRet = -1;
        }
        return nRet;
    }
    
    
     public final int GetNextExtType()  
    { 
        return GetNextExtType(-1);
    }
    
     /**
      * Returns the extension subtype from the next tag's low five bits. Returns -1 if the tag is
      * not EXTENSION or too few bytes remain. The needed size is nSize when it is 0 or more;
      * otherwise it is the table entry for the subtype. Remaining bytes are counted from the tag
      * byte itself, because the position is restored before the count. Example: tag 0xE3 is
      * subtype 3, INTEGER, with table size 4, so at least 4 bytes must remain.
      */
     public final int GetNextExtType(int nSize)  
    { 
        int nRet;
        
        int         uRemain;     
        int         nCurPos;
        byte    byData;
        int        nType;
        
        int         nDataSize; 
        
        try {
             nCurPos = m_pool.GetCurPos();
            
            byData = m_pool.GetByte();
            m_pool.SetCurPos(nCurPos);
            
            nType = CPER_UTIL.GetField_TYPE(byData);

            if ( nType != CPER_TYPE.EXTENSION )
                throw new Exception(); 

            uRemain = m_pool.GetSize() - m_pool.GetCurPos();      

            // The table is indexed with the ext subtype held in the data bits.
            nDataSize = nSize <= -1 ? CPER_UTIL.GetExtSize(CPER_UTIL.GetField_BYTE_DATA(byData)) : nSize;
            if (uRemain < nDataSize) 
                throw new Exception(); 
            
            nRet = CPER_UTIL.GetField_BYTE_DATA(byData);
        } catch (Exception ex) {
            nRet =  -1;
        }  

        return nRet;
    }
    
    
   /**
    * True only when the next tag's type equals nCheckType; the position is restored, and any read
    * failure gives false.
    */
   public final  boolean CheckNextType(int nCheckType)
    {
        boolean bRet = false; 
        int         nCurPos;
        byte    byData;        
         
        try {
            nCurPos = m_pool.GetCurPos();          
            byData = m_pool.GetByte();
            m_pool.SetCurPos(nCurPos);

            if ( CPER_UTIL.GetField_TYPE(byData) == nCheckType ) 
            {
                bRet = true;
            }
        } catch (Exception ex) {
            bRet = false;
        }
        
        return bRet;
    }
    
    
    public final  boolean CheckNextExtType(int nCheckExtType  ) 
    { 
        return CheckNextExtType(nCheckExtType, 0);
    }
    
    /**
     * True when the next tag is EXTENSION with subtype nCheckExtType and at least uSize bytes
     * follow the tag. Unlike GetNextExtType, the remaining count here is taken after the tag byte
     * is read, before the position is put back.
     */
    public final  boolean CheckNextExtType(int nCheckExtType, int uSize) 
    {  
        boolean bRet = false;  
        byte    byData;
        int         nCurPos;
         
        try {                
            nCurPos = m_pool.GetCurPos();  
            byData = m_pool.GetByte();

            int uRemain = m_pool.GetSize() - m_pool.GetCurPos();

            m_pool.SetCurPos(nCurPos); 

            if ( uRemain < uSize ) 
                throw new Exception();

            if ( CPER_UTIL.GetField_TYPE(byData) != CPER_TYPE.EXTENSION )
                throw new Exception(); 

            if ( CPER_UTIL.GetField_BYTE_DATA(byData) == nCheckExtType ) 
            {
                bRet = true;
            }
        } catch (Exception ex) {
           
        } 

        return bRet;
    }
    
    /**
     * Accepts the three compact number forms and the INTEGER extension, and passes the value to
     * pnNumber.SetNumber. In a compact form the tag's data bits are the value: tag byte 0x05
     * decodes to 5, and the short 0x212C masks to 300. If the type is not a compact number,
     * nothing has been read yet and the extension is tried. Its tag byte is skipped and the
     * following 4-byte int is the value, so negative numbers come back whole. Returns false with
     * the position unchanged when neither form fits.
     */
    public final  boolean DecodeNumber(CPResult pnNumber) 
    {
        boolean         bRet = false;
         
        int nType = GetNextType(); 
        if ( nType <= -1 )  
        {
            bRet = false; 
           
        } 
        else
        {
            bRet = true; 
            
            int nCurPos = m_pool.GetCurPos();
            try {
            switch ( nType ) 
            {
                case CPER_TYPE.NUMBER_TINY:
                    pnNumber.SetNumber(CPER_UTIL.GetField_BYTE_DATA(m_pool.GetByte()));
                    break;
                case CPER_TYPE.NUMBER_SHORT:  
                    pnNumber.SetNumber(CPER_UTIL.GetField_WORD_DATA(m_pool.GetShort()));
                    break;
                case CPER_TYPE.NUMBER_LONG:
                    pnNumber.SetNumber(CPER_UTIL.GetField_DWORD_DATA(m_pool.GetInt())); 
                    break;
                    
                default:
                    bRet = false;

            } 

            } catch (CPBufferOverflowException ex) {
                // A truncated short or int header puts the pool back at the tag.
                m_pool.SetCurPos(nCurPos);
                return false;
            }
            // Also reached for STRING, OPAQUE and EXTENSION tags, none of which the switch
            // consumed.
            if ( bRet == false ) 
            {
                // The 4 bytes are counted after the tag, so the GetInt below has its data.
                if ( CheckNextExtType(CPER_EXT_TYPE.INTEGER, 4) == false )
                    return false;  

                m_pool.SkipCurPos(1);
                pnNumber.SetNumber(m_pool.GetInt()); 
                bRet = true;
            }
        } 

        return bRet;
    }

    /**
     * Tries DecodeNumber first, so a value EncodeNumber64 wrote in a 32-bit form comes back
     * through SetNumber. Otherwise it expects a BIGINT tag followed by 8 bytes and passes them to
     * SetNumber64.
     */
    public final  boolean DecodeNumber64(CPResult plNumber) {
        boolean bRet = false;

        //기본 번호 로 가져오기 시도
        if ( DecodeNumber(plNumber) ) {
            bRet = true;
        }
        if ( !bRet ) {
            if ( CheckNextExtType(CPER_EXT_TYPE.BIGINT, 8) == false ) {
                return false;
            }

            m_pool.SkipCurPos(1);
            plNumber.SetNumber64(m_pool.GetInt64());
            bRet = true; 
        } 

        return bRet;
    }

    /**
     * Copies length and array from DecodeOpaque() into the caller's object; pOpaque.p then refers
     * to the same array, and pOpaque is untouched on failure.
     */
    public final boolean DecodeOpaque(CPER_OPAQUE pOpaque) {

        CPER_OPAQUE pszValue = null;

        boolean bRet = true;

        pszValue = DecodeOpaque();
        if ( null == pszValue ) {
            bRet = false;
        } else {
            pOpaque.uLength = pszValue.uLength;
            pOpaque.p = pszValue.p;
        }
        return bRet;
    }

    /**
     * Needs a STRING tag. Data bits AUTO read the text with GetString, and NULL yields a null
     * string. Any other data value, or a pool overflow, resets the position and returns false.
     * Null and empty text use different tags, so they stay distinct.
     */
    public final  boolean DecodeString(CPResult pStr)
    {
        
        boolean bFinal = false;
        int nCurPos;
        
        if ( CheckNextType(CPER_TYPE.STRING) == false ) 
            return false;
        
        nCurPos = m_pool.GetCurPos(); 
         
        try
        {              
            switch ( CPER_UTIL.GetField_BYTE_DATA(m_pool.GetByte()) ) 
            {
                case CPER_STRING_DATA_LENGTH.AUTO:   // string 가져오기(string 에서 :length() 를 이용해 갯수를 자동으로 구함)   
                    pStr.SetString(m_pool.GetString());                  
                    bFinal = true;
                    break;
                    
                case CPER_STRING_DATA_LENGTH.NULL:  // 'Null' 로 처리
                    pStr.SetString(null);                  
                    bFinal = true;
                    break; 
            } 
        } 
        catch (CPBufferOverflowException ex) 
        {
            bFinal = false;
        } 

        if ( bFinal == false ) 
        {
            m_pool.SetCurPos(nCurPos);           
            bFinal = false;
        }
        
        return bFinal; 
    }

    /**
     * Reads an opaque header of 1, 2 or 4 bytes whose low 5, 13 or 29 bits give the length, then
     * fetches that many bytes with GetData. Example: header byte 0x63 is OPAQUE_TINY with length
     * 3, so three data bytes follow. A zero length leaves p null. Returns null with the position
     * restored for a non-opaque type, a short header or missing data.
     */
    public final CPER_OPAQUE DecodeOpaque() 
    { 
        int                         nType;
        int                         uLength = 0;
        CPER_OPAQUE         pOpaque;        
        int                                          nCurPos = 0;         
        try {                
            nType = GetNextType();
            if( nType <= -1 )  
            {
                return null;
            } 
            
            // Position of the tag, restored on every failure below.
            nCurPos = m_pool.GetCurPos(); 
            try
            {             
                switch ( nType ) 
                {
                    case CPER_TYPE.OPAQUE_TINY:  // 길이 지정(1바이트)
                        uLength = CPER_UTIL.GetField_BYTE_DATA(m_pool.GetByte());
                        break;

                    case CPER_TYPE.OPAQUE_SHORT: // 길이 지정(2바이트)
                        uLength = CPER_UTIL.GetField_WORD_DATA(m_pool.GetShort()); 
                        break;

                    case CPER_TYPE.OPAQUE_LONG: // 길이 지정(4바이트)
                        uLength = CPER_UTIL.GetField_DWORD_DATA(m_pool.GetInt());
                        break;

                    default:
                        return null;
                }  
            } 
            catch (CPBufferOverflowException ex) 
            {
                m_pool.SetCurPos(nCurPos);    
                return null;
            }  

            pOpaque = new CPER_OPAQUE();
            pOpaque.uLength = uLength; 
             
            if ( pOpaque.uLength > 0 ) 
            {                
                pOpaque.p = m_pool.GetData(pOpaque.uLength, 0);             
                if ( pOpaque.p == null) {
                    m_pool.SetCurPos(nCurPos);
                    return null;
                }
            }
            else
            {
                pOpaque.p = null;
            }

        } catch ( CPBufferOverflowException ex) {

            m_pool.SetCurPos(nCurPos);   
            pOpaque = null;
        }

        return pOpaque;
    }

    /**
     * Returns the next opaque only when its length equals uRequiredSize. Otherwise the position
     * goes back to where the call began and the result is null. Example: with uRequiredSize 16, a
     * 16-byte block is returned and consumed, while an 8-byte block is left in place.
     */
    public final CPER_OPAQUE DecodeOpaque(int uRequiredSize) 
    {
        CPER_OPAQUE  pData = null;
        int  nCurPos = m_pool.GetCurPos();
        
        do 
        {
            pData = DecodeOpaque();
            if (pData != null) {
                if ( pData.uLength == uRequiredSize) {
                    break;
                }  
            }
             
            m_pool.SetCurPos(nCurPos); 
            pData = null;
        }
       while(pData != null);  
        
        return pData; 
    }
}
