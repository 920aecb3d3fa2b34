package com.jalvifen.cxl.cptoolkit.inc;

/**
 * Java like IndexOutOfBoundsException file.
 */
public class CPIndexOutOfBoundsException extends IndexOutOfBoundsException {
    /**
     * Constructs a CPIndexOutOfBoundsException without detail message.
     */
    public CPIndexOutOfBoundsException() {
        super();
    }
}
