/*
 * Holds the block and stream buffer sizes, 0x2800 or 10240 bytes each, and turns channel, protocol
 * and session type codes into display names. Each name function returns the long constant-style
 * name when bLong is true and the short name otherwise, and falls back to UNKNOWN for any unlisted
 * code.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

public class ICP_VAR {
    public static final int CP_STREAM_DEFAULT_SEND_SIZE = 0x2800;
    public static final int CP_STREAM_DEFAULT_RECV_SIZE = 0x2800;

    public static String GetChannelTypeString(int nChannelType,boolean bLong){
        switch (nChannelType){
            case 2:
                return bLong?"CP_CHANNEL_TYPE_CLIENT":"CLIENT";
            case 1:
                return bLong?"CP_CHANNEL_TYPE_SERVER":"SERVER";
            default:
                return bLong?"CP_CHANNEL_TYPE_UNKNOWN":"UNKNOWN";
        }
    }
    public static String GetProtocolString(int nProtocol,boolean bLong){
        switch (nProtocol){
            case 0:
                return bLong?"CP_PROTOCOL_TCP":"TCP";
            case 1:
                return bLong?"CP_PROTOCOL_UDP":"UDP";

            default:
                return bLong?"CP_PROTOCOL_UNKNOWN":"UNKNOWN";

        }
    }
    public static String GetSessionTypeString(int nSessionType,boolean bLong){
        switch (nSessionType){
            case 1:
                return bLong?"CP_SESSION_TYPE_LOOPBACK":"LOOPBACK";
            case 3:
                return bLong?"CP_SESSION_TYPE_CLIENT":"CLIENT";
            case 2:
                return bLong?"CP_SESSION_TYPE_SERVER":"SERVER";
            default:
                return bLong?"CP_SESSION_TYPE_UNKNOWN":"UNKNOWN";
        }
    }

    /**
     * OnOpenFile allocates a buffer of this size, and OnSendFileData never reads more than this
     * per block.
     */
    public static final int CP_TRANSFER_BLOCK_SIZE = 0x2800;
}
