package com.jalvifen.cxl.cptoolkit.cpsupport;

/**
 * 날짜/시간을 나타내는 시간 자료형
 */
public class CPDateTime {

    /**
     * 년을 나타냅니다.
     */
    public short wYear = 0;

    /**
     * 월을 나타냅니다.
     */
    public short wMonth = 0;

    /**
     * 일을 나타냅니다.
     */
    public short wDay = 0;

    /**
     * 시를 나타냅니다.
     */
    public short wHour = 0;

    /**
     * 분을 나타냅니다.
     */
    public short wMinute = 0;

    /**
     * 초를 나타냅니다.
     */
    public short wSecond = 0;
    /**
     * 밀리초를 나타냅니다.
     */
    public short wMilliseconds = 0;

    public CPDateTime() {
    }

    /**
     * Expects at least 14 digits as yyyyMMddHHmmss, e.g. "20240102030405"; shorter input throws,
     * and milliseconds stay 0.
     */
    public CPDateTime(String strDateTime) {
        wYear = Short.valueOf(strDateTime.substring(0, 4));
        wMonth = Short.valueOf(strDateTime.substring(4, 6));
        wDay = Short.valueOf(strDateTime.substring(6, 8));
        wHour = Short.valueOf(strDateTime.substring(8, 10));
        wMinute = Short.valueOf(strDateTime.substring(10, 12));
        wSecond = Short.valueOf(strDateTime.substring(12, 14));
    }

    public String GetDateTimeToString() {
        // The year has no padding, so the round trip with the string constructor only holds for
        // four-digit years.
        return String.format("%d%02d%02d%02d%02d%02d", wYear, wMonth, wDay, wHour, wMinute, wSecond);
    }

    /**
     * 구조체의 인스턴스를 문자열로 변환합니다.
     *
     * @return 구조체의 인스턴스를 문자열로 반환합니다.
     */
    @Override
    public String toString() {
        // Comma-separated and unpadded, including milliseconds, unlike GetDateTimeToString.
        return String.format("%d,%d,%d,%d,%d,%d,%d", wYear, wMonth, wDay, wHour, wMinute, wSecond, wMilliseconds);
    }
}
