package com.jalvifen.cxl.cptoolkit.inc;

public class CPInvalidTypeException extends RuntimeException {
    /**
     * Constructs a CPInvalidTypeException without detail message.
     */
    public CPInvalidTypeException() {
        super();
    }
}
