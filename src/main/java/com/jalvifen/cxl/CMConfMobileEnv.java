/*
 * Holds mutable static settings that other classes read directly: product mode, login options,
 * version strings, server endpoint and timeout, real-time session and codec switches, and audio
 * processing toggles. The file manager, for example, builds download URLs from PRODUCT_MODE and
 * WEBAPI_URL, so these must be set before such calls.
 */
package com.jalvifen.cxl;

public class CMConfMobileEnv {
    public static int PRODUCT_MODE = CMXG_PRODUCT_MODE.DEFAULT;
    public static boolean LOGIN_BY_GUEST = false;
    public static boolean ENABLE_DUPLICATE_LOGIN = false;

    public static String SITE_CODE = "jalvifen";
    public static String CLIENT_VERSION = "";
    public static String SUB_VERSION = "v1.0.0";
    public static String MESSAGE_VERSION = "1.1.9";

    public static long SOCKET_TIMEOUT = 5000L;
    public static int SERVER_PORT = 5050;
    public static int CRYPTO_TYPE = 0;
    /**
     * Empty by default; the file manager puts this value in front of its download paths, so while
     * it is empty the built URL starts with the path itself.
     */
    public static String WEBAPI_URL = "";
    public static String WEBAPI_AUTHPREFIX = "";
    public static boolean USE_TRANSFORM_RTC_SESSION = true;
    public static boolean USE_RTC_SESSION_AUDIO = true;
    public static boolean USE_RTC_SESSION_VIDEO = false;
    public static boolean USE_AUDIO_CODEC_OPUS = true;
    public static boolean USE_VIDEO_ENCODER_H264 = false;
    public static boolean USE_HARDWARE_ENCODER = true;
    public static boolean USE_HARDWARE_DECODER = false;
    public static boolean USE_DOCUMENT_SIDE_PAGE = true;

    public static boolean DEBUG_LOG = true;

    public static boolean ENABLE_HARDWARE_AGC = true;
    public static boolean ENABLE_HARDWARE_NS = true;
    public static boolean ENABLE_HARDWARE_AEC = true;
    public static boolean ENABLE_AGC = true; // software AGC.

}
