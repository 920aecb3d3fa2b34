package com.jalvifen.cxl.cptoolkit.inc;

/**
 * Unchecked exception with no detail message, so callers need not declare it.
 */
public class CPArchiveException extends RuntimeException {
    /**
     * Constructs a CPArchiveException without detail message.
     */
    public CPArchiveException() {
        super();
    }
}
