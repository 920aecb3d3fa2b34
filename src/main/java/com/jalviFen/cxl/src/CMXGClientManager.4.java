package com.jalvifen.cxl.src;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpnetwork.CPRTPData;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPColor;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPMap;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPoint;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPRect;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.cpxml.CPXMLObject;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;
import com.jalvifen.cxl.include.CMXGateway.CMXGatewayManager;
import com.jalvifen.cxl.include.CMXGateway.IXGRTPVideoHeader_VIDEOLAYOUT;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdAddDrawShape;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdPointerEvent;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_groupChangedInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_setMyConfUserOptionInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawPage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShape;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapeEllipse;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapeFreeLine;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapeLine;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapePointer;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapeRectangle;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapeRoundRect;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapeUnderline;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapeX;

public class CMXGClientManager extends CMXGatewayManager {

	protected int							m_nMyAttdIndex;
	protected boolean						m_bRealDocumentMode;
	protected int							m_nRealDocumentWidth;
	protected int							m_nRealDocumentHeight;
	protected CPRect						m_rcDrawingRect;
	protected boolean[]					m_abServiceModeDrawScaling;
	protected double[]					m_afServiceModeDrawScaling;
	protected int							m_nCurrentDrawShapeType;
	protected boolean						m_bCurrentDrawFluorescent;
	protected int							m_nCurrentDrawLineWidth;
	protected CPColor						m_currentDrawColor;
	protected String						m_strCurrentDrawPage;
	protected IXGMsgElement_drawShape	m_shapeCurrent;
	
	protected CPMap<Integer, DrawScalingInfo> m_mapDrawScaling;
	protected CPMap<String, IXGMsgElement_drawPage> m_mapDrawPage;
	protected CPParamArray<IXGMsgData_groupChangedInfo> m_arrGroupRoom;
	
	public synchronized IXGMsgElement_drawPage GetCurrentDrawPage() {
		return FindDrawPage(GetCurrentDrawPageString());
	}
	
	/**
	 * A page that has never been seen is created and stored, so this never returns null.
	 */
	public synchronized IXGMsgElement_drawPage FindDrawPage(String strPage) {
		IXGMsgElement_drawPage drawPage = m_mapDrawPage.Lookup(strPage);
		if(drawPage == null) {
			drawPage = new IXGMsgElement_drawPage();
			drawPage.m_strPage = strPage;
			m_mapDrawPage.SetAt(strPage, drawPage);
		}
		return drawPage;
	}
	
	/**
	 * An index of -1 is resolved from the view mode: mode 3 uses entry 2 and mode 6 uses entry 3.
	 * Any other mode looks up -1 itself. A missing entry makes the width and height getters return
	 * 1.0.
	 */
	private synchronized DrawScalingInfo GetCurrentDrawScalingInfo(int nAttdIndex) {
		if(nAttdIndex == -1)
		{
			// Without an explicit index, the current view mode picks the scaling entry
			int nViewMode = GetCurrentViewMode();
			switch(nViewMode)
			{
			case 3:
				nAttdIndex = 2;
				break;
			case 6:
				nAttdIndex = 3;
				break;
			}
		}
		return m_mapDrawScaling.Lookup(Integer.valueOf(nAttdIndex));
	}
	
	public double GetCurrentDrawScalingWidth() { return GetCurrentDrawScalingWidth(-1); }
	public synchronized double GetCurrentDrawScalingWidth(int nAttdIndex) {
		DrawScalingInfo pDrawScaling = GetCurrentDrawScalingInfo(nAttdIndex);
		if(pDrawScaling == null) return 1.0;
		return pDrawScaling.fDrawScalingWidth;
	}
	
	public double GetCurrentDrawScalingHeight() { return GetCurrentDrawScalingHeight(-1); }
	public synchronized double GetCurrentDrawScalingHeight(int nAttdIndex) {
		DrawScalingInfo pDrawScaling = GetCurrentDrawScalingInfo(nAttdIndex);
		if(pDrawScaling == null) return 1.0;
		return pDrawScaling.fDrawScalingHeight;
	}
	
	public synchronized void SetServiceModeDrawScaling(int nViewMode, double fDrawScaling) {
		// View mode 0 never enables an override, but its factor is still stored.
		m_abServiceModeDrawScaling[nViewMode] = (nViewMode != 0);
		m_afServiceModeDrawScaling[nViewMode] = fDrawScaling;
	}
	
	public synchronized CPRect GetDrawingScreenRect() {
		return new CPRect(m_rcDrawingRect);
	}
	
	public synchronized void SetDrawingScreenRect(CPRect pRect, boolean bRealDocumentMode, int nRealDocumentWidth, int nRealDocumentHeight) {
		m_rcDrawingRect = new CPRect(pRect);
		m_bRealDocumentMode = bRealDocumentMode;
		m_nRealDocumentWidth = nRealDocumentWidth;
		m_nRealDocumentHeight = nRealDocumentHeight;
	}
	
	/**
	 * Returns null for shape types outside 0-6, 11 and 12, and when NewShape returns null. Every
	 * shape starts degenerate at pt, and moves then extend it.
	 */
	public synchronized IXGMsgElement_drawShape CreateDrawingShape(int nShapeType, CPPoint pt) {
		IXGMsgElement_drawShape pShape = IXGMsgElement_drawShape.NewShape(nShapeType);
		if(pShape == null) return null;
		pShape.m_nType = nShapeType;
		pShape.m_nUserIndex = m_nMyAttdIndex;
		pShape.m_bFluorescent = m_bCurrentDrawFluorescent;
		pShape.m_nLineWidth = m_nCurrentDrawLineWidth;
		pShape.m_color = new CPColor(m_currentDrawColor);
		pShape.m_strIndex = CPString.CreateGUID();
		switch(nShapeType)
		{
		case 0:
			{
				IXGMsgElement_drawShapeUnderline pShapeEx = (IXGMsgElement_drawShapeUnderline) pShape;
				pShapeEx.m_ptStart = pt;
				pShapeEx.m_ptEnd = pt;
			}
			break;
		case 1:
			{
				IXGMsgElement_drawShapeLine pShapeEx = (IXGMsgElement_drawShapeLine) pShape;
				pShapeEx.m_ptStart = pt;
				pShapeEx.m_ptEnd = pt;
			}
			break;
		case 2:
			{
				IXGMsgElement_drawShapeFreeLine pShapeEx = (IXGMsgElement_drawShapeFreeLine) pShape;
				pShapeEx.m_arrPoint.Add(pt);
			}
			break;
		case 3:
			{
				IXGMsgElement_drawShapeRectangle pShapeEx = (IXGMsgElement_drawShapeRectangle) pShape;
				pShapeEx.m_rectRect.SetRect(pt.x, pt.y, pt.x, pt.y);
			}
			break;
		case 4:
			{
				IXGMsgElement_drawShapeRoundRect pShapeEx = (IXGMsgElement_drawShapeRoundRect) pShape;
				pShapeEx.m_rectRect.SetRect(pt.x, pt.y, pt.x, pt.y);
			}
			break;
		case 5:
			{
				IXGMsgElement_drawShapeEllipse pShapeEx = (IXGMsgElement_drawShapeEllipse) pShape;
				pShapeEx.m_rectRect.SetRect(pt.x, pt.y, pt.x, pt.y);
			}
			break;
		case 6:
			{
				IXGMsgElement_drawShapeX pShapeEx = (IXGMsgElement_drawShapeX) pShape;
				pShapeEx.m_rectRect.SetRect(pt.x, pt.y, pt.x, pt.y);
			}
			break;
		case 11:
		case 12:
			{
				IXGMsgElement_drawShapePointer pShapeEx = (IXGMsgElement_drawShapePointer) pShape;
				pShapeEx.m_ptPointer = pt;
			}
			break;
		default:
			return null;
		}

		return pShape;
	}
	
	public synchronized IXGMsgElement_drawShape GetCurrentDrawShape() {
		return m_shapeCurrent;
	}

	public synchronized IXGMsgElement_drawShape CopyCurrentDrawShape() {
		if(m_shapeCurrent == null) return null;
		return (IXGMsgElement_drawShape)m_shapeCurrent.Copy();
	}
	
	public synchronized int GetCurrentDrawShapeType() {
	    return m_nCurrentDrawShapeType;
	}

	public synchronized boolean GetCurrentDrawFluorescent() {
	    return m_bCurrentDrawFluorescent;
	}

	public synchronized int GetCurrentLineWidth() {
	    return m_nCurrentDrawLineWidth;
	}
	
	public synchronized CPColor GetCurrentDrawColor() {
	    return m_currentDrawColor;
	}
	
	/**
	 * Changing the tool ends any shape in progress. Setting the same type again keeps it.
	 */
	public synchronized void SetCurrentDrawShape(int nShapeType) {
		if(m_nCurrentDrawShapeType != nShapeType) {
			m_nCurrentDrawShapeType = nShapeType;
			FinishCurrentDrawShape();
		}
	}
	
	public synchronized void SetCurrentDrawFluorescent(boolean bHilighter) {
		m_bCurrentDrawFluorescent = bHilighter;
	}

	public synchronized void SetCurrentDrawLineWidth(int nLineWidth) {
		m_nCurrentDrawLineWidth = nLineWidth;
	}
	
	/**
	 * Only a real ARGB change updates the local color and the user record and then sends the
	 * option message. If the user's own record is not found, the local color still changes but no
	 * message is sent.
	 */
	public void SetCurrentDrawColor(CPColor crColor) {
		synchronized(this) {
			if(m_currentDrawColor.ToARGB() != crColor.ToARGB()) {
				m_currentDrawColor = new CPColor(crColor);
				synchronized(this) {
					CMXGConfUserInfo pMyUser = FindMyConfUserInfo();
					if(pMyUser == null) return;
					pMyUser.m_crDrawColor = crColor;
				}
				IXGMsgData_setMyConfUserOptionInfo info = new IXGMsgData_setMyConfUserOptionInfo();
				// This flag selects the draw-color field in the option message.
				info.m_uFlags = 0x01000000;
				info.m_crDrawColor = crColor;
				SetMyConfUserOptionInfo(info);
			}
		}
	}
	
	public synchronized float GetDrawScalingWidth(int nWidth) {
		int nCurrentViewMode = GetCurrentViewMode();
		
		// The branches are checked in order: real-document mode, then a service-mode override,
		// then the whiteboard/web fixed page, then zoom. The first match wins. A zero-width rect
		// would give an infinite or NaN float, not an exception.
		if(m_bRealDocumentMode)
		{
			return (float)m_nRealDocumentWidth/(float)m_rcDrawingRect.Width();
		}
		else if(m_abServiceModeDrawScaling[nCurrentViewMode])
		{
			return (float)m_afServiceModeDrawScaling[nCurrentViewMode];
		}
		else if(IsCurrentWhiteboardMode() || IsCurrentWebMode())
		{
			// Whiteboard and web pages are treated as 720 units high, with the width following the
			// drawing rect's aspect ratio. Dividing that page width by the rect width gives the
			// same factor as the height branch. Example: an 800x400 rect gives a page width of
			// 1440, and 1440/800 = 1.8 = 720/400.
			float fWhiteboardPageWidth = (float)m_rcDrawingRect.Width()/(float)m_rcDrawingRect.Height()*720.0f;
			return fWhiteboardPageWidth/(float)m_rcDrawingRect.Width();
		}
		// The default case scales by the caller's size over the rect size, divided by the per-view
		// scaling entry. Example: nWidth 1600 on an 800-wide rect with entry 2.0 gives 2.0 * 0.5 =
		// 1.0.
		float fZoomWidth = (float)nWidth/(float)m_rcDrawingRect.Width();
		return (float)(fZoomWidth*(1.0/GetCurrentDrawScalingWidth()));
	}
	
	public synchronized float GetDrawScalingHeight(int nHeight) {
		int nCurrentViewMode = GetCurrentViewMode();
		
		if(m_bRealDocumentMode)
		{
			return (float)m_nRealDocumentHeight/(float)m_rcDrawingRect.Height();
		}
		else if(m_abServiceModeDrawScaling[nCurrentViewMode])
		{
			return (float)m_afServiceModeDrawScaling[nCurrentViewMode];
		}
		else if(IsCurrentWhiteboardMode() || IsCurrentWebMode())
		{
			// Maps the drawing rect's height onto a fixed 720-unit page height. A 360-pixel-high
			// rect gives 2.0.
			return 720.0f/(float)m_rcDrawingRect.Height();
		}
		float fZoomHeight = (float)nHeight/(float)m_rcDrawingRect.Height();
		return (float)(fZoomHeight*(1.0/GetCurrentDrawScalingHeight()));
	}
	
	/**
	 * This mutates the shape it is given, so callers pass a copy when the live shape must stay in
	 * screen coordinates.
	 */
	public synchronized void TransformShape(IXGMsgElement_drawShape shape, int nWidth, int nHeight) {
		double fScaleX = GetDrawScalingWidth(nWidth);
		double fScaleY = GetDrawScalingHeight(nHeight);
		// Shapes are moved so the rect's center becomes the origin, then scaled. The order matters
		// because scaling first would also scale the offset.
		shape.Move(-m_rcDrawingRect.CenterPoint().x, -m_rcDrawingRect.CenterPoint().y);
		shape.Scale(fScaleX, fScaleY);
	}
	
	/**
	 * Any previous shape is finished before the new one starts. For pointers, a begin event (1) is
	 * sent from a transformed copy, because the live shape must stay in screen coordinates for
	 * later moves.
	 */
	public synchronized boolean OnDrawingShapeBegin(CPPoint ptNew, int nWidth, int nHeight) {
		FinishCurrentDrawShape();
		
		IXGMsgElement_drawShape pShape = CreateDrawingShape(m_nCurrentDrawShapeType, ptNew);
		if(pShape == null) return false;
		m_shapeCurrent = pShape;
		
		if(pShape.IsPointer()) {
			IXGMsgElement_drawShapePointer pShapeEx = (IXGMsgElement_drawShapePointer) pShape;
			IXGMsgData_cmdPointerEvent xgMsgData_drawPage = new IXGMsgData_cmdPointerEvent();
			pShapeEx.m_nPointerEvent = 1;
			IXGMsgElement_drawShapePointer xgMsgElement_drawShape = (IXGMsgElement_drawShapePointer) CopyCurrentDrawShape();
			xgMsgData_drawPage.m_strPage = m_strCurrentDrawPage;
			TransformShape(xgMsgElement_drawShape, nWidth, nHeight);
			xgMsgData_drawPage.m_shapePointer = xgMsgElement_drawShape;
			PointerEvent(xgMsgData_drawPage);
			IXGMsgElement_drawPage pDrawPage = FindDrawPage(m_strCurrentDrawPage);
			// The local pointer for this user is removed once the begin event is sent.
			if(pDrawPage != null) pDrawPage.DeletePointer(xgMsgElement_drawShape.m_nUserIndex);
		}
		
		return true;
	}
	
	/**
	 * The final point is applied through a move first, which for pointers also sends a move event.
	 * If there is no shape in progress, this returns false.
	 */
	public synchronized boolean OnDrawingShapeEnd(CPPoint ptNew, int nWidth, int nHeight) {
		if(!OnDrawingShapeMove(ptNew, nWidth, nHeight)) {
			m_shapeCurrent = null;
			return false;
		}
		
		IXGMsgElement_drawShape pShape = m_shapeCurrent;
		m_shapeCurrent = null;
		// Normalize rectangle-based shapes so that left/top are the smaller coordinates
		switch(pShape.m_nType)
		{
		case 3:
			{
				IXGMsgElement_drawShapeRectangle pShapeEx = (IXGMsgElement_drawShapeRectangle) pShape;
				CPRect rcOld = new CPRect(pShapeEx.m_rectRect);
				pShapeEx.m_rectRect.left = Math.min(rcOld.left, rcOld.right);
				pShapeEx.m_rectRect.top = Math.min(rcOld.top, rcOld.bottom);
				pShapeEx.m_rectRect.right = Math.max(rcOld.left, rcOld.right);
				pShapeEx.m_rectRect.bottom = Math.max(rcOld.top, rcOld.bottom);
			}
			break;
		case 4:
			{
				IXGMsgElement_drawShapeRoundRect pShapeEx = (IXGMsgElement_drawShapeRoundRect) pShape;
				CPRect rcOld = new CPRect(pShapeEx.m_rectRect);
				pShapeEx.m_rectRect.left = Math.min(rcOld.left, rcOld.right);
				pShapeEx.m_rectRect.top = Math.min(rcOld.top, rcOld.bottom);
				pShapeEx.m_rectRect.right = Math.max(rcOld.left, rcOld.right);
				pShapeEx.m_rectRect.bottom = Math.max(rcOld.top, rcOld.bottom);
			}
			break;
		case 5:
			{
				IXGMsgElement_drawShapeEllipse pShapeEx = (IXGMsgElement_drawShapeEllipse) pShape;
				CPRect rcOld = new CPRect(pShapeEx.m_rectRect);
				pShapeEx.m_rectRect.left = Math.min(rcOld.left, rcOld.right);
				pShapeEx.m_rectRect.top = Math.min(rcOld.top, rcOld.bottom);
				pShapeEx.m_rectRect.right = Math.max(rcOld.left, rcOld.right);
				pShapeEx.m_rectRect.bottom = Math.max(rcOld.top, rcOld.bottom);
			}
			break;
		case 6:
			{
				IXGMsgElement_drawShapeX pShapeEx = (IXGMsgElement_drawShapeX) pShape;
				CPRect rcOld = new CPRect(pShapeEx.m_rectRect);
				pShapeEx.m_rectRect.left = Math.min(rcOld.left, rcOld.right);
				pShapeEx.m_rectRect.top = Math.min(rcOld.top, rcOld.bottom);
				pShapeEx.m_rectRect.right = Math.max(rcOld.left, rcOld.right);
				pShapeEx.m_rectRect.bottom = Math.max(rcOld.top, rcOld.bottom);
			}
			break;
		case 11:
		case 12:
			{
				IXGMsgElement_drawShapePointer pShapeEx = (IXGMsgElement_drawShapePointer) pShape;
				pShapeEx.m_ptPointer = ptNew;
			}
			break;
		}
		
		// A shape that is still empty after normalizing, such as a click with no drag, is dropped
		// and reported as deleted instead of being sent.
		if(pShape.IsRectEmpty()) {
			m_shapeCurrent = null;
			
			// OnEventDrawCurrentShapeDeleted
			OnEventDrawCurrentShapeDeleted();
			
			return false;
		}
	
		OnDrawingShapeFinished(pShape, nWidth, nHeight);
		
		return true;
	}
	
	public synchronized boolean OnDrawingShapeMove(CPPoint ptNew, int nWidth, int nHeight) {
		IXGMsgElement_drawShape pShape = m_shapeCurrent;
		if(pShape == null) return false;
		switch(pShape.m_nType)
		{
		case 0:
			{
				IXGMsgElement_drawShapeUnderline pShapeEx = (IXGMsgElement_drawShapeUnderline) pShape;
				pShapeEx.m_ptEnd = ptNew;
			}
			break;
		case 1:
			{
				IXGMsgElement_drawShapeLine pShapeEx = (IXGMsgElement_drawShapeLine) pShape;
				pShapeEx.m_ptEnd = ptNew;
			}
			break;
		case 2:
			{
				IXGMsgElement_drawShapeFreeLine pShapeEx = (IXGMsgElement_drawShapeFreeLine) pShape;
				// A freehand stroke keeps at most 256 points, and later points are ignored.
				if (pShapeEx.m_arrPoint.GetSize() < 256) {
					pShapeEx.m_arrPoint.Add(ptNew);
				}
			}
			break;
		case 3:
			{
				IXGMsgElement_drawShapeRectangle pShapeEx = (IXGMsgElement_drawShapeRectangle) pShape;
				pShapeEx.m_rectRect.right = ptNew.x;
				pShapeEx.m_rectRect.bottom = ptNew.y;
			}
			break;
		case 4:
			{
				IXGMsgElement_drawShapeRoundRect pShapeEx = (IXGMsgElement_drawShapeRoundRect) pShape;
				pShapeEx.m_rectRect.right = ptNew.x;
				pShapeEx.m_rectRect.bottom = ptNew.y;
			}
			break;
		case 5:
			{
				IXGMsgElement_drawShapeEllipse pShapeEx = (IXGMsgElement_drawShapeEllipse) pShape;
				pShapeEx.m_rectRect.right = ptNew.x;
				pShapeEx.m_rectRect.bottom = ptNew.y;
			}
			break;
		case 6:
			{
				IXGMsgElement_drawShapeX pShapeEx = (IXGMsgElement_drawShapeX) pShape;
				pShapeEx.m_rectRect.right = ptNew.x;
				pShapeEx.m_rectRect.bottom = ptNew.y;
			}
			break;
		case 11:
		case 12:
			{
				IXGMsgElement_drawShapePointer pShapeEx = (IXGMsgElement_drawShapePointer) pShape;
				pShapeEx.m_ptPointer = ptNew;
			}
			break;
		}
		
		if(pShape.IsPointer()) {
			IXGMsgElement_drawShapePointer pShapeEx = (IXGMsgElement_drawShapePointer) pShape;
			IXGMsgData_cmdPointerEvent xgMsgData_drawPage = new IXGMsgData_cmdPointerEvent();
			// Pointer move event (2) is sent with a transformed copy, as at begin.
			pShapeEx.m_nPointerEvent = 2;
			IXGMsgElement_drawShapePointer xgMsgElement_drawShape = (IXGMsgElement_drawShapePointer) CopyCurrentDrawShape();
			xgMsgData_drawPage.m_strPage = m_strCurrentDrawPage;
			TransformShape(xgMsgElement_drawShape, nWidth, nHeight);
			xgMsgData_drawPage.m_shapePointer = xgMsgElement_drawShape;
			PointerEvent(xgMsgData_drawPage);
		}
		
		return true;
	}
	
	public synchronized void OnDrawingShapeCanceled() {
		if(m_shapeCurrent != null) {
			m_shapeCurrent = null;
			OnEventDrawCurrentShapeDeleted();
		}
	}
	
	/**
	 * The pointer end event (3) transforms the given shape in place.
	 */
	public synchronized void OnDrawingShapeFinished(IXGMsgElement_drawShape pShape, int nWidth, int nHeight) {
		if(pShape == null) return;
		if(pShape.IsPointer()) {
			IXGMsgElement_drawShapePointer pMsgData_drawPointer = (IXGMsgElement_drawShapePointer)pShape;
			IXGMsgData_cmdPointerEvent xgMsgData_drawPage = new IXGMsgData_cmdPointerEvent();
			pMsgData_drawPointer.m_nPointerEvent = 3;
			xgMsgData_drawPage.m_strPage = m_strCurrentDrawPage;
			TransformShape(pMsgData_drawPointer, nWidth, nHeight);
			xgMsgData_drawPage.m_shapePointer = pMsgData_drawPointer;
			PointerEvent(xgMsgData_drawPage);
		} else {
			IXGMsgData_cmdAddDrawShape xgMsgData_cmdAddDrawShape = new IXGMsgData_cmdAddDrawShape();
			xgMsgData_cmdAddDrawShape.m_strPage = m_strCurrentDrawPage;
			// The XML wrapper is built before TransformShape runs. Whether it carries screen or
			// transformed coordinates depends on whether CPXMLObject copies the shape.
			xgMsgData_cmdAddDrawShape.m_shape = new CPXMLObject<>(pShape);
			TransformShape(pShape, nWidth, nHeight);
			AddDrawShape(xgMsgData_cmdAddDrawShape);
		}
	}
	
	public synchronized IXGMsgData_groupChangedInfo GetGroupRoomInfo(int nGroupRoomIndex) {
		// Out-of-range indexes, including negative ones, return null.
		if(m_arrGroupRoom.GetSize() <= nGroupRoomIndex || nGroupRoomIndex < 0) return null;
		return m_arrGroupRoom.GetAt(nGroupRoomIndex);
	}
	
	/**
	 * Media is ignored until joined.
	 */
	public void OnAudioRTPCompleted(CMXGClientSocket pSocket, int idAudioChannel, CPRTPData rtpData, CPPool poolAudio) {
		if(IsJoined() == false) return;

		OnAudioReceived(idAudioChannel, poolAudio);
	}
	
	public void OnVideoRTPCompleted(CMXGClientSocket pSocket, int idVideoChannel, int nVideoCodec, int nVideoWidth, int nVideoHeight, boolean bVideoIFrame, CPPool poolVideo, IXGRTPVideoHeader_VIDEOLAYOUT videoLayout) {
		if(IsJoined() == false) return;
		
		// An empty video payload is logged and dropped instead of being passed on.
		if(poolVideo.GetSize() <= 0) {
			CPAPI.INFO("[%08x] OnVideoRTPCompleted(videoChannel=%d, codec=%d, width=%d, height=%d, iFrame=%d) alert [VIDEO DATA IS EMPTY]", pSocket.hashCode(), idVideoChannel, nVideoCodec, nVideoWidth, nVideoHeight, bVideoIFrame ? 1 : 0);
			return;
		}

		OnVideoReceived(idVideoChannel, nVideoCodec, nVideoWidth, nVideoHeight, bVideoIFrame, poolVideo, videoLayout);
	}
	
	protected synchronized void OnResetConfInfo() {
	}
	
	protected synchronized CMXGConfUserInfo OnNewConfUserInfo() {
		return new CMXGConfUserInfo();
	}
	
	protected synchronized CMXGConfFileInfo OnNewConfFileInfo() {
		return new CMXGConfFileInfo();
	}
	
	protected synchronized void OnConfUserInfoAdded(CMXGConfUserInfo pConfUserInfo) {
	}
	
	protected synchronized void OnConfUserInfoDeleted(CMXGConfUserInfo pConfUserInfo) {
	}
	
	protected synchronized void OnConfUserInfoUpdated(CMXGConfUserInfo pConfUserInfo) {
	}
}
