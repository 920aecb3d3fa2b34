/*
 * Builds a fixed table of video mixer layouts and hands them out by layout id. Each layout is a
 * list of cells, and each cell has a drawing rectangle inside a 352x288 client area plus a list of
 * "Right" select entries. Load walks ids -2 through 41, creates an empty IXGMsgData_VideoLayout
 * for each id, finds the builder method by name in the static name list, calls it by reflection
 * and stores the filled layout in an instance map keyed by id. Every builder works the same way:
 * it sizes a base cell from the client area with integer division, then places cells by copying
 * and offsetting that cell. The first cell is tagged with right bits 2, 1 and 4 and every later
 * cell with 4 alone, except in the Auto and 1v1 layouts, whose single cell gets 4 alone. Load must
 * run before GetVideoLayoutInfo, and each instance does its loading work only once.
 */
package com.jalvifen.cxl;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPMap;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPRect;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPSize;
import com.jalvifen.cxl.include.CMXGatewayServer.CMXG_RIGHT_BIT;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_VideoCell;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_VideoLayout;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_VideoLayoutSelect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The name list is static and shared by every instance, while each instance fills and owns its own
 * layout map.
 */
public class CMConfMobileLayoutManager {

	// Builder method names, indexed by layout id + 2; invoked by reflection
	private static CPArray<String> 									m_arrVideoLayout =  new CPArray<String>();
	
	/**
	 * Set at the start of Load and never cleared in this class, so any later Load call returns at
	 * once and the map keeps what the first call built.
	 */
	private boolean													m_bLoaded = false;
	/**
	 * Filled by OnLoadVideoLayoutInfo with one entry per id from -2 to 41 and read by
	 * GetVideoLayoutInfo.
	 */
	private CPMap<Integer, IXGMsgData_VideoLayout>					m_mapVideoMixerLayout = new CPMap<Integer, IXGMsgData_VideoLayout>();
	
	/**
	 * Runs once when the class loads, before any instance exists. The order of the Add calls is
	 * the id mapping: "_Auto" lands at index 0 for id -2, "_1v1" at index 1 for id -1, and "_41"
	 * at index 43. Inserting or removing a name here moves every later id onto a different
	 * builder.
	 */
	static
	{
		
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_Auto");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_1v1");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_0");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_1");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_2");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_3");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_4");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_5");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_6");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_7");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_8");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_9");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_10");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_11");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_12");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_13");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_14");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_15");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_16");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_17");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_18");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_19");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_20");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_21");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_22");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_23");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_24");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_25");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_26");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_27");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_28");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_29");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_30");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_31");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_32");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_33");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_34");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_35");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_36");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_37");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_38");
		m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_39");
        m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_40");
        m_arrVideoLayout.Add("OnLoadVideoLayoutInfo_41");
	}
	
	/**
	 * Builds nothing; the map stays empty until Load is called.
	 */
	public CMConfMobileLayoutManager()
	{
		
	}
	
	/**
	 * Fills the map once per instance by running the builder for each id in turn. The flag makes a
	 * repeated call a no-op rather than a rebuild.
	 */
	public void Load()
	{
		if(m_bLoaded)
			return;
		// The flag is set before any building starts, so even a call that fails partway counts as
		// loaded.
		m_bLoaded = true;
		// Clears whatever the map held, so the loop below starts from an empty table.
		m_mapVideoMixerLayout.RemoveAll();
		// These are the 44 ids, and they must match the 44 names in m_arrVideoLayout one for one.
		// An id added here without a matching name would ask for an index past the end of the
		// list.
		int[] nVideoLayoutArray = {
				-2, -1, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24,
				25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41,
		};
		for(int i = 0; i < nVideoLayoutArray.length; i++)
		{
			// A new layout object for each id, so no two ids share a cell list.
			IXGMsgData_VideoLayout videoLayout =  new IXGMsgData_VideoLayout();
			OnLoadVideoLayoutInfo(nVideoLayoutArray[i], videoLayout);
		}
	}
	
	/**
	 * Resolves the builder for one id, runs it on the given layout and stores the layout under
	 * that id. Reflection lets the static name list drive dispatch instead of a switch over 44
	 * cases.
	 */
	private void OnLoadVideoLayoutInfo(int nVideoLayout, IXGMsgData_VideoLayout videoLayout)
	{
		Method	method = null;
		// Every layout gets m_nVideoRes 5 before its builder runs, and no builder here changes it.
		videoLayout.m_nVideoRes = 5;
		try {
			// The list is offset by two so that the negative ids fit. For example, id 3 reads
			// index 5, which holds "OnLoadVideoLayoutInfo_3", and id -2 reads index 0, which holds
			// "OnLoadVideoLayoutInfo_Auto".
			String strVideoLayout = m_arrVideoLayout.GetAt(nVideoLayout + 2);
			// getMethod finds only public methods whose single parameter type is exactly
			// IXGMsgData_VideoLayout, so every builder must stay public with that signature.
			method = this.getClass().getMethod(strVideoLayout, new Class[]{IXGMsgData_VideoLayout.class});		
		} catch (SecurityException e) {			
			// Lookup problems are printed to the error stream, not rethrown to the caller of Load.
			e.printStackTrace();
		} catch (NoSuchMethodException e) {			
			e.printStackTrace();
		}
		try {
			 // Runs the builder on this instance. An exception thrown inside a builder reaches
			 // this point wrapped in InvocationTargetException and is only printed.
			 method.invoke(this, new Object[]{videoLayout});
		} catch (IllegalArgumentException e) {			
			e.printStackTrace();
		} catch (IllegalAccessException e) {			
			e.printStackTrace();
		} catch (InvocationTargetException e) {			
			e.printStackTrace();
		}
		
		// The layout is stored after the builder returns, so a builder that threw partway still
		// leaves its layout here with whatever cells it had added.
		m_mapVideoMixerLayout.SetAt(nVideoLayout, videoLayout);
	}
	
	/**
	 * Returns the layout Load stored for this id. Ids outside -2..41, and every id before Load has
	 * run, were never put in the map.
	 */
	public IXGMsgData_VideoLayout GetVideoLayoutInfo(int nVideoLayout)
	{
		return m_mapVideoMixerLayout.Lookup(nVideoLayout);
	}
	
	/**
	 * Appends one select entry of type "Right" to the cell, its value being the string that
	 * CMXG_RIGHT_BIT.ToStringType gives for the bit number. The entries keep the order of the
	 * calls, so calling with 2, 1 and 4 gives a list in that order.
	 */
	private void AddRightBit(IXGMsgData_VideoCell videoCell, int nRightBit)
	{
		IXGMsgData_VideoLayoutSelect videoLayoutSelect =  new IXGMsgData_VideoLayoutSelect();
		videoLayoutSelect.m_strType = "Right";
		videoLayoutSelect.m_strValue = CMXG_RIGHT_BIT.ToStringType(nRightBit);
		videoCell.m_arrSelect.Add(videoLayoutSelect);
	}
	
	/**
	 * Single cell covering the whole 352x288 area, tagged with bit 4 only. It is the one entry for
	 * id -2.
	 */
	public void	OnLoadVideoLayoutInfo_Auto(IXGMsgData_VideoLayout videoLayout)
	{
		// The rectangle object itself is handed to the cell, not copied by value.
		CPRect rcCell = new CPRect(0, 0, 352, 288);
		IXGMsgData_VideoCell videoCell = new IXGMsgData_VideoCell();
		videoCell.Empty();
		videoCell.m_rcDraw = rcCell;
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);	
	}
	
	/**
	 * Builds the same single full-area cell with bit 4 as the Auto layout, stored under id -1.
	 */
	public void	OnLoadVideoLayoutInfo_1v1(IXGMsgData_VideoLayout videoLayout)
	{
		CPRect rcCell = new CPRect(0, 0, 352, 288);
		IXGMsgData_VideoCell videoCell = new IXGMsgData_VideoCell();
		videoCell.Empty();
		videoCell.m_rcDraw = rcCell;
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);		
	}
	
	/**
	 * Single full-area cell like Auto, but its select list holds 2, 1 and 4 in that order. It is
	 * the layout for id 0.
	 */
	public void	OnLoadVideoLayoutInfo_0(IXGMsgData_VideoLayout videoLayout)
	{
		CPRect rcCell = new CPRect(0, 0, 352, 288);
		IXGMsgData_VideoCell videoCell = new IXGMsgData_VideoCell();
		videoCell.Empty();
		videoCell.m_rcDraw = rcCell;	
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
	}	
	
	/**
	 * Two full-width strips stacked vertically, top over bottom.
	 */
	public void	OnLoadVideoLayoutInfo_1(IXGMsgData_VideoLayout videoLayout)
	{
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		
		// Half height: 288 / 2 gives the rectangle (0,0,352,144).
		rcCell.SetRect(0, 0, rcClient.right, rcClient.bottom / 2);
		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
		// The same videoCell object is refilled after this Add and added again, so each entry is
		// built by overwriting the fields set just before.
		videoLayout.m_arrVideoCell.Add(videoCell);
		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// Shifts the copy down by its own height, which gives (0,144,352,288).
		videoCell.m_rcDraw.OffsetRect(0, rcCell.Height());
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
	}

	/**
	 * Two quarter-size cells side by side, centred vertically.
	 */
	public void	OnLoadVideoLayoutInfo_2(IXGMsgData_VideoLayout videoLayout)
	{
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		
		// The base cell is 176x144, a quarter of the client area.
		rcCell.SetRect(0, 0, rcClient.right / 2, rcClient.bottom / 2);
		
		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// Dropping the cell by half its height (72) gives (0,72,176,216), which leaves 72-pixel
		// bands above and below.
		videoCell.m_rcDraw.OffsetRect(0, rcCell.Height() / 2);
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// Offset by the cell width as well, which gives (176,72,352,216).
		videoCell.m_rcDraw.OffsetRect(rcCell.Width(), rcCell.Height() / 2);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);		
	}
	
	/**
	 * Two quarter-size cells stacked vertically, centred horizontally.
	 */
	public void	OnLoadVideoLayoutInfo_3(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		
		rcCell.SetRect(0, 0, rcClient.right / 2, rcClient.bottom / 2);		
		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// Moving the cell right by half its width (88) gives (88,0,264,144).
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() / 2, 0);		
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
		
		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// Same horizontal shift plus one cell height, which gives (88,144,264,288).
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() / 2, rcCell.Height());	
        AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
		
	}

	/**
	 * A full-area cell with a smaller inset cell laid over its upper right.
	 */
	public void	OnLoadVideoLayoutInfo_4(IXGMsgData_VideoLayout videoLayout)
	{
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		
		// The inset is 1/4 plus 1/12 of each side: 88 + 29 = 117 wide and 72 + 24 = 96 high.
		rcCell.SetRect(0, 0, rcClient.right / 4 + rcClient.right / 12, rcClient.bottom / 4 + rcClient.bottom / 12);
		// Splits what two insets leave of each side into thirds: (352 - 234) / 3 = 39 across and
		// (288 - 192) / 3 = 32 down.
		CPSize			sizeExt = new CPSize((rcClient.Width() - rcCell.Width() * 2) / 3, (rcClient.Height() - rcCell.Height() * 2) / 3);
		
		videoCell.Empty();
		// From here m_rcDraw and rcClient are the same object, so in-place changes to m_rcDraw
		// later in this method act on rcClient too. Only rcCell and sizeExt are read after this
		// point.
		videoCell.m_rcDraw = rcClient;
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);	
        AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
		
		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// x = 117 + 78 + 19 = 214 and y = 32, which gives the inset (214,32,331,128).
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() + (sizeExt.cx * 2) + sizeExt.cx / 2, sizeExt.cy);	
        AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
	}
	
	/**
	 * Same full-area cell as layout 4, with the inset moved to the lower right.
	 */
	public void	OnLoadVideoLayoutInfo_5(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		
		rcCell.SetRect(0, 0, rcClient.right / 4 + rcClient.right / 12, rcClient.bottom / 4 + rcClient.bottom / 12);
		CPSize			sizeExt = new CPSize((rcClient.Width() - rcCell.Width() * 2) / 3, (rcClient.Height() - rcCell.Height() * 2) / 3);
		
		videoCell.Empty();
		// Shares one object with rcClient from here on, as in layout 4; the later steps read only
		// rcCell and sizeExt.
		videoCell.m_rcDraw = rcClient;		
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);	
        AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);		
		
		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// x = 117 + 78 + 19 = 214 and y = 96 + 64 = 160, which gives the inset (214,160,331,256).
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() + (sizeExt.cx * 2) + sizeExt.cx / 2, rcCell.Height() + (sizeExt.cy * 2));
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);		
		
	}
	
	/**
	 * One centred cell on the top half and two quarter cells side by side on the bottom half.
	 */
	public void	OnLoadVideoLayoutInfo_6(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		
		rcCell.SetRect(0, 0, rcClient.right / 2, rcClient.bottom / 2);
		
		videoCell.Empty();
		// Spans x from 352 / 4 = 88 to 352 * 3 / 4 = 264 and y from 0 to 144, centring a 176x144
		// cell on the top half.
		videoCell.m_rcDraw = new CPRect(rcClient.Width() / 4, 0, rcClient.Width() * 3 / 4, rcClient.Height() / 2);
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
		
		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// Bottom-left quarter (0,144,176,288).
		videoCell.m_rcDraw.OffsetRect(0, rcCell.Height());
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
				
		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// Bottom-right quarter (176,144,352,288).
		videoCell.m_rcDraw.OffsetRect(rcCell.Width(), rcCell.Height());	
        AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);		
	}
	
	/**
	 * Two quarter cells across the top half and one centred cell on the bottom half, the reverse
	 * of layout 6.
	 */
	public void	OnLoadVideoLayoutInfo_7(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		
		rcCell.SetRect(0, 0, rcClient.right / 2, rcClient.bottom / 2);
		
		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
		
		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// Top-right quarter (176,0,352,144).
		videoCell.m_rcDraw.OffsetRect(rcCell.Width(), 0);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
				
		videoCell.Empty();
		// A new centred rectangle (88,0,264,144), moved down 144 on the next line to
		// (88,144,264,288).
		videoCell.m_rcDraw = new CPRect(rcClient.Width() / 4, 0, rcClient.Width() * 3 / 4, rcClient.Height() / 2);
		videoCell.m_rcDraw.OffsetRect(0, rcCell.Height());		
        AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);		
	}
	
	/**
	 * A tall left half for the first cell and two stacked quarters on the right.
	 */
	public void	OnLoadVideoLayoutInfo_8(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		
		rcCell.SetRect(0, 0, rcClient.right / 2, rcClient.bottom / 2);
		
		videoCell.Empty();
		// Left half (0,0,176,288), built as a new rectangle because it is not a multiple of the
		// quarter cell.
		videoCell.m_rcDraw = new CPRect(0, 0, rcClient.Width() / 2, rcClient.Height());
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
		
		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// Top-right quarter (176,0,352,144); the next cell sits under it at (176,144,352,288).
		videoCell.m_rcDraw.OffsetRect(rcCell.Width(), 0);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
				
		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width(), rcCell.Height());		
        AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);		
	}
	
	/**
	 * Two stacked quarters on the left and a tall right half, the mirror of layout 8.
	 */
	public void	OnLoadVideoLayoutInfo_9(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		
		rcCell.SetRect(0, 0, rcClient.right / 2, rcClient.bottom / 2);
		
		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
		
		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// Bottom-left quarter (0,144,176,288).
		videoCell.m_rcDraw.OffsetRect(0, rcCell.Height());
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
				
		videoCell.Empty();
		// A half-width, full-height rectangle moved right by 176, which gives (176,0,352,288).
		videoCell.m_rcDraw = new CPRect(0, 0, rcClient.Width() / 2, rcClient.Height());
		videoCell.m_rcDraw.OffsetRect(rcCell.Width(), 0);		
        AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);		
	}
	
	/**
	 * Even 2x2 grid of 176x144 cells in row order: top left, top right, bottom left, bottom right.
	 */
	public void	OnLoadVideoLayoutInfo_10(IXGMsgData_VideoLayout videoLayout)
	{			
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		
		rcCell.SetRect(0, 0, rcClient.right / 2, rcClient.bottom / 2);
		
		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
		
		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width(), 0);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
				
		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(0, rcCell.Height());		
        AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);		
		
		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width(), rcCell.Height());
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
	}
	
	/**
	 * Large cell of two thirds by full height on the left, with a column of three third-size cells
	 * on the right.
	 */
	public void	OnLoadVideoLayoutInfo_11(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		// 352 / 3 and 288 / 3 round down to a 117x96 base cell.
		rcCell.SetRect(0, 0, rcClient.right / 3, rcClient.bottom / 3);
		videoCell.Empty();
		// Two cell widths by three heights, which gives (0,0,234,288).
		videoCell.m_rcDraw = new CPRect(0, 0, rcCell.Width() * 2, rcCell.Height() * 3);
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
		
		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// The side column starts at x = 234; its cells end at x = 351, one pixel short of the
		// client edge because of the rounding.
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 2, 0);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
				
		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// Middle of the right column, (234,96,351,192).
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 2, rcCell.Height());		
        AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);		
		
		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// Bottom of the right column, (234,192,351,288).
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 2, rcCell.Height() * 2);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
	}
	
	/**
	 * Large cell over the top two thirds, with a row of three third-size cells underneath.
	 */
	public void	OnLoadVideoLayoutInfo_12(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		rcCell.SetRect(0, 0, rcClient.right / 3, rcClient.bottom / 3);

		videoCell.Empty();
		// Three widths by two heights, which gives (0,0,351,192).
		videoCell.m_rcDraw = new CPRect(0, 0, rcCell.Width() * 3, rcCell.Height() * 2);
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// The bottom row starts at y = 192 and runs left to right at x = 0, 117 and 234.
		videoCell.m_rcDraw.OffsetRect(0, rcCell.Height() * 2);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
				
		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width(), rcCell.Height() * 2);		
        AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);		

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 2, rcCell.Height() * 2);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
	}
	
	/**
	 * Large cell three quarters wide on the left, with a column of four quarter-size cells on the
	 * right.
	 */
	public void	OnLoadVideoLayoutInfo_13(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		// Base cell 88x72.
		rcCell.SetRect(0, 0, rcClient.right / 4, rcClient.bottom / 4);

		videoCell.Empty();
		// Three widths by four heights, which gives (0,0,264,288).
		videoCell.m_rcDraw = new CPRect(0, 0, rcCell.Width() * 3, rcCell.Height() * 4);
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// Right column at x = 264, filled top to bottom at y = 0, 72, 144 and 216.
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 3, 0);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 3, rcCell.Height());
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 3, rcCell.Height() * 2);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 3, rcCell.Height() * 3);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
	}	

	/**
	 * Two half-width cells across the top half and three third-width cells across the bottom half.
	 */
	public void	OnLoadVideoLayoutInfo_14(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		// Base cell 117x144: a third of the width and half the height.
		rcCell.SetRect(0, 0, rcClient.right / 3, rcClient.bottom / 2);

		videoCell.Empty();
		// Top-left half (0,0,176,144), sized from the client width rather than from the
		// third-width base cell.
		videoCell.m_rcDraw = new CPRect(0, 0, rcClient.Width() / 2, rcCell.Height());
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw = new CPRect(0, 0, rcClient.Width() / 2, rcCell.Height());
		// Moved right by 176, which gives (176,0,352,144).
		videoCell.m_rcDraw.OffsetRect(rcClient.Width() / 2, 0);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// Bottom row starts at y = 144, with cells at x = 0 and 117 in this step and the next.
		videoCell.m_rcDraw.OffsetRect(0, rcCell.Height());
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width(), rcCell.Height());
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 2, rcCell.Height());
		// Three cells of 117 cover only 351 pixels, so the last cell is stretched by 352 - 351 = 1
		// to finish at x = 352.
		videoCell.m_rcDraw.right += rcClient.Width() - rcCell.Width() * 3;
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);		
	}
	/**
	 * Two half-width cells two thirds tall, with three third-size cells along the bottom.
	 */
	public void	OnLoadVideoLayoutInfo_15(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		// Base cell 117x96.
		rcCell.SetRect(0, 0, rcClient.right / 3, rcClient.bottom / 3);

		videoCell.Empty();
		// Top-left cell (0,0,176,192).
		videoCell.m_rcDraw = new CPRect(0, 0, rcClient.Width() / 2, rcCell.Height() * 2);
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw = new CPRect(0, 0, rcClient.Width() / 2, rcCell.Height() * 2);
		// Top-right cell (176,0,352,192).
		videoCell.m_rcDraw.OffsetRect(rcClient.Width() / 2, 0);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// Bottom row at y = 192, x = 0, 117 and 234; unlike layout 14, the last cell is not
		// stretched, so the row ends at 351.
		videoCell.m_rcDraw.OffsetRect(0, rcCell.Height() * 2);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width(), rcCell.Height() * 2);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 2, rcCell.Height() * 2);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
	}
	
	/**
	 * Large 2x2-cell block at the top left, wrapped by five third-size cells down the right side
	 * and back along the bottom.
	 */
	public void	OnLoadVideoLayoutInfo_16(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		// Base cell 117x96.
		rcCell.SetRect(0, 0, rcClient.right / 3, rcClient.bottom / 3);

		videoCell.Empty();
		// The large cell (0,0,234,192).
		videoCell.m_rcDraw = new CPRect(0, 0, rcCell.Width() * 2, rcCell.Height() * 2);
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// The right column runs top to bottom at x = 234, y = 0, 96 and 192. The bottom row then
		// continues right to left, so the list order goes round the large cell.
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 2, 0);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 2, rcCell.Height());
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 2, rcCell.Height() * 2);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// Bottom middle (117,192,234,288), added after the bottom-right corner.
		videoCell.m_rcDraw.OffsetRect(rcCell.Width(), rcCell.Height() * 2);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// Bottom left (0,192,117,288) closes the loop.
		videoCell.m_rcDraw.OffsetRect(0, rcCell.Height() * 2);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
	}	
	
	/**
	 * Two half-width cells three quarters tall, with four quarter-size cells along the bottom.
	 */
	public void	OnLoadVideoLayoutInfo_17(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		// Base cell 88x72.
		rcCell.SetRect(0, 0, rcClient.right / 4, rcClient.bottom / 4);

		videoCell.Empty();
		// Top-left cell (0,0,176,216).
		videoCell.m_rcDraw = new CPRect(0, 0, rcClient.Width() / 2, rcCell.Height() * 3);
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw = new CPRect(0, 0, rcClient.Width() / 2, rcCell.Height() * 3);
		// Top-right cell (176,0,352,216).
		videoCell.m_rcDraw.OffsetRect(rcClient.Width() / 2, 0);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// Bottom row at y = 216, with x going 0, 88, 176 and 264 over this step and the next
		// three.
		videoCell.m_rcDraw.OffsetRect(0, rcCell.Height() * 3);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width(), rcCell.Height() * 3);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 2, rcCell.Height() * 3);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 3, rcCell.Height() * 3);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
	}	
	
	/**
	 * Even 3x2 grid of 117x144 cells in row order; columns end at 351.
	 */
	public void	OnLoadVideoLayoutInfo_18(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		// A third of the width and half the height.
		rcCell.SetRect(0, 0, rcClient.right / 3, rcClient.bottom / 2);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// Top row continues at x = 117, then x = 234.
		videoCell.m_rcDraw.OffsetRect(rcCell.Width(), 0);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 2, 0);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// Second row starts at y = 144.
		videoCell.m_rcDraw.OffsetRect(0, rcCell.Height());
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width(), rcCell.Height());
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 2, rcCell.Height());
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
	}	
	
	/**
	 * Three quarter cells plus the top-right quarter split into four smaller cells.
	 */
	public void	OnLoadVideoLayoutInfo_19(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		// First pass uses 176x144 quarters: top left, then bottom left and bottom right.
		rcCell.SetRect(0, 0, rcClient.right / 2, rcClient.bottom / 2);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(0, rcCell.Height());
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width(), rcCell.Height());
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		// rcCell is reset to 88x72 here, so every Width and Height call after this line returns
		// the smaller size.
		rcCell.SetRect(0, 0, rcClient.right / 4, rcClient.bottom / 4);		
		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// With the smaller cell, x = 176 and y = 0 place the first small cell at the top left of
		// the top-right quarter.
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 2, rcCell.Height() * 0);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 3, rcCell.Height() * 0);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 2, rcCell.Height() * 1);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// The last small cell is at (264,72,352,144), filling out the top-right quarter.
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 3, rcCell.Height() * 1);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);		
	}	
	
	/**
	 * Three quarter cells plus the bottom-left quarter split into four smaller cells.
	 */
	public void	OnLoadVideoLayoutInfo_20(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		rcCell.SetRect(0, 0, rcClient.right / 2, rcClient.bottom / 2);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// Top-right quarter at (176,0,352,144); multiplying by zero keeps the offset in the same
		// form as the other steps.
		videoCell.m_rcDraw.OffsetRect(rcCell.Width(), rcCell.Height() * 0);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// Bottom-right quarter (176,144,352,288).
		videoCell.m_rcDraw.OffsetRect(rcCell.Width(), rcCell.Height() * 1);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		// Resized to 88x72 so the next four cells fill the bottom-left quarter.
		rcCell.SetRect(0, 0, rcClient.right / 4, rcClient.bottom / 4);		
		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// y = 72 * 2 = 144 starts the small cells at the top of the bottom half.
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 0, rcCell.Height() * 2);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 1, rcCell.Height() * 2);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 0, rcCell.Height() * 3);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 1, rcCell.Height() * 3);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);		
	}	
	
	/**
	 * Three quarter cells plus the bottom-right quarter split into four smaller cells.
	 */
	public void	OnLoadVideoLayoutInfo_21(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		rcCell.SetRect(0, 0, rcClient.right / 2, rcClient.bottom / 2);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 1, rcCell.Height() * 0);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// Bottom-left quarter (0,144,176,288).
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 0, rcCell.Height() * 1);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		// Resized to 88x72 for the bottom-right quarter.
		rcCell.SetRect(0, 0, rcClient.right / 4, rcClient.bottom / 4);		
		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// x = 176 and y = 144 start the small cells at the corner of the bottom-right quarter.
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 2, rcCell.Height() * 2);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 3, rcCell.Height() * 2);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 2, rcCell.Height() * 3);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 3, rcCell.Height() * 3);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);		
		
	}	

	/**
	 * Large cell over the top-left area, with two cells on its right and a row of four along the
	 * bottom.
	 */
	public void	OnLoadVideoLayoutInfo_22(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		// Base cell 88x96: a quarter of the width and a third of the height.
		rcCell.SetRect(0, 0, rcClient.right / 4, rcClient.bottom / 3);

		videoCell.Empty();
		// Three widths by two heights, which gives (0,0,264,192).
		videoCell.m_rcDraw = new CPRect(0, 0, rcCell.Width() * 3, rcCell.Height() * 2);
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// Right column at x = 264, with y = 0 and then y = 96.
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 3, 0);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 3, rcCell.Height());
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// Bottom row at y = 192, with x going 0, 88, 176 and 264.
		videoCell.m_rcDraw.OffsetRect(0, rcCell.Height() * 2);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width(), rcCell.Height() * 2);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 2, rcCell.Height() * 2);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 3, rcCell.Height() * 2);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
	}	
	/**
	 * Large cell covering a 3x3 block of quarter cells, with seven small cells wrapped down the
	 * right and back along the bottom.
	 */
	public void	OnLoadVideoLayoutInfo_23(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		// Base cell 88x72.
		rcCell.SetRect(0, 0, rcClient.right / 4, rcClient.bottom / 4);

		videoCell.Empty();
		// Three widths by three heights, which gives (0,0,264,216).
		videoCell.m_rcDraw = new CPRect(0, 0, rcCell.Width() * 3, rcCell.Height() * 3);
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// Right column at x = 264, going down y = 0, 72, 144 and 216; the last of these is the
		// bottom-right corner.
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 3, rcCell.Height() * 0);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 3, rcCell.Height() * 1);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 3, rcCell.Height() * 2);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 3, rcCell.Height() * 3);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// Bottom row then runs right to left at x = 176, 88 and 0, all at y = 216.
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 2, rcCell.Height() * 3);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 1, rcCell.Height() * 3);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 0, rcCell.Height() * 3);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);		
	}	
	
	/**
	 * Even 4x2 grid of 88x144 cells in row order.
	 */
	public void	OnLoadVideoLayoutInfo_24(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		// A quarter of the width and half the height.
		rcCell.SetRect(0, 0, rcClient.right / 4, rcClient.bottom / 2);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 1, 0);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 2, 0);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 3, 0);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		// Second row starts at y = 144.
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 0, rcCell.Height());
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 1, rcCell.Height());
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 2, rcCell.Height());
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);

		videoCell.Empty();
		videoCell.m_rcDraw.Copy(rcCell);
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 3, rcCell.Height());
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
	}	
	
	/**
	 * Even 3x3 grid of 117x96 cells in row order, nine cells in all.
	 */
	public void	OnLoadVideoLayoutInfo_25(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		rcCell.SetRect(0, 0, rcClient.right / 3, rcClient.bottom / 3);		
		// Every cell is first tagged with bit 4 alone; the first cell is re-tagged after the loop.
		for(int y = 0; y < 3; y++){
			for(int x = 0; x < 3; x++){
				videoCell.Empty();
				videoCell.m_rcDraw.Copy(rcCell);				
				videoCell.m_rcDraw.OffsetRect(rcCell.Width() * x, rcCell.Height() * y);
				AddRightBit(videoCell, 4);
				videoLayout.m_arrVideoCell.Add(videoCell);
			}
		}
		
		// Fetches the first entry back from the list, empties its select list and adds 2, 1 and 4.
		// The first cell then ends up with the same tags as in the layouts that build their first
		// cell directly.
		videoCell = videoLayout.m_arrVideoCell.GetAt(0);
		videoCell.m_arrSelect.RemoveAll();
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);		
	}
	
	/**
	 * Two half-width cells across the top third, over two rows of four quarter-width cells.
	 */
	public void	OnLoadVideoLayoutInfo_26(IXGMsgData_VideoLayout videoLayout)
	{	
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		// Top-row cell is 176x96.
		rcCell.SetRect(0, 0, rcClient.right / 2, rcClient.bottom / 3);		
		for(int i = 0; i < 2; i++){
			videoCell.Empty();
			videoCell.m_rcDraw.Copy(rcCell);
			// i = 0 and i = 1 place the top row at x = 0 and x = 176.
			videoCell.m_rcDraw.OffsetRect(rcCell.Width() * i, 0);
			AddRightBit(videoCell, 4);
			videoLayout.m_arrVideoCell.Add(videoCell);
		}
		
		// Resized to 88x96, so the loops below use the narrower width.
		rcCell.SetRect(0, 0, rcClient.right / 4, rcClient.bottom / 3);
		// y starts at 1, placing the rows at y = 96 and 192 beneath the top row.
		for(int y = 1; y < 3; y++){
			for(int x = 0; x < 4; x++){
				videoCell.Empty();
				videoCell.m_rcDraw.Copy(rcCell);				
				videoCell.m_rcDraw.OffsetRect(rcCell.Width() * x, rcCell.Height() * y);
				AddRightBit(videoCell, 4);
				videoLayout.m_arrVideoCell.Add(videoCell);
			}
		}
		
		// Re-tags the first entry, the top-left cell, with 2, 1 and 4 after the loops.
		videoCell = videoLayout.m_arrVideoCell.GetAt(0);
		videoCell.m_arrSelect.RemoveAll();
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
	}
	
	/**
	 * Two rows of three third-width cells over a bottom row of four quarter-width cells, ten cells
	 * in all.
	 */
	public void	OnLoadVideoLayoutInfo_27(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		// Base cell 117x96.
		rcCell.SetRect(0, 0, rcClient.right / 3, rcClient.bottom / 3);		
		for(int y = 0; y < 2; y++){
			for(int x = 0; x < 3; x++){
				videoCell.Empty();
				videoCell.m_rcDraw.Copy(rcCell);				
				videoCell.m_rcDraw.OffsetRect(rcCell.Width() * x, rcCell.Height() * y);
				// Columns 0 and 2 are widened by 352 - 351 = 1. Column 0 then spans 0..118 and
				// overlaps column 1, which starts at 117, while column 2 ends at 352.
				if((x % 2) == 0){
					videoCell.m_rcDraw.right += rcClient.Width() - rcCell.Width() * 3;
				}
				AddRightBit(videoCell, 4);
				videoLayout.m_arrVideoCell.Add(videoCell);
			}
		}
		
		// Resized to 88x96 for the bottom row at y = 192.
		rcCell.SetRect(0, 0, rcClient.right / 4, rcClient.bottom / 3);
		for(int x = 0; x < 4; x++){
			videoCell.Empty();
			videoCell.m_rcDraw.Copy(rcCell);				
			videoCell.m_rcDraw.OffsetRect(rcCell.Width() * x, rcCell.Height() * 2);
			AddRightBit(videoCell, 4);
			videoLayout.m_arrVideoCell.Add(videoCell);
		}
		
		// The top-left cell gets 2, 1 and 4 in place of its loop tag.
		videoCell = videoLayout.m_arrVideoCell.GetAt(0);
		videoCell.m_arrSelect.RemoveAll();
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);		
	}
	
	/**
	 * One row of three third-width cells over two rows of four quarter-width cells, eleven cells
	 * in all.
	 */
	public void	OnLoadVideoLayoutInfo_28(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		// Base cell 117x96 for the top row.
		rcCell.SetRect(0, 0, rcClient.right / 3, rcClient.bottom / 3);		
		for(int x = 0; x < 3; x++){
			videoCell.Empty();
			videoCell.m_rcDraw.Copy(rcCell);				
			videoCell.m_rcDraw.OffsetRect(rcCell.Width() * x, 0);
			// The same widening as in layout 27: columns 0 and 2 each gain one pixel on the right.
			if((x % 2) == 0){
				videoCell.m_rcDraw.right += rcClient.Width() - rcCell.Width() * 3;
			}
			AddRightBit(videoCell, 4);
			videoLayout.m_arrVideoCell.Add(videoCell);
		}
		
		// Resized to 88x96. The loop starts at y = 1, so its rows begin at y = 96 and 192.
		rcCell.SetRect(0, 0, rcClient.right / 4, rcClient.bottom / 3);
		for(int y = 1; y < 3; y++){
			for(int x = 0; x < 4; x++){
				videoCell.Empty();
				videoCell.m_rcDraw.Copy(rcCell);				
				videoCell.m_rcDraw.OffsetRect(rcCell.Width() * x, rcCell.Height() * y);
				AddRightBit(videoCell, 4);
				videoLayout.m_arrVideoCell.Add(videoCell);
			}
		}
		
		// Re-tags the first top-row cell with 2, 1 and 4.
		videoCell = videoLayout.m_arrVideoCell.GetAt(0);
		videoCell.m_arrSelect.RemoveAll();
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);		
	}
		
	/**
	 * Even 4x3 grid of 88x96 cells in row order, twelve cells in all.
	 */
	public void	OnLoadVideoLayoutInfo_29(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		rcCell.SetRect(0, 0, rcClient.right / 4, rcClient.bottom / 3);		
		for(int y = 0; y < 3; y++){
			for(int x = 0; x < 4; x++){
				videoCell.Empty();
				videoCell.m_rcDraw.Copy(rcCell);				
				videoCell.m_rcDraw.OffsetRect(rcCell.Width() * x, rcCell.Height() * y);
				AddRightBit(videoCell, 4);
				videoLayout.m_arrVideoCell.Add(videoCell);
			}
		}
		
		// Re-tags the top-left cell with 2, 1 and 4.
		videoCell = videoLayout.m_arrVideoCell.GetAt(0);
		videoCell.m_arrSelect.RemoveAll();
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);		
	}	
	
	/**
	 * Large centred cell with twelve quarter-size cells around it, thirteen cells in all.
	 */
	public void	OnLoadVideoLayoutInfo_30(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		// Base cell 88x72, so a 4x4 grid covers the client area.
		rcCell.SetRect(0, 0, rcClient.right / 4, rcClient.bottom / 4);				
		videoCell.Empty();
		// Spans 88..264 across and 72..216 down, the same area as the four centre cells of the
		// grid.
		videoCell.m_rcDraw = new CPRect(rcClient.right / 4, rcClient.bottom / 4, rcClient.right * 3 / 4, rcClient.bottom * 3 / 4);
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);		
		videoLayout.m_arrVideoCell.Add(videoCell);
		
		// Builds the ring row by row; this layout tags its first cell directly, so it has no
		// re-tagging pass.
		for(int y = 0; y < 4; y++){
			for(int x = 0; x < 4; x++){
				// the centre 2x2 block is covered by the large cell
				if((y == 1 || y == 2) && (x == 1 || x == 2)){
					continue;
				}
				videoCell.Empty();
				videoCell.m_rcDraw.Copy(rcCell);				
				videoCell.m_rcDraw.OffsetRect(rcCell.Width() * x, rcCell.Height() * y);
				AddRightBit(videoCell, 4);
				videoLayout.m_arrVideoCell.Add(videoCell);
			}
		}
	}
		
	/**
	 * Large cell at the top left, a 2x3 block of small cells to its right, then two full rows of
	 * small cells, fifteen cells in all.
	 */
	public void	OnLoadVideoLayoutInfo_31(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		// 288 / 5 rounds down to 57, so the base cell is 88x57 and the five rows end at y = 285.
		rcCell.SetRect(0, 0, rcClient.right / 4, rcClient.bottom / 5);		
		videoCell.Empty();
		// Two widths by three heights, which gives (0,0,176,171).
		videoCell.m_rcDraw = new CPRect(0, 0, rcCell.Width() * 2, rcCell.Height() * 3);
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);		
		videoLayout.m_arrVideoCell.Add(videoCell);

		for(int y = 0; y < 3; y++){
			// x runs over columns 2 and 3 only, the part not covered by the large cell.
			for(int x = 2; x < 4; x++){
				videoCell.Empty();
				videoCell.m_rcDraw.Copy(rcCell);				
				videoCell.m_rcDraw.OffsetRect(rcCell.Width() * x, rcCell.Height() * y);
				AddRightBit(videoCell, 4);
				videoLayout.m_arrVideoCell.Add(videoCell);
			}
		}
		// Rows 3 and 4, at y = 171 and 228, span all four columns.
		for(int y = 3; y < 5; y++){
			for(int x = 0; x < 4; x++){				
				videoCell.Empty();
				videoCell.m_rcDraw.Copy(rcCell);				
				videoCell.m_rcDraw.OffsetRect(rcCell.Width() * x, rcCell.Height() * y);
				AddRightBit(videoCell, 4);
				videoLayout.m_arrVideoCell.Add(videoCell);
			}
		}
	}
	
	/**
	 * Even 4x4 grid of 88x72 cells in row order, sixteen cells in all.
	 */
	public void	OnLoadVideoLayoutInfo_32(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		rcCell.SetRect(0, 0, rcClient.right / 4, rcClient.bottom / 4);				
		for(int y = 0; y < 4; y++){
			for(int x = 0; x < 4; x++){
				videoCell.Empty();
				videoCell.m_rcDraw.Copy(rcCell);				
				videoCell.m_rcDraw.OffsetRect(rcCell.Width() * x, rcCell.Height() * y);
				AddRightBit(videoCell, 4);
				videoLayout.m_arrVideoCell.Add(videoCell);				
			}
		}		
		// Re-tags the first cell with 2, 1 and 4.
		videoCell = videoLayout.m_arrVideoCell.GetAt(0);
		videoCell.m_arrSelect.RemoveAll();
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
	}
	
	/**
	 * 5x4 grid whose column widths are adjusted so that each row covers exactly 352 pixels, twenty
	 * cells in all.
	 */
	public void	OnLoadVideoLayoutInfo_33(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		// 352 / 5 rounds down to 70, which leaves 2 pixels over; the width adjustments below use
		// those 2 pixels.
		rcCell.SetRect(0, 0, rcClient.right / 5, rcClient.bottom / 4);				
		for(int y = 0; y < 4; y++){
		    // Reset for each row, so every row gets the same column edges.
		    int		nOffset = 0;
			for(int x = 0; x < 5; x++){
				videoCell.Empty();
				videoCell.m_rcDraw.Copy(rcCell);	
				// Columns 1 and 3 are one pixel wider than the rest.
				if(1 == x || 3 == x){
					videoCell.m_rcDraw.right += 1;
				}
				// Each later column shifts right by the pixels already added. The edges trace
				// 0-70, 70-141, 141-211, 211-282 and 282-352.
				videoCell.m_rcDraw.OffsetRect(rcCell.Width() * x + nOffset, rcCell.Height() * y);
				AddRightBit(videoCell, 4);
				videoLayout.m_arrVideoCell.Add(videoCell);
				if(1 == x || 3 == x){
					nOffset += 1;
				}
			}
		}		
		// Re-tags the first cell with 2, 1 and 4.
		videoCell = videoLayout.m_arrVideoCell.GetAt(0);
		videoCell.m_arrSelect.RemoveAll();
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
	}	
	
	/**
	 * 5x5 grid using the same column adjustment as layout 33, twenty-five cells in all.
	 */
	public void	OnLoadVideoLayoutInfo_34(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		// Base cell 70x57; the rows are not adjusted, so five rows end at y = 285.
		rcCell.SetRect(0, 0, rcClient.right / 5, rcClient.bottom / 5);				
		for(int y = 0; y < 5; y++){
		    int		nOffset = 0;
			for(int x = 0; x < 5; x++){
				videoCell.Empty();
				videoCell.m_rcDraw.Copy(rcCell);	
				if(1 == x || 3 == x){
					videoCell.m_rcDraw.right += 1;
				}
				// Columns come out as 0-70, 70-141, 141-211, 211-282 and 282-352 in every row.
				videoCell.m_rcDraw.OffsetRect(rcCell.Width() * x + nOffset, rcCell.Height() * y);
				AddRightBit(videoCell, 4);
				videoLayout.m_arrVideoCell.Add(videoCell);
				if(1 == x || 3 == x){
					nOffset += 1;
				}
			}
		}		
		// Re-tags the first cell with 2, 1 and 4.
		videoCell = videoLayout.m_arrVideoCell.GetAt(0);
		videoCell.m_arrSelect.RemoveAll();
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
	}	
	
	/**
	 * 6x5 grid with both column and row sizes adjusted to use the pixels lost to rounding, thirty
	 * cells in all.
	 */
	public void	OnLoadVideoLayoutInfo_35(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		// Base cell 58x57: 352 / 6 and 288 / 5 both round down.
		rcCell.SetRect(0, 0, rcClient.right / 6, rcClient.bottom / 5);				
		// Unlike nOffsetX, this offset carries across rows and grows after rows 0, 2 and 4.
		int		nOffsetY = 0;
		for(int y = 0; y < 5; y++){
		    int		nOffsetX = 0;
			for(int x = 0; x < 6; x++){
				videoCell.Empty();
				videoCell.m_rcDraw.Copy(rcCell);	
				// Columns 0, 2, 3 and 5 gain a pixel, for 4 extra in all; the columns trace 0-59,
				// 59-117, 117-176, 176-235, 235-293 and 293-352.
				if(x == 0 || 2 == x || 3 == x || 5 == x){
					videoCell.m_rcDraw.right += 1;
				}
				// Rows 0, 2 and 4 gain a pixel; the rows trace 0-58, 58-115, 115-173, 173-230 and
				// 230-288.
				if(y == 0 || 2 == y || 4 == y){
					videoCell.m_rcDraw.bottom += 1;
				}
				videoCell.m_rcDraw.OffsetRect(rcCell.Width() * x + nOffsetX, rcCell.Height() * y + nOffsetY);
				AddRightBit(videoCell, 4);
				videoLayout.m_arrVideoCell.Add(videoCell);
				if(x == 0 || 2 == x || 3 == x || 5 == x){
					nOffsetX += 1;
				}
			}
			if(y == 0 || 2 == y || 4 == y){
				nOffsetY += 1;
			}
		}		
		// Re-tags the first cell with 2, 1 and 4.
		videoCell = videoLayout.m_arrVideoCell.GetAt(0);
		videoCell.m_arrSelect.RemoveAll();
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
	}	

	/**
	 * 8x5 grid with the same row adjustment as layout 35 and a wider column pattern, forty cells
	 * in all.
	 */
	public void	OnLoadVideoLayoutInfo_36(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		// Base cell 44x57.
		rcCell.SetRect(0, 0, rcClient.right / 8, rcClient.bottom / 5);				
		int		nOffsetY = 0;
		for(int y = 0; y < 5; y++){
		    int		nOffsetX = 0;
			for(int x = 0; x < 8; x++){
				videoCell.Empty();
				videoCell.m_rcDraw.Copy(rcCell);	
				// Columns 0, 2, 3, 5 and 7 each gain one pixel, and every column after a widened
				// one shifts right by the running total.
				if(x == 0 || 2 == x || 3 == x || 5 == x || 7 == x){
					videoCell.m_rcDraw.right += 1;
				}
				// Rows 0, 2 and 4 gain a pixel, giving the row edges 0-58, 58-115, 115-173,
				// 173-230 and 230-288 as in layout 35.
				if(y == 0 || 2 == y || 4 == y){
					videoCell.m_rcDraw.bottom += 1;
				}
				videoCell.m_rcDraw.OffsetRect(rcCell.Width() * x + nOffsetX, rcCell.Height() * y + nOffsetY);
				AddRightBit(videoCell, 4);
				videoLayout.m_arrVideoCell.Add(videoCell);
				if(x == 0 || 2 == x || 3 == x || 5 == x || 7 == x){
					nOffsetX += 1;
				}
			}
			if(y == 0 || 2 == y || 4 == y){
				nOffsetY += 1;
			}
		}		
		// Re-tags the first cell with 2, 1 and 4.
		videoCell = videoLayout.m_arrVideoCell.GetAt(0);
		videoCell.m_arrSelect.RemoveAll();
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
	}	

	/**
	 * 10x5 grid with the same row adjustment and a column pattern extended to ten columns, fifty
	 * cells in all.
	 */
	public void	OnLoadVideoLayoutInfo_37(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		// Base cell 35x57.
		rcCell.SetRect(0, 0, rcClient.right / 10, rcClient.bottom / 5);				
		int		nOffsetY = 0;
		for(int y = 0; y < 5; y++){
		    int		nOffsetX = 0;
			for(int x = 0; x < 10; x++){
				videoCell.Empty();
				videoCell.m_rcDraw.Copy(rcCell);	
				// Columns 0, 2, 3, 5, 7 and 9 each gain one pixel, with later columns shifted by
				// the running total.
				if(x == 0 || 2 == x || 3 == x || 5 == x || 7 == x || 9 == x){
					videoCell.m_rcDraw.right += 1;
				}
				if(y == 0 || 2 == y || 4 == y){
					videoCell.m_rcDraw.bottom += 1;
				}
				videoCell.m_rcDraw.OffsetRect(rcCell.Width() * x + nOffsetX, rcCell.Height() * y + nOffsetY);
				AddRightBit(videoCell, 4);
				videoLayout.m_arrVideoCell.Add(videoCell);
				if(x == 0 || 2 == x || 3 == x || 5 == x || 7 == x || 9 == x){
					nOffsetX += 1;
				}
			}
			if(y == 0 || 2 == y || 4 == y){
				nOffsetY += 1;
			}
		}		
		// Re-tags the first cell with 2, 1 and 4.
		videoCell = videoLayout.m_arrVideoCell.GetAt(0);
		videoCell.m_arrSelect.RemoveAll();
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
	}	
	
	
	/**
	 * Two wide cells across the top, then a block of fifteen double-size cells below, seventeen
	 * cells in all.
	 */
	public void	OnLoadVideoLayoutInfo_38(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		// Base cell 35x28; the cells below are built from multiples of it plus small pixel
		// corrections.
		rcCell.SetRect(0, 0, rcClient.right / 10, rcClient.bottom / 10);	
		videoCell.Empty();
		// 35 * 5 + 1 = 176 wide and 28 * 4 + 2 = 114 high, so the two top cells meet at x = 176.
		videoCell.m_rcDraw = new CPRect(0, 0, rcCell.Width() * 5 + 1, rcCell.Height() * 4 + 2);
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);		
		videoLayout.m_arrVideoCell.Add(videoCell);
		
		videoCell.Empty();
		videoCell.m_rcDraw = new CPRect(0, 0, rcCell.Width() * 5 + 1, rcCell.Height() * 4 + 2);
		// Moved right by 176, which gives (176,0,352,114).
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 5 + 1, 0);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
		
		// The outer loop runs over columns, so the cells are listed column by column, three per
		// column.
		for(int x = 0; x < 5; x++){
			for(int y = 0; y < 3; y++){				
				videoCell.Empty();
				// Each cell is 70 wide, or 73 in the last column, and 58 high.
				videoCell.m_rcDraw = new CPRect(0, 0, rcCell.Width() * 2 + (x == 4 ? 3 : 0), rcCell.Height() * 2 + 2);				
				// Rows start below the top cells at y = 114 + 58 * y, that is 114, 172 and 230,
				// with the last row ending at 288.
				videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 2 * x, rcCell.Height() * 4 + 2 + rcCell.Height() * 2 * y + y * 2);
				AddRightBit(videoCell, 4);
				videoLayout.m_arrVideoCell.Add(videoCell);				
			}
		}
	}
	
	
	/**
	 * 6x6 grid with the column and row adjustment pattern of layout 35, thirty-six cells in all.
	 */
	public void	OnLoadVideoLayoutInfo_39(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		// Base cell 58x48.
		rcCell.SetRect(0, 0, rcClient.right / 6, rcClient.bottom / 6);				
		int		nOffsetY = 0;
		for(int y = 0; y < 6; y++){
		    int		nOffsetX = 0;
			for(int x = 0; x < 6; x++){
				videoCell.Empty();
				videoCell.m_rcDraw.Copy(rcCell);	
				// Columns trace 0-59, 59-117, 117-176, 176-235, 235-293 and 293-352 in every row.
				if(x == 0 || 2 == x || 3 == x || 5 == x){
					videoCell.m_rcDraw.right += 1;
				}
				// Rows 0, 2 and 4 gain a pixel, and each later row shifts down by the running
				// total.
				if(y == 0 || 2 == y || 4 == y){
					videoCell.m_rcDraw.bottom += 1;
				}
				videoCell.m_rcDraw.OffsetRect(rcCell.Width() * x + nOffsetX, rcCell.Height() * y + nOffsetY);
				AddRightBit(videoCell, 4);
				videoLayout.m_arrVideoCell.Add(videoCell);
				if(x == 0 || 2 == x || 3 == x || 5 == x){
					nOffsetX += 1;
				}
			}
			if(y == 0 || 2 == y || 4 == y){
				nOffsetY += 1;
			}
		}		
		// Re-tags the first cell with 2, 1 and 4.
		videoCell = videoLayout.m_arrVideoCell.GetAt(0);
		videoCell.m_arrSelect.RemoveAll();
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
	}		

	
	/**
	 * Two large cells and a 4x3 block of small cells across the top three sevenths, over a 10x4
	 * grid of small cells, fifty-four cells in all.
	 */
	public void	OnLoadVideoLayoutInfo_40(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		// Base cell 35x41: 352 / 10 and 288 / 7, both rounded down.
		rcCell.SetRect(0, 0, rcClient.right / 10, rcClient.bottom / 7);	
		videoCell.Empty();
		// 35 * 3 + 1 = 106 wide and 41 * 3 = 123 high.
		videoCell.m_rcDraw = new CPRect(0, 0, rcCell.Width() * 3 + 1, rcCell.Height() * 3);
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);		
		videoLayout.m_arrVideoCell.Add(videoCell);
		
		videoCell.Empty();
		videoCell.m_rcDraw = new CPRect(0, 0, rcCell.Width() * 3 + 1, rcCell.Height() * 3);
		// The second large cell runs from x = 106 to 212.
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 3 + 1, 0);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
		
		// Small cells to the right of the large ones, listed column by column, starting at x = 212
		// + 35 * x: 212, 247, 282 and 317, with the last ending at 352.
		for(int x = 0; x < 4; x++){
			for(int y = 0; y < 3; y++){				
				videoCell.Empty();
				videoCell.m_rcDraw = new CPRect(0, 0, rcCell.Width(), rcCell.Height());				
				videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 6 + 2 + rcCell.Width() * x , rcCell.Height() * y);
				AddRightBit(videoCell, 4);
				videoLayout.m_arrVideoCell.Add(videoCell);				
			}
		}
		
		// Carried across columns of the bottom grid and raised before columns 3 and 5, so those
		// columns start one and two pixels further right.
		int		nOffsetX = 0;
		for(int x = 0; x < 10; x++){	
			// Columns 2 and 4 are one pixel wider. With the shifts this gives column edges 70-106,
			// 106-141, 141-177 and 177-212, which line up with the large cells above.
			int		nOffsetW = (x == 2 || x == 4 ? 1 : 0);
			if( x == 3 || x == 5){
				nOffsetX += 1;
			}
		    // Reset for each column; it is 0 for the first three rows and becomes 2 on the fourth.
		    int		nOffsetY = 0;
			for(int y = 0; y < 4; y++){			 
				// Only the last row gets two extra pixels of height.
				if(y == 3){
					nOffsetY = 2;
				}
				videoCell.Empty();
				videoCell.m_rcDraw = new CPRect(0, 0, rcCell.Width() + nOffsetW, rcCell.Height() + nOffsetY);				
				// Rows start at y = 123 + 41 * y, that is 123, 164, 205 and 246.
				videoCell.m_rcDraw.OffsetRect(rcCell.Width() * x + nOffsetX, rcCell.Height() * 3 + rcCell.Height() * y);
				AddRightBit(videoCell, 4);
				videoLayout.m_arrVideoCell.Add(videoCell);				
			}			
		}		
	}		

	
	/**
	 * Two large cells across the top and four tall cells across the bottom, six cells in all.
	 */
	public void	OnLoadVideoLayoutInfo_41(IXGMsgData_VideoLayout videoLayout)
	{		
		CPRect			rcClient = new CPRect(0, 0, 352, 288);
		CPRect			rcCell = new CPRect();
		IXGMsgData_VideoCell	videoCell = new IXGMsgData_VideoCell();
		// Base cell 88x57.
		rcCell.SetRect(0, 0, rcClient.right / 4, rcClient.bottom / 5);
		videoCell.Empty();
		// Two widths by three heights, which gives (0,0,176,171).
		videoCell.m_rcDraw = new CPRect(0, 0, rcCell.Width() * 2, rcCell.Height() * 3);
		AddRightBit(videoCell, 2);
		AddRightBit(videoCell, 1);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
		
		videoCell.Empty();
		videoCell.m_rcDraw = new CPRect(0, 0, rcCell.Width() * 2, rcCell.Height() * 3);
		// Second top cell at (176,0,352,171).
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 2, 0);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
		
		videoCell.Empty();
		// The bottom cells are 57 * 2 + 3 = 117 high, so a cell starting at y = 171 ends at 288.
		videoCell.m_rcDraw = new CPRect(0, 0, rcCell.Width(), rcCell.Height() * 2 + 3);		
		videoCell.m_rcDraw.OffsetRect(0, rcCell.Height() * 3);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
		
		videoCell.Empty();
		videoCell.m_rcDraw = new CPRect(0, 0, rcCell.Width(), rcCell.Height() * 2 + 3);	
		// Bottom cells sit at x = 0, 88, 176 and 264, left to right.
		videoCell.m_rcDraw.OffsetRect(rcCell.Width(), rcCell.Height() * 3);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
				
		videoCell.Empty();
		videoCell.m_rcDraw = new CPRect(0, 0, rcCell.Width(), rcCell.Height() * 2 + 3);	
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 2, rcCell.Height() * 3);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);
		
		videoCell.Empty();
		videoCell.m_rcDraw = new CPRect(0, 0, rcCell.Width(), rcCell.Height() * 2 + 3);	
		videoCell.m_rcDraw.OffsetRect(rcCell.Width() * 3, rcCell.Height() * 3);
		AddRightBit(videoCell, 4);
		videoLayout.m_arrVideoCell.Add(videoCell);		
	}		
}
