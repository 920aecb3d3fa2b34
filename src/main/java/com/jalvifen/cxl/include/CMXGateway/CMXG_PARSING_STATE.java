/*
 * Three parsing state codes, STRING, DATA and PDATA, numbered 0 to 2.
 */
package com.jalvifen.cxl.include.CMXGateway;

public interface CMXG_PARSING_STATE
{
	public static final int STRING = 0;
	public static final int DATA = 1;
	public static final int PDATA = 2;
}
