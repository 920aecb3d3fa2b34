package com.jalvifen.cxl.cptoolkit.inc;

public class CPInvalidRangeException extends RuntimeException {
    /**
     * Constructs a CPInvalidRangeException without detail message.
     */
    public CPInvalidRangeException() {
        super();
    }
}
