/*
 * Hands out integer IDs from a window of m_uMaxSize slots starting at m_uBase, marking each slot
 * in a byte map so that released IDs can be handed out again. A search cursor, m_uCurrentID, makes
 * allocation round-robin: each search starts just past the last ID handed out and wraps to slot 0
 * after reaching the end. A block of consecutive IDs stores its length at its first slot, so
 * ReleaseUID frees the whole block given that first ID. SetMax replaces both maps and drops every
 * allocation.
 */
package com.jalvifen.cxl.cptoolkit.cpsupport;

import com.jalvifen.cxl.codecs.VP8;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;

/** 
 * ID自动分配
 */
public class CPUIDMap {
	
	/**
	 * Number of slots; IDs run from m_uBase to m_uBase+m_uMaxSize-1.
	 */
	protected int m_uMaxSize=0;	//ID容量
	protected int m_uBase=0;	//基准ID
	protected int m_uCurrentID=0;	//当前检索起始ID
	protected int m_nAllocCount=0;  //已分配ID的数目
	/**
	 * Holds 1 for a slot in use, whether it is a single ID or part of a block.
	 */
	protected byte[] m_btAllocMap=null; //ID分配情况图
	/**
	 * The block length is stored only at a block's first slot, and the block's other slots keep 0,
	 * which is how ReleaseUID tells a first ID from a middle one.
	 */
	protected byte[] m_btCountMap=null; //ID分配计数图(用于得到分配的ID数）
	/**
	 * A run of slots counts as free only when its map bytes equal this buffer's first uAllocNum
	 * bytes.
	 */
	protected CPPool m_poolAllocMask = new CPPool(); //分配规则模式(用于分配连续的ID)
	//---------------------------------------------------------------------------//
	public CPUIDMap(){
		//初始化ID容量和计数图
		SetMax(1024); 
	}

	//清空ID分配表
	public synchronized void Empty(){
		m_uCurrentID=0;
		m_nAllocCount=0;
		CPUtil.clear(m_btAllocMap);
		CPUtil.clear(m_btCountMap);
	}
	
	//ID容量
	public synchronized int GetMax(){
		return m_uMaxSize;
	}
	public synchronized void SetMax(int uSize){
		m_uMaxSize=uSize;
		// Fresh arrays, so every ID handed out earlier is forgotten.
		m_btAllocMap=new byte[uSize];
		m_btCountMap=new byte[uSize];
		Empty();
	}
	
	//基准ID
	public synchronized int GetBase(){
		return m_uBase;
	}
	public synchronized void SetBase(int uBase){
		m_uBase=uBase;
	}
	
	//已分配ID的数目
	public int GetAllocCount(){
		// Counts allocations, not slots: a block of four IDs adds one.
		return m_nAllocCount;
	}
	
	//动态分配ID
	public synchronized int NewUID() {
		//先从当前检索起始ID开始检索
		for(int u=m_uCurrentID; u<m_uMaxSize; u++) {
			// The first pass scans from the cursor to the end; with cursor 5 and slot 5 free, it
			// returns base+5 and moves the cursor to 6.
			if (m_btAllocMap[u]==0) {
				m_btAllocMap[u]=1;
				m_btCountMap[u]=(byte)1;
				// Moving the cursor past the slot means a just-released ID is not reused until the
				// search wraps.
				m_uCurrentID=u+1;
				m_nAllocCount++;
				return m_uBase+u;
			} //end of if
		}

		//从开始到当前检索起始ID位置继续检索
		for(int u=0; u<m_uCurrentID; u++) {
			// The second pass covers the slots before the cursor, so the two passes together visit
			// every slot once.
			if (m_btAllocMap[u]==0) {
				m_btAllocMap[u]=1;
				m_btCountMap[u]=(byte)1;
				m_uCurrentID=u+1;
				m_nAllocCount++;
				return m_uBase+u;
			}
		} //end of for()
		 
		CPAPI.ERROR("[CP] CPUIDMap::NewUID() failed [FULL]");
		// Failure value, returned when every slot is taken.
		return 65535;	  
	}
	
	//动态分配连续ID
	public synchronized int NewUID(byte uAllocNum,boolean bAlign) {
		// With alignment, candidate starts step by uAllocNum from the aligned cursor; uAllocNum 4
		// tries 0, 4, 8 and so on.
		byte step=1;
		if (bAlign) {
			//对uAllocNum对齐分配(这样可以根据ID的值反推分配数uAllocNum)
			AlignCPUID(uAllocNum);
			step=uAllocNum;
		}

		//分配规则
		if (m_poolAllocMask.GetSize()<uAllocNum){
			// Grows the mask so the comparison below can read uAllocNum bytes.
			m_poolAllocMask.SetSize(uAllocNum);
		}
		byte[] btAllocMask = m_poolAllocMask.GetBuffer();
		
		//先从当前检索起始ID开始到MAX检索
		int nEndIndex = m_uMaxSize - uAllocNum + 1;
		
		// The end bound keeps the block inside the map: with 1024 slots and uAllocNum 4, the last
		// start is 1020.
		for(int u=m_uCurrentID; u<nEndIndex; u+=step) {
			// Checking the first slot skips the full comparison when a start is already taken.
			if (m_btAllocMap[u]!=0) continue;
			if (VP8.memncmp(m_btAllocMap,u,btAllocMask,0,uAllocNum)==0) {
				for(int m=0; m<uAllocNum; m++){
					m_btAllocMap[u+m]=1;     //set master tag
				}
				m_btCountMap[u]=uAllocNum;
				m_uCurrentID=u+uAllocNum;
				// A whole block counts as a single allocation.
				m_nAllocCount++;
				return m_uBase+u;
			}
		} //end of for()

		// The second pass only tries blocks that end before the cursor; with cursor 10 and
		// uAllocNum 4, starts go up to 6.
		nEndIndex = m_uCurrentID-uAllocNum+1;
		
		//从开始到当前检索起始ID位置继续检索
		for(int u=0; u<nEndIndex; u+=step) {
			if (m_btAllocMap[u]!=0)  continue;
			if (VP8.memncmp(m_btAllocMap,u,btAllocMask,0,uAllocNum)==0) {
				for(int m=0; m<uAllocNum; m++) {
					m_btAllocMap[u+m]=1;
				}
				m_btCountMap[u]=uAllocNum;
				m_uCurrentID=u+uAllocNum;
				m_nAllocCount++;
				return m_uBase+u;
			}
		} //end of for()
		 
		// Failure value when no run of uAllocNum free slots exists; unlike NewUID(), nothing is
		// logged here.
		return 65535;	
	}
	
	//释放ID
	public synchronized void ReleaseUID(int uID) {
		int uIndex=uID-m_uBase;
		// IDs outside the window are ignored.
		if (uIndex<0 || uIndex>=m_uMaxSize) return;
		// A free slot is ignored, so releasing an ID twice does nothing.
		if (m_btAllocMap[uIndex]!=1) return;

		int uCount=m_btCountMap[uIndex];
		// A middle slot of a block has count 0, so releasing a middle ID logs an error and frees
		// nothing.
		if (uCount<=0){
			CPAPI.ERROR("[CP] CPUIDMap::ReleaseUID(ID=%d) failed [NOT ALLOC]",
			uIndex+m_uBase);
			return;
		}
		m_nAllocCount--;
		// Clears uCount slots from the first one; a 4-ID block at slot 8 frees slots 8 to 11.
		while(uCount>0) {
			uCount--;
			m_btCountMap[uIndex]=0;
			m_btAllocMap[uIndex]=0;
			uIndex++;
		}
	}
	
	//对齐
	public synchronized void AlignCPUID(int nAlign){
		m_uCurrentID = CPUtil.Align(m_uCurrentID, nAlign);
		// Aligning can push the cursor to or past the end, so it wraps to 0 to keep the next
		// search in range.
		if (m_uCurrentID>=m_uMaxSize) {
			m_uCurrentID=0;
		}
	}
}
