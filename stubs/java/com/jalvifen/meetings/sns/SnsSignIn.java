/*
 * Stand-in for the Naver and Google sign-in services, which are not rebuilt here. Each returns the
 * e-mail of one fixed account that the stand-in web API knows as an SNS user; the app then signs it
 * in through its own SNS path (MeetingsApp.obtainAccessToken with snsKey).
 */
package com.jalvifen.meetings.sns;

public class SnsSignIn {
    public static final String NAVER_ACCOUNT = "naver.user@conference.example";
    public static final String GOOGLE_ACCOUNT = "google.user@conference.example";

    public static String naver() {
        return NAVER_ACCOUNT;
    }

    public static String google() {
        return GOOGLE_ACCOUNT;
    }
}
