/*
 * Pairs a layout id with the drawable that pictures it, and chooses that drawable once in the
 * constructor. The handled ids are -1 to 13, 16, 21 to 23, 25, 26, 28 to 30, 32, 33 and 35 to 41,
 * which are also the ids LayoutAdapter sorts into groups 2 to 7. Any other id leaves the image at
 * 0.
 */
package com.jalvifen.cxel;

class LayoutItem {
    /**
     * Set in the constructor, and changed afterwards only through setLayourID.
     */
    private int layourID;
    private int imageResID;

    public LayoutItem(int layoutID) {
        super();
        this.layourID = layoutID;
        // Must follow the assignment above, because the switch reads layourID.
        this.SetLayoutResID();
    }

    private void SetLayoutResID() {

        // The cases are not contiguous: 14, 15, 17 to 20, 24, 27, 31 and 34 have no case and keep
        // imageResID at its default of 0.
        switch(layourID) {
            case -1:
                // -1 and 0 get different drawables, although LayoutAdapter puts both in group 2.
                imageResID = R.drawable.btn_layout_1to1;
                break;
            case 0:
                imageResID = R.drawable.btn_layout_1;
                break;
            case 1:
                imageResID = R.drawable.btn_layout_2_1;
                break;
            case 2:
                imageResID = R.drawable.btn_layout_2_2;
                break;
            case 3:
                imageResID = R.drawable.btn_layout_2_3;
                break;
            case 4:
                imageResID = R.drawable.btn_layout_2_4;
                break;
            case 5:
                imageResID = R.drawable.btn_layout_2_5;
                break;
            case 6:
                imageResID = R.drawable.btn_layout_3_1;
                break;
            case 7:
                imageResID = R.drawable.btn_layout_3_2;
                break;
            case 8:
                imageResID = R.drawable.btn_layout_3_3;
                break;
            case 9:
                imageResID = R.drawable.btn_layout_3_4;
                break;
            case 10:
                imageResID = R.drawable.btn_layout_4_1;
                break;
            case 11:
                imageResID = R.drawable.btn_layout_4_2;
                break;
            case 12:
                imageResID = R.drawable.btn_layout_4_3;
                break;
            case 13:
                imageResID = R.drawable.btn_layout_5_1;
                break;
            case 16:
                imageResID = R.drawable.btn_layout_6_1;
                break;
            case 21:
                imageResID = R.drawable.btn_layout_7_1;
                break;
            case 22:
                imageResID = R.drawable.btn_layout_7_2;
                break;
            case 23:
                imageResID = R.drawable.btn_layout_8_1;
                break;
            case 25:
                imageResID = R.drawable.btn_layout_7_3;
                break;
            case 26:
                imageResID  = R.drawable.btn_layout_7_4;
                break;
            case 28:
                imageResID = R.drawable.btn_layout_7_5;
                break;
            case 29:
                imageResID = R.drawable.btn_layout_7_6;
                break;
            case 30:
                imageResID = R.drawable.btn_layout_7_7;
                break;
            case 32:
                imageResID = R.drawable.btn_layout_more_1;
                break;
            case 33:
                imageResID = R.drawable.btn_layout_more_2;
                break;
            case 35:
                imageResID = R.drawable.btn_layout_more_2_26;
                break;
            case 36:
                imageResID = R.drawable.btn_layout_more_2_28;
                break;
            case 37:
                imageResID = R.drawable.btn_layout_more_2_30;
                break;
            case 38:
                imageResID = R.drawable.btn_layout_more_9;
                break;
            case 39:
                imageResID = R.drawable.btn_layout_more_12;
                break;
            case 40:
                imageResID = R.drawable.btn_layout_more_15;
                break;
            case 41:
                imageResID =R.drawable.btn_layout_6_2;
                break;
        }
    }

    public int getLayourID() {
        return layourID;
    }

    /**
     * Changes only the id. imageResID is not recomputed and keeps the drawable chosen earlier
     * unless setImage changes it.
     */
    public void setLayourID(int layourID) {
        this.layourID = layourID;
    }

    /**
     * Returns 0 when the constructor's id had no case in the switch.
     */
    public int getImage() {
        return imageResID;
    }

    /**
     * Accepts any resource id, and nothing checks that it matches layourID.
     */
    public void setImage(int image) {
        this.imageResID = image;
    }
}
