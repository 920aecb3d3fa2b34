/*
 * Describes one cell of a draw-tool grid in one of two forms. The one-argument constructor maps a
 * tool index to a drawable icon and to the nDrawType code that DrawToolAdapter sends to
 * CXLBridgeAPI. The colour constructor keeps the colour-type constant as nDrawType and stores an
 * ARGB value in imageResID instead, with bColor telling the two forms apart.
 */
package com.jalvifen.cxel;

import com.jalvifen.cxl.CXLBridgeData.CXL_DRAW_COLOR_TYPE;

class DrawToolItem {
    /**
     * Only the icon constructor sets this; colour items leave it at 0.
     */
    private int type;
    // drawable resource id, or an ARGB colour value for colour items
    private int imageResID;

    public int nDrawType;
    /**
     * Decides whether DrawToolAdapter draws getImage as a background colour or as an image
     * resource.
     */
    public boolean bColor = false;
    public DrawToolItem(int ntype){
        type = ntype;
        SetImageResID();
    }
    public DrawToolItem(int nColorType, boolean bcolor)
    {
        bColor = bcolor;
        // Assigned before SetColor, which switches on it.
        nDrawType = nColorType;
        SetColor();
    }

    private void SetColor()
    {
        // A colour type that is not listed leaves imageResID at 0, an ARGB value with zero alpha,
        // so the cell shows no colour.
        switch (nDrawType)
        {
            case CXL_DRAW_COLOR_TYPE.BLACK :
                imageResID = 0xFF000000;
                break;
            case CXL_DRAW_COLOR_TYPE.GRAY :
                imageResID = 0xFF888888;
                break;
            case CXL_DRAW_COLOR_TYPE.BROWN :
                imageResID = 0xFF880015;
                break;
            case CXL_DRAW_COLOR_TYPE.RED :
                imageResID = 0xFFED1C24;
                break;
            case CXL_DRAW_COLOR_TYPE.ORANGE :
                imageResID = 0xFFFF7F27;
                break;
            case CXL_DRAW_COLOR_TYPE.YELLOW :
                imageResID = 0xFFFFF200;
                break;
            case CXL_DRAW_COLOR_TYPE.GREEN :
                imageResID = 0xFF22B14C;
                break;
            case CXL_DRAW_COLOR_TYPE.SKYBLUE :
                imageResID = 0xFF00A2E8;
                break;
            case CXL_DRAW_COLOR_TYPE.BLUE :
                imageResID = 0xFF3F48CC;
                break;
            case CXL_DRAW_COLOR_TYPE.PURPLE :
                imageResID = 0xFFA349A4;
                break;
        }
    }
    private void SetImageResID()
    {
        // Indices outside 0 to 13 leave both fields at 0; index 10 sets an icon but leaves
        // nDrawType at 0.
        switch (type)
        {
            case 0 :
                imageResID = R.drawable.btn_ant_obj_line_1;
                nDrawType = 1;
                break;
            case 1 :
                imageResID = R.drawable.btn_ant_obj_freeline;
                nDrawType = 2;
                break;
            case 2 :
                imageResID = R.drawable.btn_ant_obj_ellipse;
                nDrawType = 5;
                break;
            case 3 :
                imageResID = R.drawable.btn_ant_obj_rectangle;
                nDrawType = 3;
                break;
            case 4 :
                imageResID = R.drawable.btn_ant_obj_roundrect;
                nDrawType = 4;
                break;
            case 5 : // Redline-mark(check)
                imageResID = R.drawable.btn_ant_obj_check;
                nDrawType = 8;
                break;
            case 6 :
                imageResID = R.drawable.btn_ant_obj_text;
                nDrawType = 7;
                break;
            case 7 :
                imageResID = R.drawable.btn_ant_obj_stamp_arrow;
                nDrawType = 9;
                break;
            case 8 :
                imageResID = R.drawable.btn_ant_obj_pointer_arrow;
                nDrawType = 12;
                break;
            case 9 :
                imageResID = R.drawable.btn_ant_obj_laser;
                nDrawType = 11;
                break;
            case 10 :
                imageResID = R.drawable.btn_ant_obj_select;
                break;
            case 11:
                imageResID = R.drawable.btn_ant_obj_line_1;
                nDrawType = 2;
                break;
            // For example, type 12 gives the second line icon and code 4; types 11 to 13 reuse the
            // line icons with codes 2, 4 and 6.
            case 12:
                imageResID = R.drawable.btn_ant_obj_line_2;
                nDrawType = 4;
                break;
            case 13:
                imageResID = R.drawable.btn_ant_obj_line_3;
                nDrawType = 6;
                break;
        }
    }
    public int getImage() {
        return imageResID;
    }
    /**
     * Overwrites the value whatever bColor says, so for a colour item it must be an ARGB value.
     */
    public void setImage(int image) {
        imageResID = image;
    }
}
