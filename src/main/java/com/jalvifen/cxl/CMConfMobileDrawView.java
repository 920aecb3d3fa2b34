/*
 * Draws annotation shapes (lines, free lines, rectangles, ellipses, text, checks, name stamps and
 * pointers) over the document video, and turns touches into shape-drawing calls on
 * CXLAppManager.theManager. For rendering, renderCurrentDrawInfo passes the current page to
 * drawPage and then draws the in-progress shape on top; drawPage copies the page's shape list
 * under a lock and hands each shape to drawShape, which scales, positions and paints it. For
 * input, onTouchEvent first feeds the gesture detector, then moveTouchEvents drains its queued
 * points into m_arrPosition and processTouchEvents replays them through processTouchEvent, which
 * begins, moves or ends the manager's current shape. Each change ends in requestRedrawPage, which
 * asks the main video view to rebuild and draw. The per-stroke flags and the point buffer are
 * shared by the touch methods and are cleared by resetTouchEvents.
 */
package com.jalvifen.cxl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPColor;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPoint;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPointArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPointF;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPRect;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPRectF;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPTimeInterval;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_FontInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawPage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShape;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapeCheck;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapeEllipse;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapeFreeLine;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapeLine;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapePointer;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapePointerArrow;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapeRectangle;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapeRoundRect;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapeStampArrow;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapeStampCheck;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapeText;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapeUnderline;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapeX;
import com.jalvifen.cxl.library.TextRect;

public class CMConfMobileDrawView extends View
{
    /**
     * True once OnDrawingShapeBegin has been sent for the current stroke. It decides whether the
     * next point begins the shape or moves it, and it is cleared by the final point, by a long
     * press on a pointer or by resetTouchEvents.
     */
    private boolean m_bTouchDrawing        = false;
    /**
     * Set by a long press on a pointer shape so the remaining move and up events of that touch are
     * skipped. It is cleared only by resetTouchEvents on the next ACTION_DOWN or on a cancel.
     */
    private boolean m_bIgnoreCurrentTouch  = false;
    /**
     * True when the stroke started while the current shape was already a pointer. Positions are
     * then applied as offsets from the pointer's earlier spot instead of as absolute positions.
     */
    private boolean m_bCurrentPointerExist = false;
    /**
     * The first buffered point of the stroke. It is the reference for the drag delta when
     * m_bCurrentPointerExist is set.
     */
    private CPPoint m_ptTouchFirst         = null;
    private CPPoint m_ptPointerFirst       = null;
    /**
     * Touch points taken from the gesture detector. processTouchEvents consumes them and then
     * empties the buffer.
     */
    private CPPointArray m_arrPosition     = new CPPointArray();
    /**
     * Time of the last pointer point handled. Pointer moves that come within 50 of it, as measured
     * by CPTimeInterval.Diff, are dropped.
     */
    private CPTimeInterval   m_timePointerEvent   = new CPTimeInterval();
    /**
     * Free-line sampling counter. Only points seen at even counts are forwarded, so every second
     * move point is skipped. It is reset on down and again just before the final batch on up.
     */
    private int              m_nSamplingCount     = 0;

    /**
     * Maps a shape's width index to a base stroke width, which is then multiplied by the local
     * zoom. An index outside 0..6 falls back to entry 0, which is 1.
     */
    private static int[]		m_nLineWidthTbl  = new int[]{ 1, 2, 3, 4, 8, 12, 16 };

    private CMConfMobileMainVideoView   m_mainVideoView = null;
    private CMConfMobileGestureDetector m_gestureDetector = null;

    public CMConfMobileDrawView(Context context, CMConfMobileMainVideoView objMainVideoView, CMConfMobileGestureDetector objGestureDetector)
    {
        super(context);
        init(objMainVideoView, objGestureDetector);
    }

    private void init(CMConfMobileMainVideoView objMainVideoView, CMConfMobileGestureDetector objGestureDetector)
    {
        m_mainVideoView     = objMainVideoView;
        m_gestureDetector   = objGestureDetector;
    }

    /**
     * The detector may be set to null. onTouchEvent and moveTouchEvents then return early, and
     * drawShape uses a local scale of 1.0.
     */
    public void setGestureDetector(CMConfMobileGestureDetector objGestureDetector)
    {
        m_gestureDetector = objGestureDetector;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility)
    {
        super.onVisibilityChanged(changedView, visibility);
        // Showing or hiding the view triggers a full redraw through the main video view.
        requestRedrawPage();
    }

    /**
     * Paints one stored shape into rcOutputRect. It works on the result of shape.Copy() so that
     * Scale and Move are not applied to the caller's shape. Stroke width follows the local zoom,
     * while fixed-size marks such as pointers, checks and stamp text are sized from the averaged
     * draw scale. Type codes with no case are converted but not drawn.
     */
    public void drawShape(Canvas canvas, CPRect rcOutputRect, IXGMsgElement_drawShape shape)
    {
        // A shape whose rectangle is empty is skipped before any copy or paint setup.
        if (shape.IsRectEmpty() == true)
        {
            return;
        }
        IXGMsgElement_drawShape renderShape = (IXGMsgElement_drawShape)shape.Copy();

        // 1. convert transformed x,y to view's x,y

        int nWindowCX = m_mainVideoView.getDocumentVideoWidth();
        int nWindowCY = m_mainVideoView.getDocumentVideoHeight();

        float fScaleX = CXLAppManager.theManager.GetDrawScalingWidth(nWindowCX);
        float fScaleY = CXLAppManager.theManager.GetDrawScalingHeight(nWindowCY);
        // Averaged scale used by the fixed-size marks. For example, fScaleX 2 and fScaleY 1 give
        // 1.5, so the pointer dot radius 2 / 1.5 * 2 is about 2.67.
        float fScaleSrc = (fScaleX + fScaleY) / 2;

        // The gesture detector's current document zoom scales only the stroke width. It is 1.0
        // when there is no detector.
        float fScaleLocal = 1.0f;
        if(null != m_gestureDetector)
        {
            fScaleLocal = m_gestureDetector.GetDocumentCurrentScale();
        }

        // draw a shape
        Paint drawPaint = new Paint();
        int	nColor     = renderShape.m_color.ToARGB();
        // Example: m_nLineWidth 4 maps to 8, and with fScaleLocal 1.5 the stroke width becomes 12.
        // A value of -1 or 7 maps to 1.
        int nLineWidth = (renderShape.m_nLineWidth >= 0 && renderShape.m_nLineWidth < m_nLineWidthTbl.length)
                ? m_nLineWidthTbl[renderShape.m_nLineWidth]
                : m_nLineWidthTbl[0];

        // For fluorescent shapes the top byte is ORed with 0x7F, which makes them about half
        // opaque. Other shapes are ORed with 0xFF.
        if (renderShape.m_bFluorescent == true)
        {
            drawPaint.setColor((0x7F<<24)|nColor);
        }
        else
        {
            drawPaint.setColor((0xFF<<24)|nColor);
        }
        drawPaint.setStrokeWidth(nLineWidth * fScaleLocal * 1.0f);
        drawPaint.setAntiAlias(true);

        // every shape except text is stroked
        if (renderShape.m_nType != 7)
        {
            drawPaint.setStyle(Paint.Style.STROKE);
        }


        // Set Line Join/Cap (rectangles keep sharp corners)
        if (renderShape.m_nType != 3)
        {
            drawPaint.setStrokeJoin(Paint.Join.ROUND);
            drawPaint.setStrokeCap(Paint.Cap.ROUND);
        }

        // Scale receives the reciprocals of the draw scales, for example 0.5 when fScaleX is 2.
        // Move then receives the center of the output rectangle, so placement is tied to that
        // center.
        renderShape.Scale(1.0f / fScaleX, 1.0f / fScaleY); // Scaled Width or Scaled Height
        renderShape.Move(rcOutputRect.CenterPoint().x, rcOutputRect.CenterPoint().y);

        // Cases are matched by number, not in numeric order. Type codes with no case fall out of
        // the switch and draw nothing.
        switch(renderShape.m_nType)
        {
            case 0:
            {
                IXGMsgElement_drawShapeUnderline shapeUnderline = (IXGMsgElement_drawShapeUnderline)renderShape;
                CPPoint start = shapeUnderline.m_ptStart;
                CPPoint end   = shapeUnderline.m_ptEnd;
                canvas.drawLine(start.x, start.y, end.x, end.y,drawPaint);
                break;
            }
            case 1:
            {
                IXGMsgElement_drawShapeLine shapeLine = (IXGMsgElement_drawShapeLine)renderShape;
                CPPoint _start = shapeLine.m_ptStart;
                CPPoint _end   = shapeLine.m_ptEnd;
                canvas.drawLine(_start.x, _start.y, _end.x, _end.y, drawPaint);
                break;
            }
            case 2:
            {
                IXGMsgElement_drawShapeFreeLine freeLine = (IXGMsgElement_drawShapeFreeLine)renderShape;

                // Reading element 0 means a free line needs at least one point.
                CPPoint point = freeLine.m_arrPoint.GetAt(0);
                Path path = new Path();

                path.moveTo(point.x, point.y);

                // With one or two points the path is made of straight segments. With a single
                // point it holds only the moveTo.
                if (freeLine.m_arrPoint.GetSize() < 3)
                {
                    for (int i = 1; i < freeLine.m_arrPoint.GetSize(); i++) {
                        CPPoint p = freeLine.m_arrPoint.GetAt(i);
                        path.lineTo(p.x, p.y);
                    }
                } else {

                    // Each interior point is the control of a quad curve that ends at the midpoint
                    // to the next point, which smooths the corners. With four points p0..p3 the
                    // loop runs only for i = 1, curving through p1 to the midpoint of p1 and p2.
                    int i = 1;
                    for (; i < freeLine.m_arrPoint.GetSize() - 2; i++) {
                        CPPoint p0 = freeLine.m_arrPoint.GetAt(i);
                        CPPoint p1 = freeLine.m_arrPoint.GetAt(i + 1);
                        float x2 = (p0.x + p1.x) / 2;
                        float y2 = (p0.y + p1.y) / 2;
                        path.quadTo(p0.x, p0.y, x2, y2);
                    }

                    // After the loop i equals size - 2, so the last curve uses the second-to-last
                    // point as its control and ends exactly on the last point. In the four-point
                    // example it curves through p2 and ends at p3.
                    CPPoint pn1 = freeLine.m_arrPoint.GetAt(i);
                    CPPoint pn2 = freeLine.m_arrPoint.GetAt(i + 1);
                    path.quadTo(pn1.x, pn1.y, pn2.x, pn2.y);
                }
                canvas.drawPath(path, drawPaint);
                break;
            }
            case 3:
            {
                IXGMsgElement_drawShapeRectangle shapeRectangle = (IXGMsgElement_drawShapeRectangle) renderShape;
                CPRect rect = shapeRectangle.m_rectRect;
                canvas.drawRect(rect.left, rect.top, rect.right, rect.bottom,drawPaint);
                break;
            }
            case 4:
            {
                IXGMsgElement_drawShapeRoundRect shapeRoundRect = (IXGMsgElement_drawShapeRoundRect)renderShape;
                RectF rectF = shapeRoundRect.m_rectRect.toRectF();
                // The corner radius is a fixed 10 on both axes and does not follow the scale.
                canvas.drawRoundRect(rectF, 10, 10,drawPaint);
            } break;
            case 5:
            {
                // draw an ellipse
                IXGMsgElement_drawShapeEllipse shapeEllipse = (IXGMsgElement_drawShapeEllipse)renderShape;
                RectF rectF = shapeEllipse.m_rectRect.toRectF();
                // The corners are reordered so that an inverted rectangle still gives a valid
                // oval, and each side is then inset by 5. For example, left 60 and right 10 become
                // 15..55.
                rectF.left = Math.min( shapeEllipse.m_rectRect.left, shapeEllipse.m_rectRect.right ) + 5;
                rectF.top = Math.min(shapeEllipse.m_rectRect.top, shapeEllipse.m_rectRect.bottom) + 5;
                rectF.right = Math.max(shapeEllipse.m_rectRect.left, shapeEllipse.m_rectRect.right ) - 5;
                rectF.bottom = Math.max(shapeEllipse.m_rectRect.top, shapeEllipse.m_rectRect.bottom ) -5;
                canvas.drawOval(rectF,drawPaint);
            } break;
            case 6:
            {
                // draw an X
                IXGMsgElement_drawShapeX shapeX = (IXGMsgElement_drawShapeX)renderShape;
                CPRect rect = shapeX.m_rectRect;
                // Two diagonals, from top-left to bottom-right and from bottom-left to top-right,
                // form the X.
                canvas.drawLine(rect.left, rect.top, rect.right, rect.bottom, drawPaint);
                canvas.drawLine(rect.left, rect.bottom, rect.right, rect.top, drawPaint);
            } break;
            case 7:
            {
                IXGMsgElement_drawShapeText shapeText = (IXGMsgElement_drawShapeText)renderShape;
                CPRect rectText = shapeText.m_rectText;
                IXGMsgElement_FontInfo fontInfo = shapeText.m_fontInfo;
                Typeface tfdefault = Typeface.DEFAULT;
                boolean bBold = false;
                boolean bUnderline = false;
                // A weight of 700 or more selects the bold typeface. Italic is imitated by a -0.7
                // text skew, not by an italic typeface.
                if(fontInfo.m_lWeight >= 700) bBold = true;
                if(fontInfo.m_lItalic == 1) drawPaint.setTextSkewX(-0.7f);
                if( fontInfo.m_lUnderline == 1) bUnderline = true;
                drawPaint.setTextAlign(Paint.Align.LEFT);
                // Resolve font size
                int alpha = 0xFF;
                // Text is always fully opaque. This replaces the half-opaque alpha set earlier for
                // fluorescent shapes.
                drawPaint.setColor((alpha<<24)|nColor);
                // m_lHeight is used as the text size as it stands, with no scale factor applied in
                // this method.
                drawPaint.setTextSize(fontInfo.m_lHeight);
                drawPaint.setTypeface(Typeface.create(tfdefault, bBold?Typeface.BOLD:Typeface.NORMAL));
                drawPaint.setUnderlineText(bUnderline);
                TextRect text_rect = new TextRect(drawPaint);
                // TextRect is prepared with the text rectangle's width and a height 100 larger
                // than that rectangle, then drawn from its top-left corner.
                text_rect.prepare(shapeText.m_strText, rectText.Width(), rectText.Height()+100);
                text_rect.draw(canvas, rectText.left, rectText.top);

            } break;
            case 11:
            {
                // draw a pointer shape
                IXGMsgElement_drawShapePointer shapePointer = (IXGMsgElement_drawShapePointer)renderShape;
                CPPoint position = shapePointer.m_ptPointer;
                // The pointer is a filled dot whose radius is 4 / fScaleSrc. For example,
                // fScaleSrc 2 gives a radius of 2.
                drawPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawCircle(position.x, position.y, 2 / fScaleSrc * 2,drawPaint);
            } break;
            case 12:
            {
                // draw pointer shape
                IXGMsgElement_drawShapePointerArrow shapePointArrow = (IXGMsgElement_drawShapePointerArrow)renderShape;

                CPPoint position = shapePointArrow.m_ptPointer;

                // The arrow's tip is at the pointer position and its shaft runs to the left. With
                // fScaleSrc 1 the length is 60 and the width about 38.96; the head reaches back to
                // x - 37.5 and the shaft is about 19.5 wide.
                float fArrowLength = 30 / fScaleSrc * 2;
                float fArrowWidth = fArrowLength / 1.54f;
                Path mPath;
                mPath = new Path();
                // The outline width is fixed at 1 because the arrow is filled, so the scaled line
                // width is ignored here.
                drawPaint.setStrokeWidth(1.0f);
                drawPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                mPath.moveTo(position.x, position.y);
                mPath.lineTo(position.x-fArrowLength/1.6f, position.y+fArrowWidth/2);
                mPath.lineTo(position.x-fArrowLength/1.6f, position.y+fArrowWidth/4);
                mPath.lineTo(position.x-fArrowLength, position.y+fArrowWidth/4);
                mPath.lineTo(position.x-fArrowLength, position.y-fArrowWidth/4);
                mPath.lineTo(position.x-fArrowLength/1.6f, position.y-fArrowWidth/4);
                mPath.lineTo(position.x-fArrowLength/1.6f, position.y-fArrowWidth/2);
                mPath.lineTo(position.x, position.y);
                canvas.drawPath(mPath, drawPaint);
            } break;
            case 8:
            {
                // draw a check
                IXGMsgElement_drawShapeCheck shapeCheck = (IXGMsgElement_drawShapeCheck)renderShape;

                Path mPath = new Path();
                CPPoint base = shapeCheck.m_ptStart;
                // The check's corner is at the start point. The long arm rises 18 right and 25 up,
                // and the short arm goes 7.5 left and 10 up, all divided by fScaleSrc.
                drawPaint.setStrokeWidth(5 / fScaleSrc);
                mPath.moveTo(base.x + 18 / fScaleSrc, base.y - 25 / fScaleSrc);
                mPath.lineTo(base.x, base.y);
                mPath.lineTo((float) (base.x - 7.5 / fScaleSrc), base.y - 10 / fScaleSrc);
                canvas.drawPath(mPath, drawPaint);
            } break;
            case 10:
            {
                // draw a user name with check
                IXGMsgElement_drawShapeStampCheck shapeCheck = (IXGMsgElement_drawShapeStampCheck)renderShape;

                Path mPath = new Path();
                CPPoint basePoint = shapeCheck.m_ptStart;
                drawPaint.setStrokeWidth(5 / fScaleSrc);
                mPath.moveTo(basePoint.x + 18 / fScaleSrc, basePoint.y - 25 / fScaleSrc);
                mPath.lineTo(basePoint.x, basePoint.y);
                mPath.lineTo((float) (basePoint.x - 7.5 / fScaleSrc), basePoint.y - 10 / fScaleSrc);
                canvas.drawPath(mPath, drawPaint);

                // The stamp label is the conference user name that the manager returns for the
                // shape's user index.
                String strName = CXLAppManager.theManager.GetConfUserName(shapeCheck.m_nUserIndex);

                CPPointF pos;
                pos = new CPPointF(basePoint.x + 12 / fScaleSrc, basePoint.y + 2 / fScaleSrc);

                // Label size is 20 / fScaleSrc / 1.2, which is about 16.67 when fScaleSrc is 1.
                float strSize = (float) (20 / fScaleSrc / 1.2);
                CPColor pColor;

                if(renderShape.m_bFluorescent == true) {
                    // The label colour inverts red and green and keeps blue, so r 200, g 50, b 10
                    // becomes r 55, g 205, b 10. Alpha is 102 for fluorescent shapes and 255
                    // otherwise.
                    pColor = new CPColor(255-renderShape.m_color.r, 255-renderShape.m_color.g, renderShape.m_color.b, 102); // 40% alpha
                } else {
                    pColor = new CPColor(255-renderShape.m_color.r, 255-renderShape.m_color.g, renderShape.m_color.b, 255); // 100% alpha
                }
                drawPaint.setColor(pColor.ToARGB());

                drawPaint.setTextSize(strSize);
                drawPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                drawPaint.setStrokeWidth(1);
                canvas.drawText(strName, pos.x, pos.y, drawPaint);
            } break;
            case 9:
            {
                IXGMsgElement_drawShapeStampArrow shapeArrow = (IXGMsgElement_drawShapeStampArrow)renderShape;
                CPPoint start = shapeArrow.m_ptStart;
                CPPoint end = shapeArrow.m_ptEnd;

                // The arrow tip sits at end.x, halfway between the two points vertically, and the
                // tail starts at start.x. For start.x 100 and end.x 200 the head is 40 long.
                CPPointF pos = new CPPointF(end.x, (start.y + end.y) / 2);
                float fLength = end.x - start.x;
                float fHeight = end.x - start.x;
                float fArrowLength = fLength / 2.5f;
                float fArrowWidth = fHeight / 2.2f;
                Path mPath;
                mPath = new Path();
                drawPaint.setStrokeWidth(1.0f);
                drawPaint.setStyle(Paint.Style.FILL_AND_STROKE);

                mPath.moveTo(pos.x, pos.y);
                mPath.lineTo(pos.x-fArrowLength, pos.y+fArrowWidth/2);
                mPath.lineTo(pos.x-fArrowLength, pos.y+fArrowWidth/4);
                mPath.lineTo(start.x, pos.y+fArrowWidth/4);
                mPath.lineTo(start.x, pos.y-fArrowWidth/4);
                mPath.lineTo(pos.x-fArrowLength, pos.y-fArrowWidth/4);
                mPath.lineTo(pos.x-fArrowLength, pos.y-fArrowWidth/2);
                mPath.lineTo(pos.x, pos.y);
                canvas.drawPath(mPath, drawPaint);
                String strName = CXLAppManager.theManager.GetConfUserName(shapeArrow.m_nUserIndex);
                float strSize = (float) (20 / fScaleSrc / 1.2);
                CPColor pColor;
                if(renderShape.m_bFluorescent == true) {
                    pColor = new CPColor(255-renderShape.m_color.r, 255-renderShape.m_color.g, renderShape.m_color.b, 102); // 40% alpha
                } else {
                    pColor = new CPColor(255-renderShape.m_color.r, 255-renderShape.m_color.g, renderShape.m_color.b, 255); // 100% alpha
                }
                drawPaint.setColor(pColor.ToARGB());

                drawPaint.setTextSize(strSize);
                Rect rt = new Rect();
                // The label is measured so it can be placed inside the shaft before it is drawn.
                drawPaint.getTextBounds(strName, 0, strName.length(), rt);
                CPRectF textRectF = new CPRectF(rt);
                float dx = textRectF.Width();
                float dy = textRectF.Height();

                // The label starts one third of the spare horizontal space after start.x. For a
                // span of 100 and text 40 wide it starts at start.x + 20.
                CPPointF newpos = new CPPointF(start.x + (fLength-dx)/3, pos.y - fArrowWidth/4 + (fArrowWidth-dy)/2);

                canvas.drawText(strName, newpos.x, newpos.y, drawPaint);
            } break;
        } // switch

    }


    /**
     * Returns false when the page has no shapes. The shape list is copied while holding the
     * manager's lock and drawn after the lock is released, so the lock is held only for the copy.
     */
    public boolean drawPage(Canvas canvas, CPRect rcOutputRect, IXGMsgElement_drawPage page)
    {
        CPParamArray<IXGMsgElement_drawShape> sortedShapes;
        synchronized (CXLAppManager.theManager) {
            if (page.m_arrShape.GetSize() <= 0) {
                // there is no draw data on current page
                return false;
            }

            sortedShapes = new CPParamArray<>(IXGMsgElement_drawShape.class);
            sortedShapes.Append(page.m_arrShape, false);
        }

        // draw current document shapes
        for(int i=0; i < sortedShapes.GetSize(); i++) {
            IXGMsgElement_drawShape shape = sortedShapes.GetAt(i);
            drawShape(canvas, rcOutputRect, shape);
        }

        return true;
    }

    public void onShapeMove(IXGMsgElement_drawShape shape, CPPoint pt)
    {
        // Called by processTouchEvent after each forwarded OnDrawingShapeMove, so every accepted
        // move point is followed by a redraw.
        requestRedrawPage();
    }

    public void onShapeEnd(IXGMsgElement_drawShape shape, CPPoint pt)
    {
        // Called by processTouchEvent after OnDrawingShapeEnd for non-pointer shapes.
        requestRedrawPage();
    }

    public void requestRedrawPage()
    {
        // Every redraw this view requests goes through the main video view.
        m_mainVideoView.rebuildVideoInfoAndDraw();
    }

    // return TRUE if drawn shape exist
    public boolean renderCurrentDrawInfo(Canvas canvas, int nDisplay, CPRect rcOutputRect, int nDocumentVideoWidth, int nDocumentVideoHeight)
    {
        // The stored page shapes are drawn first and the shape under construction is drawn after
        // them, so it appears on top. The result is true if either one was drawn.
        IXGMsgElement_drawShape shapeNewDraw = CXLAppManager.theManager.CopyCurrentDrawShape();
        IXGMsgElement_drawPage  curDrawPage = CXLAppManager.theManager.GetCurrentDrawPage();

        boolean bExist = false;

        // draw shapes of current page
        if(curDrawPage != null) {
            if(drawPage(canvas, rcOutputRect, curDrawPage) == true) {
                bExist = true;
            }
        }

        // draw shape under construction
        if(shapeNewDraw != null) {
            int nCX = m_mainVideoView.getDocumentVideoWidth();
            int nCY = m_mainVideoView.getDocumentVideoHeight();
            // Only the in-progress shape goes through TransformShape with the current video size
            // before drawShape. Page shapes are drawn as they are stored.
            CXLAppManager.theManager.TransformShape(shapeNewDraw, nCX, nCY);
            drawShape(canvas, rcOutputRect, shapeNewDraw);
            bExist = true;
        }


        return bExist;
    }

    /* ------------------ Touch Drawing ------------------  */


    public void onLongPress(MotionEvent e)
    {
        // A long press acts only when the current tool is a pointer. It puts the pointer at the
        // press position, beginning the shape if there is none yet and moving it otherwise.
        int x	= (int)e.getX();
        int y	= (int)e.getY();
        if(isCurrentPointerShape() == true)
        {
            // change pointer's position to user position
            m_bTouchDrawing = false;
            // Blocks the move and up events that follow the long press, so they do not drag the
            // pointer away again.
            m_bIgnoreCurrentTouch = true;
            CPPoint point = new CPPoint(x, y);
            int nWidth = m_mainVideoView.getDocumentVideoWidth();
            int nHeight = m_mainVideoView.getDocumentVideoHeight();

            if(CXLAppManager.theManager.GetCurrentDrawShape() == null)
            {
                CXLAppManager.theManager.OnDrawingShapeBegin(point, nWidth, nHeight);
            }
            else
            {
                CXLAppManager.theManager.OnDrawingShapeMove(point, nWidth, nHeight);
            }

            requestRedrawPage();
        }
    }

    public void resetTouchEvents()
    {
        // Clears only this view's per-stroke state and does not touch the manager. It runs on
        // every ACTION_DOWN and on cancel.
        m_bTouchDrawing	= false;
        m_bIgnoreCurrentTouch = false;
        m_arrPosition.RemoveAll();
        m_bCurrentPointerExist = false;
        m_nSamplingCount = 0;
    }

    // when unexpected cancel event occured...
    public void cancelTouchEvents()
    {
        // Local state is cleared first, then the manager drops the in-progress shape, and the
        // redraw removes it from the screen.
        resetTouchEvents();

        // remove current shape under contstruction
        CXLAppManager.theManager.OnDrawingShapeCanceled();

        requestRedrawPage();
    }

    public void moveTouchEvents(boolean bFirst)
    {
        if (m_gestureDetector == null) return;

        // Copies every queued moving point from the detector into m_arrPosition. resetMovingEvent
        // then clears the queue so the same points are not added twice.
        int mCount = m_gestureDetector.getMovingCount();
        for(int i = 0; i < mCount; i++)
        {
            CPPoint point = new CPPoint((int)m_gestureDetector.getMovingX(i), (int)m_gestureDetector.getMovingY(i));
            m_arrPosition.Add(point);
        }
        m_gestureDetector.resetMovingEvent();
        // With no points, the first-touch fields are not set, and m_bCurrentPointerExist keeps the
        // false value left by resetTouchEvents.
        if(m_arrPosition.GetSize() <= 0) return;

        if(bFirst == true)
        {
            // On ACTION_DOWN the buffer has just been cleared, so element 0 is the first point of
            // this touch.
            m_ptTouchFirst = m_arrPosition.GetAt(0);
            m_bCurrentPointerExist = false;
            IXGMsgElement_drawShape currentDraw = CXLAppManager.theManager.CopyCurrentDrawShape();
            // If the manager's current shape is already a pointer, its position is stored so this
            // stroke drags the pointer by relative offsets.
            if(currentDraw != null && currentDraw.IsPointer() == true)
            {
                IXGMsgElement_drawShapePointer pointer = (IXGMsgElement_drawShapePointer)currentDraw;
                m_ptPointerFirst = new CPPoint(pointer.m_ptPointer);
                m_bCurrentPointerExist = true;
            }
        }
    }

    public boolean isCurrentPointerShape()
    {
        int nType = CXLAppManager.theManager.GetCurrentDrawShapeType();
        return IXGMsgElement_drawShape.IsPointer(nType);
    }

    public boolean isCurrentFreeLineShape()
    {
        int nType = CXLAppManager.theManager.GetCurrentDrawShapeType();
        return IXGMsgElement_drawShape.IsFreeLine(nType);
    }

    public void processTouchEvent(CPPoint ptPosition, boolean bFinal)
    {
        int nCX = m_mainVideoView.getDocumentVideoWidth();
        int nCY = m_mainVideoView.getDocumentVideoHeight();

        boolean bCurrentPointer = isCurrentPointerShape();
        boolean bCurrentFreeLine = isCurrentFreeLineShape();

        // convert ptPosition to ptUser
        if(m_bCurrentPointerExist == true)
        {
            int nWidth	= getWidth();
            int nHeight	= getHeight();
            CPPoint ptResult = new CPPoint(m_ptPointerFirst);

            ptResult.x = Math.min(Math.max(0, ptResult.x), nWidth);
            ptResult.y = Math.min(Math.max(0, ptResult.y), nHeight);
            ptPosition = CPPoint.Add(ptResult, CPPoint.Sub(ptPosition, m_ptTouchFirst));
            ptPosition.x = Math.min( Math.max(0, ptPosition.x), nWidth);
            ptPosition.y = Math.min( Math.max(0, ptPosition.y), nHeight);
        }

        // The first point of a stroke always begins the shape. If that point is also final, the
        // shape begins and ends on the same point, except for pointers, which are not ended.
        if(m_bTouchDrawing == false)
        {
            CXLAppManager.theManager.OnDrawingShapeBegin(ptPosition, nCX, nCY);
            onShapeBegin(CXLAppManager.theManager.GetCurrentDrawShape(),ptPosition);
            m_bTouchDrawing = true;
        }
        else if(bFinal == false)
        {
            // Pointer points within 50 of the last handled pointer point return early, which also
            // skips the redraw.
            if(bCurrentPointer == true)
            {
                CPTimeInterval crtTick = CPTimeInterval.Tick();
                if(CPTimeInterval.Diff(crtTick, m_timePointerEvent) <= 50)
                {
                    return;
                }
            }
            if(bCurrentFreeLine == true)
            {
                // Post-increment, so counts 0, 2, 4 pass and 1, 3 are dropped. The final point
                // takes the final branch instead, so it is never dropped by sampling.
                if(m_nSamplingCount++ % 2 != 0)
                {
                    return;
                }
            }

            CXLAppManager.theManager.OnDrawingShapeMove(ptPosition, nCX, nCY);
            onShapeMove(CXLAppManager.theManager.GetCurrentDrawShape(),ptPosition);
        }

        if(bFinal == true)
        {
            // Pointer strokes are not ended through OnDrawingShapeEnd. Only m_bTouchDrawing is
            // cleared.
            if(bCurrentPointer == false)
            {
                CXLAppManager.theManager.OnDrawingShapeEnd(ptPosition, nCX, nCY);
                onShapeEnd(CXLAppManager.theManager.GetCurrentDrawShape(),ptPosition);
            }
            m_bTouchDrawing = false;
        }

        if(bCurrentPointer == true)
        {
            // Every pointer point that gets here, including begin and final points, resets the
            // throttle time.
            m_timePointerEvent = CPTimeInterval.Tick();
        }

        requestRedrawPage();
    }

    public void processTouchEvents(boolean bEnded)
    {
        for(int i = 0; i < m_arrPosition.GetSize(); i++)
        {
            CPPoint point = m_arrPosition.GetAt(i);
            // Only the last buffered point is marked final, and only when the touch has ended.
            boolean bFinal = ((bEnded == true) && (i + 1 == m_arrPosition.GetSize()));
            processTouchEvent(point, bFinal);
        }

        m_arrPosition.RemoveAll();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Without a detector, every event is consumed and ignored.
        if(m_gestureDetector == null) return true;

        // call gesture detector
        m_gestureDetector.ProcessTouchEvent(event, this);

        // Outside drawing mode, and during scaling, dragging or scrolling, events are consumed
        // without drawing.
        if(m_gestureDetector.IsDrawingMode() == false) return true;

        if(    m_gestureDetector.IsScaling() == true
                || m_gestureDetector.isDragging() == true
                || m_gestureDetector.isScrolling() == true ) return true;

        int action = event.getAction();
        switch(action & MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_DOWN:
                // first pointer touched.
                resetTouchEvents();
                // ACTION_DOWN only buffers the first points. They are replayed on the first
                // ACTION_MOVE, so a touch that lifts without any move never begins a shape,
                // because the up branch requires m_bTouchDrawing.
                moveTouchEvents(true);
                break;

            case MotionEvent.ACTION_MOVE:
                // Multiple moving event could be reported at once.
                // So iterate them all.
                if(m_bIgnoreCurrentTouch == false)
                {
                    moveTouchEvents(false);
                    processTouchEvents(false);
                }
                break;

            case MotionEvent.ACTION_UP:
                // last pointer was released.
                if(m_bTouchDrawing == true && m_bIgnoreCurrentTouch == false)
                {
                    // The sampling counter is reset before the final batch, so the first point of
                    // that batch counts as even.
                    m_nSamplingCount	= 0;
                    moveTouchEvents(false);
                    processTouchEvents(true);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // something goes wrong.
                if(m_bTouchDrawing == true)
                {
                    cancelTouchEvents();
                }
                break;
            default:
                break;
        }
        return true;
    }


    /**
     * Called by processTouchEvent right after OnDrawingShapeBegin. Its body is empty, so it has no
     * effect.
     */
    public void onShapeBegin(IXGMsgElement_drawShape shape, CPPoint pt)
    {

    }

    public void onShapeCancel()
    {

    }

    public final void onUpdateState(int nUpdateCode, Object objParam)
    {

    }

}
