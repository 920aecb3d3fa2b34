/*
 * Boxed view-type constants for recycler rows: content 0, header 1, footer 2.
 */
package com.jalvifen.cxel;

public class CMConfMobileBaseRecyclerViewType {
    public static final Integer Content = 0;
    public static final Integer Header = 1;
    public static final Integer Footer = 2;
}
