/*
 * Bit flags for conference options, grouped by device class. Each *_ALL value is the OR of the
 * bits in its group, so a whole group can be tested or cleared with one mask.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

/**
 * 회의 옵션
 */

public class CMXG_CONF_OPTION {

    /**
     * 0x0F = 0x01 | 0x02 | 0x04 | 0x08, the four video-input bits.
     */
    public final static int VIDEOINPUT_ALL = 0x0000000F;

    public final static int VIDEOINPUT_DEVICE_LIST = 0x00000001;
    public final static int VIDEOINPUT_DEVICE_NAME_SELECTED = 0x00000002;

    public final static int VIDEOINPUT_RES_LIST = 0x00000004;
    public final static int VIDEOINPUT_RES_SELECTED = 0x00000008;

    /**
     * 0x3F00 covers the six output bits from 0x100 through 0x2000.
     */
    public final static int AUDIOOUTPUT_ALL = 0x00003F00;

    public final static int AUDIOOUTPUT_DEVICE_LIST = 0x00000100;
    public final static int AUDIOOUTPUT_DEVICE_NAME_SELECTED = 0x00000200;

    public final static int AUDIOOUTPUT_MASTER_VOLUME = 0x00000400;
    public final static int AUDIOOUTPUT_SESSION_VOLUME = 0x00000800;

    public final static int AUDIOOUTPUT_MASTER_MUTE = 0x00001000;
    public final static int AUDIOOUTPUT_SESSION_MUTE = 0x00002000;

    /**
     * 0x1F0000 also covers AUDIOINPUT_AMP_RATE (0x80000), which is declared after MUTE even though
     * its bit lies between VOLUME and MUTE.
     */
    public final static int AUDIOINPUT_ALL = 0x001F0000;

    public final static int AUDIOINPUT_DEVICE_LIST = 0x00010000;
    public final static int AUDIOINPUT_DEVICE_NAME_SELECTED = 0x00020000;

    public final static int AUDIOINPUT_VOLUME = 0x00040000;
    public final static int AUDIOINPUT_MUTE = 0x00100000;

    public final static int AUDIOINPUT_AMP_RATE = 0x00080000;

    /**
     * Bit 24 lies outside all three *_ALL masks.
     */
    public final static int DRAWCOLOR = 0x01000000;                 // 그리기 색상 등록

}
