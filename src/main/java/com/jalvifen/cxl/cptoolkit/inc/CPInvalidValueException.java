package com.jalvifen.cxl.cptoolkit.inc;

public class CPInvalidValueException extends RuntimeException {
    /**
     * Constructs a CPInvalidValueException without detail message.
     */
    public CPInvalidValueException() {
        super();
    }
}
