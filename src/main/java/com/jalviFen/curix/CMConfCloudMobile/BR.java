/*
 * Assigns each name a distinct int constant, numbered 0 to 13 in alphabetical order of the names
 * after the first, so code can refer to the names by number.
 */
package com.jalviFen.curix.CMConfCloudMobile;

public class BR {
  /**
   * Holds 0, the lowest id, and sits first, ahead of the alphabetical run.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int atv = 2;

  public static final int command = 3;

  public static final int currentconffile = 4;

  public static final int info = 5;

  public static final int infos = 6;

  public static final int infos2 = 7;

  public static final int model = 8;

  public static final int my = 9;

  public static final int orginfos = 10;

  public static final int userEmail = 11;

  public static final int userinfo = 12;

  public static final int viewmodel = 13;
}
