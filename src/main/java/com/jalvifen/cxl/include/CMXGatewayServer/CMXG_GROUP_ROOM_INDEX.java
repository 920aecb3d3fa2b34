/*
 * Room index constants: twelve group rooms occupy indexes 2 through 13, and MAX, 14, is one past
 * the last.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

public interface CMXG_GROUP_ROOM_INDEX {

    int ALL = -2;
    int UNKNOWN = -1;

    int CURRENT = 0;
    int MAIN = 1;
    int GROUP_FIRST =  2;

    int GROUP_NUM = 12;
    int GROUP_LAST = GROUP_FIRST + GROUP_NUM - 1;
    int MAX = GROUP_FIRST + GROUP_NUM;


}
