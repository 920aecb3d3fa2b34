/*
 * Result constants for a transfer: success 0, error 1, disconnected 2.
 */
package com.jalvifen.cxl.cptoolkit.cpcore.inc;

public interface CP_TRANSFER_RESULT {  
    int SUCCESS						= 0x0;  
    int ERROR						= 0x1;
    int DISCONNECTED			= 0x2;
}
