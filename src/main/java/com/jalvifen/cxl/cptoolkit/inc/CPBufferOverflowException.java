package com.jalvifen.cxl.cptoolkit.inc;

/**
 * Java like BufferOverflowException file.
 */
public class CPBufferOverflowException extends RuntimeException {
    /**
     * Constructs a CPBufferOverflowException without detail message.
     */
    public CPBufferOverflowException() {
        super();
    }
}
