/*
 * Gives each bindable variable a fixed integer ID that bindings match in setVariable and change
 * notifications; _all, 0, signals that every property of an observed object changed.
 */
package com.jalvifen.cxel;

public class BR {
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
