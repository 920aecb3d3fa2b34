/*
 * Mutable two-dimensional float point. Move, Scale and Copy change this instance in place, while
 * div, mul, Add and Sub return a new point and leave their operands unchanged.
 */
package com.jalvifen.cxl.cptoolkit.cpsupport;

public class CPPointF
{
    public CPPointF()
    {
    }

    public CPPointF(float initX, float initY)
    {
        x = initX;
        y = initY;
    }

    public CPPointF(CPPoint src)
    {
        Copy(src);
    }

    public CPPointF(CPPointF src)
    {
        Copy(src);
    }

    public void Copy(CPPoint src)
    {
        x = src.x;
        y = src.y;
    }

    public void Copy(CPPointF src)
    {
        x = src.x;
        y = src.y;
    }

    public String toString()
    {
        return CPUtil.Format("%d,%d", x, y);
    }

    public CPPoint toCPPoint()
    {
        // Each cast truncates toward zero, so (2.9, -1.7) becomes (2, -1).
        return new CPPoint((int)x, (int)y);
    }

    public void Move(float nMoveX, float nMoveY)
    {
        x = x + nMoveX;
        y = y + nMoveY;
    }

    public void Scale(double fScalingX, double fScalingY)
    {
        // The product is computed in double and then narrowed back to float.
        x = (float)(x * fScalingX);
        y = (float)(y * fScalingY);
    }

    public boolean IsEqual(CPPointF src)
    {
        // Exact comparison: a NaN component never matches, 0.0f matches -0.0f, and rounding
        // differences make nearly equal points unequal.
        return x == src.x && y == src.y;
    }

    public CPPointF div(float f)
    {
        // Float division never throws, so dividing by zero gives infinite or NaN components.
        return new CPPointF(x / f, y / f);
    }

    public CPPointF div(float fX, float fY)
    {
        return new CPPointF(x / fX, y / fY);
    }

    public CPPointF mul(float f)
    {
        return new CPPointF(x * f, y * f);
    }

    public CPPointF mul(float fX, float fY)
    {
        return new CPPointF(x * fX, y * fY);
    }

    public static CPPointF Add(CPPointF pt1, CPPointF pt2)
    {
        CPPointF pt = new CPPointF();
        pt.x = pt1.x + pt2.x;
        pt.y = pt1.y + pt2.y;
        return pt;
    }

    public static CPPointF Sub(CPPointF pt1, CPPointF pt2)
    {
        CPPointF pt = new CPPointF();
        pt.x = pt1.x - pt2.x;
        pt.y = pt1.y - pt2.y;
        return pt;
    }

    public float x = 0;
    public float y = 0;
}
