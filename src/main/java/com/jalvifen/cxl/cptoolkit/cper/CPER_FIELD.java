/*
 * Holder pairing nType with a number, string, opaque block or extension field.
 */
package com.jalvifen.cxl.cptoolkit.cper;

 public class CPER_FIELD {
    
        public int nType;
        
       public  CPER_EXTFIELD Ext;

        public int uNumber;
        public String str;
        public CPER_OPAQUE Opaque;
   }
