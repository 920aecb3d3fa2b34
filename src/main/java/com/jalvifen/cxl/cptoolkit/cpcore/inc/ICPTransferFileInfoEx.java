/*
 * Extends the file description with the working state of one transfer: an open RandomAccessFile, a
 * byte buffer, received and sent counts, and source and destination paths. Destroy releases the
 * stream and buffer.
 */
package com.jalvifen.cxl.cptoolkit.cpcore.inc;

import java.io.IOException;
import java.io.RandomAccessFile;

public class ICPTransferFileInfoEx extends ICPTransferFileInfo {

    
    public RandomAccessFile        m_fileStream = null;
    public byte[]                               m_buffer  = null;
    
    public int                        m_ulFileRecv = 0;
    public int                        m_ulFileSend = 0;
    
    public String                    m_strSourceFile = "";
    public String                    m_strDestinationFile = "";
    

    
    /**
     * Closes the stream if it is open and ignores any IOException, then nulls the stream and
     * buffer in either case; a second call finds nothing left to close.
     */
    public final void Destroy() {
        
        try {
            if (null != this.m_fileStream) {
                this.m_fileStream.close();
            }
            
            this.m_buffer = null;
        } catch (IOException ex) {

        };
        
       this.m_fileStream  = null;
       this.m_buffer  = null;
   }
}
