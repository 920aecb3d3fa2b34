package com.jalvifen.cxl.include.CMXGatewayServer;

/**
 * 참석자의 인덱스
 */
public class CMXG_ATTD_INDEX {
    /**
     * The listener range is negative and inclusive: -19999 through -10000.
     */
    public final static int LISTENER_BEGIN = -19999;    // 청취자 시작
    public final static int LISTENER_END = -10000;          // 청취자 종료

    /**
     * The user range is inclusive: 10000 through 19999.
     */
    public final static int USER_BEGIN = 10000;            // 사용자 시작
    public final static int USER_END = 19999;            // 사용자 종료

    /**
     * Both bounds are inclusive. For example, 10000 and -10000 give true, while 20000, 0 and 105
     * give false. The fixed video indices below are never counted as users or listeners.
     */
    public static final boolean IsUserOrListener(int nAttdIndex) {
        if (nAttdIndex >= CMXG_ATTD_INDEX.USER_BEGIN && nAttdIndex <= CMXG_ATTD_INDEX.USER_END)
            return true;

        if (nAttdIndex >= CMXG_ATTD_INDEX.LISTENER_BEGIN && nAttdIndex <= CMXG_ATTD_INDEX.LISTENER_END)
            return true;
        return false;
    }

    // base
    public final static int UNKNOWN = -1;
    // XGW client
    public final static int AUTO_VIDEO = 0;                    // 자동 인 경우 기본 Index
    public final static int MIXING_VIDEO = 1;                    // 믹싱
    public final static int COWORK_VIDEO = 2;                    // 공동작업
    public final static int MEDIA_VIDEO = 3;                    // 동영상
    public final static int DOCUMENT_VIDEO = 4;                    // 문서

    // sharing
    public final static int SHARING_MEDIA_VIDEO = 100;                    // 동영상 공유
    public final static int SHARING_COWORK_VIDEO = 101;                    // 공동작업 공유
    public final static int SHARING_IMAGE_VIDEO = 102;                    // 이미지 공유
    public final static int SHARING_RECORDING_VIDEO = 103;                    // 녹화 공유
    public final static int SHARING_MONITORING_VIDEO = 104;                    // 관제 공유
    public final static int SHARING_BROADCAST_ONAIR_VIDEO = 105;                    // 방송 ON-AIR (Switching)
    public final static int SHARING_BROADCAST_PREVIEW_VIDEO = 106;                    // 방송 PREVIEW
    public final static int SHARING_STANDBY_PREVIEW_VIDEO = 107;                    // 대기 PREVIEW

    public final static int BROADCAST_ONAIR_VIDEO = 5;                    // 방송 on-air
    public final static int BROADCAST_PREVIEW_VIDEO = 6;                    // 방송 preview
    public final static int STANDBY_PREVIEW_VIDEO = 7;                    // 대기실 preview

    public final static int MULTI_MONITOR_VIDEO = 8;                    // 다화면
}
