/*
 * Multiplexes outgoing streams over one socket connection and reassembles incoming ones. Put
 * methods queue send streams and add each one's priority weight to m_nTotalPriorityWeight, then
 * signal a write. Streams go one per channel in m_mapUnfinishedSend, and the rest go in
 * m_listUnfinishedSend. WriteStream runs OnPreWriteStream to pack one chunk per chosen stream into
 * m_poolSend, sends the pool, and OnPostWriteStream retires fully sent streams. On the receive
 * side OnThreadProc keeps calling ReadStream, which parses a header and reads that chunk's
 * content. OnFinishRecvStream then merges chunks by stream ID before handing the whole stream to
 * OnPutRecvStream.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPList;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPMap;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPMutex;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUIDMap;
import com.jalvifen.cxl.cptoolkit.cpsupport.POSITION;
import com.jalvifen.cxl.cptoolkit.inc.CPSTREAMCONTENTINFO;

public class ICPProtocolObject extends ICPStreamSocket
{	

	/**
	 * Weight per priority 0..5, used to share each write between streams; priority 5 weighs 31 and
	 * priority 1 only 1.
	 */
	protected static int[]m_nPriorityWeightTbl={7,1,4,7,10,31}; 
	protected ICPProxyInfo m_proxyInfo; 
	/**
	 * Hands out and recycles stream IDs through NewStreamID and ReleaseStreamID.
	 */
	protected CPUIDMap m_cpuidStream=new CPUIDMap(); 
	/**
	 * First chunks of multi-chunk incoming streams, keyed by stream ID, held until all chunks are
	 * merged.
	 */
	protected CPMap m_mapUnfinishedRecv=new CPMap(); 
	/**
	 * At most one outgoing stream per channel ID; PutSendStream checks it to find a busy channel.
	 */
	protected CPMap m_mapUnfinishedSend=new CPMap(); 
	/**
	 * Outgoing streams that bypass the per-channel map: null streams, result streams and streams
	 * queued behind a busy channel.
	 */
	protected CPList m_listUnfinishedSend=new CPList(); 
	/**
	 * Rebuilt on every write with headers and content chunks, then sent in one call.
	 */
	protected ICPPool m_poolSend=new ICPPool(); 
	protected CPMutex m_lockStream=new CPMutex(); 
	protected CPMutex m_lockRecvStream=new CPMutex(); 

	protected int m_nRequestProtocol=0; 
	protected int m_nRequestVersion=100; 
	/**
	 * Sum of weights of all queued send streams: raised when a stream is queued and lowered in
	 * OnFinishSendStream.
	 */
	protected int m_nTotalPriorityWeight=0; 
	/**
	 * Base chunk size per write; the setters keep it within the min and max below.
	 */
	protected int m_nStreamContentLength=8192; 
	protected int m_nStreamMinContentLength=128; 
	protected int m_nStreamMaxContentLength=65536; 
	protected double m_fStreamContentAccelRate=1.; 
	/**
	 * Milliseconds without real-time data after which chunks are enlarged by the accel rate.
	 */
	protected int m_dwStreamContentAccelCheckTime=0; 
	/**
	 * Time real-time data was last packed for sending; OnPreWriteStream compares it with now.
	 */
	protected long m_dwLastRealTime=System.currentTimeMillis(); 
	/**
	 * Set by OnPreWriteStream and read by GetSendStreamContentLength to decide whether to enlarge
	 * chunks.
	 */
	protected boolean m_bStreamContentAccelTime=false; 

	/**
	 * Incoming stream whose header or content is still being read; kept across ReadStream calls
	 * and null between streams.
	 */
	protected ICPStreamInfo m_streamRecv; 

	// 进行流信息处理
	protected final boolean OnPreWriteStream()
	{
		
		// 将正在发送数据放入发送缓冲区，以准备发送
		
		synchronized( m_lockStream )
		{
			// Each packed stream's position advances, so the pool built here must be sent before
			// the next call.
			m_poolSend.SetSize(0); // 清楚发送数据池

			boolean bRealTimeStream=false;
			// 查找正在发送的数据，或实时数据（优先级5）

			for(POSITION position=m_mapUnfinishedSend.GetStartPosition();             
				position!=null;)                                            			
		{                                                               
			ICPStreamInfo node=(ICPStreamInfo) m_mapUnfinishedSend.GetValue(position);         
			position=position.GetNextPosition();                               
			// Only priorities 4 and 5 are packed in this first pass; other priorities wait for a
			// write in which none of these are queued.
			switch(node.m_nPriority)									            
			{																		
			case 4:  // 正在传输的流，优先级最高
				{													
					OnPutSendStream(node);											
				}																		
				break;																	
			case 5:
				{
					// 实时数据，未设置流标志4时记为实时发送
					if(( node.GetStreamFlags() & 4 ) ==0)
					{
						// Stream flag bit 4 keeps a priority 5 stream from counting as real-time,
						// so it does not hold back acceleration.
						bRealTimeStream=true; 
					}
					OnPutSendStream(node); 
				}
				break;
			}
		} 
			for(POSITION position=m_listUnfinishedSend.GetHeadPosition();             
					position!=null;)                                          			
		{                                                             
			ICPStreamInfo node=(ICPStreamInfo) m_listUnfinishedSend.GetAt(position);         
			position=position.GetNextPosition();                              

			switch(node.m_nPriority)											
			{															    
			case 4:
				{
					OnPutSendStream(node); 
				}
				break;
			case 5:
				{
					if(( node.GetStreamFlags() & 4 ) ==0)
					{
						bRealTimeStream=true; 
					}
					OnPutSendStream(node); 
				}
				break;
			}
		} 
			// 首先检查实时数据，如果有实时数据发送，则优先发送实时
			// 记录最近一次的更新时间，以便减速
			if( bRealTimeStream )
			{
				// Real-time traffic resets the timer and turns acceleration off for this write.
				m_dwLastRealTime = System.currentTimeMillis(); 
				m_bStreamContentAccelTime=false; 
			}
			else
			{
				// 否则首先检查是否有等待更长的时间，如果超过继续发送普通数据
				// 否则会忽略快速发送的数据
				long dwTime=0;
				dwTime = System.currentTimeMillis()-m_dwLastRealTime;
				// Acceleration turns on once no real-time data has been packed for at least the
				// check time; with a check time of 0, every write without real-time data
				// accelerates.
				m_bStreamContentAccelTime = ( Math.abs( dwTime ) >= m_dwStreamContentAccelCheckTime );
			}
			// An empty pool here means the first pass found nothing to send, so every queued
			// stream gets a chunk.
			if(m_poolSend.GetSize()<=0) 
			{
				// 没有优先数据时，发送所有等待的流
				for(POSITION position=m_mapUnfinishedSend.GetStartPosition();           
					position!=null;)                                                    
					{                                                           
					ICPStreamInfo node=(ICPStreamInfo) m_mapUnfinishedSend.GetValue(position);    
					position=position.GetNextPosition();

					OnPutSendStream(node);            
				} 
				for(POSITION position=m_listUnfinishedSend.GetHeadPosition();             
					position!=null;)                                          				
				{                                                             
					ICPStreamInfo node=(ICPStreamInfo) m_listUnfinishedSend.GetAt(position);        
					position=position.GetNextPosition();

					OnPutSendStream(node);       		
				}
			}

		return true;
		}

	} 

	// 发送数据后信息处理
	protected final boolean OnPostWriteStream()
	{
		// 删除已经发送完成的流信息
		CPArray arrayEnd=new CPArray();

		// A stream is finished when its position reaches its content length; it is dropped from
		// the queue here and released only after the lock is left.
		synchronized( m_lockStream )
		{
			for(POSITION position=m_mapUnfinishedSend.GetStartPosition();           
				position!=null;position=position.GetNextPosition())                                                
			{                                                               
				ICPStreamInfo node=(ICPStreamInfo) m_mapUnfinishedSend.GetValue(position);        
				// 如果发送完成，则加入完成列表

				if( node.m_nContentLength == node.m_nContentPos )
				{
					arrayEnd.Add(node); 

					// 从等待发送列表中删除，以免再次发送
					position.RemoveAt(); 
				}
			}

			for(POSITION position=m_listUnfinishedSend.GetHeadPosition();             
				position!=null;position=position.GetNextPosition())                                          				
			{                                                             
				ICPStreamInfo node=(ICPStreamInfo) m_listUnfinishedSend.GetAt(position);        
				if( node.m_nContentLength == node.m_nContentPos )
				{
					arrayEnd.Add(node); 

					// 从等待发送列表中删除，以免再次发送
					position.RemoveAt(); 
				}
			}
		}

		for(int i=0;i<arrayEnd.GetSize();i++)                                              
		{  
			ICPStreamInfo node=(ICPStreamInfo) arrayEnd.GetAt(i);	
			OnFinishSendStream(node); 
		}

		return true;

	} 

	protected final boolean OnPutSendStream(ICPStreamInfo sStream)
	{
		ICPProtocolHeader header=sStream.GetProtocolHeader(); 


		int nSentLength=0;                                       
		// E.g. a lone priority 4 stream of 20000 bytes with the default 8192 length gets 8192,
		// then 8192, then the remaining 3616.
		nSentLength=GetSendStreamContentLength(sStream);         
		// 如果是第一次发送，原始数据大于发送数，则添加原始数据长度
		boolean bStreamLength=false; 
		{

			// Only the first chunk of a stream that needs several chunks carries tag 21 with the
			// total length; a stream sent whole omits it.
			if((sStream.m_nContentLength!=nSentLength) && (sStream.m_nContentPos<=0))
			{
				bStreamLength=true; 
				// 在分段发送时需要原始数据长度（标签21），以便接收方合并流
				header.AddEntity(21,sStream.m_nContentLength,true);
			};
		};
		// 添加流ID（标签20）用于进程发送和标识
		header.AddEntity(20, sStream.GetStreamID(), true);
		// 添加内容长度（标签11）
		header.AddEntity(11, nSentLength, true);
		// 将头部信息放入发送缓冲池
		header.GetData(m_poolSend); 
		// 加入内容数据到发送到发送缓冲池
		m_poolSend.AddData(sStream.m_poolContent.GetBuffer(),sStream.m_nContentPos,nSentLength); 
		// 更改已经发送的流内容长度
		sStream.m_nContentPos += nSentLength;                                 
		// The same header object serves every chunk, so tag 21 is removed to keep it off later
		// chunks.
		if( bStreamLength == true )
		{
			// 删除流长度标签
			header.RemoveEntity(21);
		}
		return true;
	} 

	protected final void OnFinishRecvStream(ICPStreamInfo streamRecv)
	{
		ICPProtocolHeader header=streamRecv.GetProtocolHeader(); 

		synchronized( m_lockStream )
		{
			// A chunk must carry a content buffer and a positive length; otherwise a
			// RuntimeException is thrown.
			if(streamRecv.m_contentData==null)
			{
				throw new RuntimeException();
			}
			if(streamRecv.m_nContentLength<=0)
			{
				throw new RuntimeException();
			}

			// 取得流ID，查找已经存在的流，进行处理
			int uStreamID=header.GetStreamID(); 

			// 首先查找流ID是否存在，如果不存在，检查流长度
			// 如果流长度大于接受长度，进行合并数据，加入挂起接受列表

			ICPStreamInfo old=FindUnfinishedRecvStream(uStreamID); 
			// No earlier chunk has this ID, so the buffer moves into the stream's pool.
			if(old==null)
			{
				streamRecv.m_poolContent.Attach(streamRecv.m_contentData,0,streamRecv.m_nContentLength); 
				streamRecv.m_contentData=null; 

				// 由于流一次就完成
				// 设置StreamLength
				int nStreamLength=header.GetStreamLength();                     
				// A stream length of -1 or less means the header gave none, so this chunk is the
				// whole stream and is delivered now; otherwise it is the first of several and is
				// parked in m_mapUnfinishedRecv.
				if(nStreamLength<=-1) 
				{
					streamRecv.m_nStreamLength=streamRecv.m_nContentLength; 
				}
				else
				{
					streamRecv.m_nStreamLength=nStreamLength; 
					m_mapUnfinishedRecv.SetAt(new Integer(uStreamID),  streamRecv);
					streamRecv=null; 
				}
			}
			else
			{
				// A later chunk is appended to the first chunk's pool. E.g. a 20000-byte stream
				// arriving as 8192, 8192, 3616 waits at 8192 and 16384 and is delivered at 20000;
				// overshooting the stream length throws.
				old.m_poolContent.AddData(streamRecv.m_contentData,  		   0,streamRecv.m_nContentLength);

				if(old.m_poolContent.GetSize()<old.m_nStreamLength)
				{
					streamRecv=null; 
				}
				else if(old.m_poolContent.GetSize()!=old.m_nStreamLength)
				{
					throw new RuntimeException();
				}
				else
				{
					m_mapUnfinishedRecv.RemoveKey(new Integer(uStreamID)); 

					streamRecv=old; 
						}   
			}
		}

		// Delivery happens after leaving m_lockStream; streamRecv is null when more chunks are
		// expected.
		if( streamRecv != null )
		{
			OnPutRecvStream(streamRecv); 
		}

		return; 


	} 

	/**
	 * Hook for subclasses that receive each complete stream; this version does nothing with it.
	 */
	protected boolean OnPutRecvStream(ICPStreamInfo sStream)
	{
		// 通告完成接受数据
		return false; 
	} 
	protected void OnFinishSendStream(ICPStreamInfo streamSend)
	{ 
		// 递减优先级到约束值

		synchronized( m_lockStream )
		{
			// Undoes the weight added when the stream was queued, then releases the stream.
			m_nTotalPriorityWeight -= GetPriorityWeight(streamSend.m_nPriority); 
		}

		// 释放流

		streamSend.Delete(); 
		return; 

	} 


	/**
	 * Runs one send round; any failure closes the connection with code 0.
	 */
	protected boolean OnWrite(int nErrorCode)throws InterruptedException
	{
		// 从外部缓冲区发送数据
		if(!WriteStream())
		{
			OnClose(0); 
			return false; 
		};
		

		return true; 
	} 


	public final boolean IsSendEmpty()
	{
		// Every weight in the table is positive, so a total of zero means no queued send stream is
		// left.
		if(m_nTotalPriorityWeight<=0)
		{
			return true; 
		}

		return false; 
	} 


	/**
	 * Hook told which chunk settings changed, as the same bits GetStreamContentInfo reads (1
	 * current, 2 min, 4 max, 8 accel); empty here.
	 */
	protected void OnStreamContentChanged(int uFlags)
	{ 

	} 
	/**
	 * Hook called after SetWriteIntervalTime changes the interval; empty here.
	 */
	protected void OnWriteIntervalTimeChanged()
	{           
		// 应用新的发送间隔时间

	} 
	protected final void OnThreadProc()
	{
		// Reads all available data, then waits on m_eventReadStream for more; stops when
		// ReadStream fails or the wait is interrupted.
		while(true)
		{
			try{
			           
                if(!ReadStream())
			{
				break;                             
			};
			m_eventReadStream.ExLock();
		
			}
			catch(InterruptedException e)
			{
				return;
			}    
         
         
         
		} ;
     
		return; 
	} 

	public final int GetRequestProtocol()
	{
		return m_nRequestProtocol; 
	} 
	public final int GetRequestVersion()
	{
		return m_nRequestVersion; 
	} 
	public final void SetRequestProtocol(int nRequestProtocol)
	{
		m_nRequestProtocol=nRequestProtocol; 
		return; 
	} 
	public final void SetRequestVersion(int nRequestVersion)
	{
		m_nRequestVersion=nRequestVersion; 
		return; 
	} 
	public final int NewStreamID()
	{
		return m_cpuidStream.NewUID(); 
	} 
	public final void ReleaseStreamID( int uStreamID)
	{
		m_cpuidStream.ReleaseUID(uStreamID); 
		return; 
	} 
	public final int GetStreamContentLength()
	{ 
		return m_nStreamContentLength; 
	} 
	/**
	 * Fills only the fields whose bits are set in uFlags: 1 current length, 2 min, 4 max, 8 accel
	 * rate and check time.
	 */
	public final void GetStreamContentInfo(CPSTREAMCONTENTINFO contentInfo	)
	{
		// 获取长度

		if(( contentInfo.uFlags & 1 ) > 0 )
		{
			contentInfo.nCurrent = m_nStreamContentLength; 
		}
		// 获取最小流长度


		if( ( contentInfo.uFlags & 2 ) > 0 )
		{
			contentInfo.nMin = m_nStreamMinContentLength; 
		}
		// 最大流长度


		if( ( contentInfo.uFlags & 4 ) > 0 )
		{
			contentInfo.nMax = m_nStreamMaxContentLength; 
		}
		// 获取加速参数


		if( ( contentInfo.uFlags & 8 ) > 0 )
		{
			contentInfo.fAccelRate = m_fStreamContentAccelRate; 
			contentInfo.dwAccelCheckTime = m_dwStreamContentAccelCheckTime; 
		}               

		return; 
	} 

	// 获取发送间隔时间
	public final int GetWriteIntervalTime()
	{
		return m_dwWriteIntervalTime; 
	} 
	public final void SetStreamContentLength(int nContentLength	)
	{
		SetStreamContentLength(nContentLength, true); 
	};
	public final void SetStreamContentInfo(	 CPSTREAMCONTENTINFO contentInfo)
	{
		SetStreamContentInfo(contentInfo, true); 
	} 
	public final void SetWriteIntervalTime(int dwWriteIntervalTime)
	{
		SetWriteIntervalTime(dwWriteIntervalTime, true); 

	} 



	// 设置流长度
	public final void SetStreamContentLength(int nContentLength,boolean bApplyPeer)
	{
		final int old=m_nStreamContentLength; 
		// Clamps to the current min and max, e.g. 100 becomes 128 with default bounds; the hook
		// fires only if the value changed and bApplyPeer is set.
		if(nContentLength<m_nStreamMinContentLength)
		{
			nContentLength=m_nStreamMinContentLength; 
		}
		if(nContentLength>m_nStreamMaxContentLength)
		{
			nContentLength=m_nStreamMaxContentLength; 
		}
		m_nStreamContentLength=nContentLength; 
		if( bApplyPeer && ( old != m_nStreamContentLength))
		{
			OnStreamContentChanged( 1 ); 
		}

		return; 
	} 

	public final void SetStreamContentInfo(	CPSTREAMCONTENTINFO contentInfo, boolean bApplyPeer)
	{
		// 缓存内部长度

		final int old=m_nStreamContentLength; 
		final int oldMin=m_nStreamMinContentLength; 
		final int oldMax=m_nStreamMaxContentLength; 
		final double oldRate=m_fStreamContentAccelRate; 
		final int oldCheck=m_dwStreamContentAccelCheckTime; 

		// 调整长度

		int nMinLength = contentInfo.nMin; 
		int nMaxLength = contentInfo.nMax; 
		int nCurrent = contentInfo.nCurrent; 

		{
			// Requested min and max are clamped to 128..65536; a field whose bit is unset keeps
			// its old value.
			if( ( contentInfo.uFlags & 2 ) > 0 )
			{
				if( nMinLength < 128)
				{
					nMinLength = 128; 
				}
				if( nMinLength > 65536 )
				{
					nMinLength = 65536; 
				}
			}
			else
			{
				nMinLength = oldMin; 
			} ;

			if( ( contentInfo.uFlags & 4 ) > 0 )
			{
				if( nMaxLength < 128)
				{
					nMaxLength = 128; 
				}
				if( nMaxLength > 65536 )
				{
					nMaxLength = 65536; 
				}
			}
			else
			{
				nMaxLength = oldMax; 
			} ;

			// Bit 1 takes nCurrent as given; it is clamped to min and max further down.
			if( ( contentInfo.uFlags & 1 ) > 0 )
			{
			}
			else
			{
				nCurrent = old; 
			} ;
		};
	
		// 调整加速参数

		double fAccelRate = contentInfo.fAccelRate; 
		// Only the rate is clamped, to 1..10; the check time is taken as given.
		int dwAccelCheckTime = contentInfo.dwAccelCheckTime; 

		{
			if( ( contentInfo.uFlags & 8 ) > 0 )
			{
				if( fAccelRate < 1. )
				{
					fAccelRate = 1.; 
				}
				else if( fAccelRate > 10. )
				{
					fAccelRate = 10.; 
				}
			}
			else
			{
				fAccelRate = oldRate; 
				dwAccelCheckTime = oldCheck; 
			} ;
		};

		// Max wins when min and max cross, and the current length is forced into range, so a field
		// not requested can change. E.g. flags 2 with nMin 200000 makes min 65536 and raises
		// current 8192 to 65536, giving change flags 1|2.
		nMinLength=Math.min(nMinLength,nMaxLength);

		nCurrent=Math.max(nCurrent,nMinLength);
		nCurrent=Math.min(nCurrent,nMaxLength);

		// Change flags compare final values with the cached ones, so a request that changes
		// nothing notifies no one.
		int uFlags = 0; 
		if( old != nCurrent )
		{ 
			uFlags |= 1; 
		}
		if( oldMin != nMinLength)
		{
			uFlags |= 2; 
		}
		if( oldMax != nMaxLength)
		{
			uFlags |= 4; 
		}
		if(( oldRate != fAccelRate)|| (oldCheck != dwAccelCheckTime))
		{
			uFlags |= 8; 
		}               

		m_nStreamContentLength = nCurrent; 
		m_nStreamMinContentLength = nMinLength; 
		m_nStreamMaxContentLength = nMaxLength; 
		m_fStreamContentAccelRate = fAccelRate; 
		m_dwStreamContentAccelCheckTime = dwAccelCheckTime; 

		if( (bApplyPeer == true) && (uFlags !=0))
		{
			OnStreamContentChanged( uFlags ); 
		}
		
		return; 
	} 
	public final void SetWriteIntervalTime(int dwWriteIntervalTime	,boolean bApplyPeer)
	{
		int old=m_dwWriteIntervalTime; 
		// Clamped to 0..100; the hook fires only on an actual change.
		if(dwWriteIntervalTime<0)
		{
			dwWriteIntervalTime=0; 
		}
		if(dwWriteIntervalTime>100)
		{
			dwWriteIntervalTime=100; 
		}
		m_dwWriteIntervalTime=dwWriteIntervalTime; 

		// 通告发送时间改变

		if( bApplyPeer && ( old != dwWriteIntervalTime ) )
		{
			OnWriteIntervalTimeChanged(); 
		}
		
		return; 
	} 

	public final boolean PutSendNullStream()
	{
		// Encodes a new message into a fresh stream and queues it on the list, bypassing the
		// channel check.
		ICPMessageInfo message=ICPMessageInfo.NewMessage(); 

		ICPStreamInfo stream=new ICPStreamInfo(this); 
		// 封装消息数据到发送缓冲区

		if(!stream.Encode(message))
		{
			return false; 
		}
		synchronized( m_lockStream )
		{
			// 加入未完成发送列表

			m_listUnfinishedSend.AddTail(stream); 

			// 递增优先级测值

			m_nTotalPriorityWeight += GetPriorityWeight(stream.m_nPriority);            

			// 通告发送数据

			SetWriteEvent(); 

		}; 

		return true; 

	} 

	public final boolean PutSendStream(ICPStreamInfo streamSend)
	{
		return PutSendStream(streamSend, false); 

	} 

	public final boolean PutSendStream(ICPStreamInfo streamSend,boolean bDontFail)
	{ 

		synchronized( m_lockStream )
		{
			// 检查通道ID, 如果已经在使用，
			// 放入挂起发送列表，等待下一次发送

			ICPStreamInfo old=FindUnfinishedSendStream(streamSend.GetChannelID()); 
			if(old!=null)
			{
				if(bDontFail)
				{ 

					// 65535 表示无效流ID，需要分配新的流ID
					if((streamSend.GetStreamID()==65535)&& (!streamSend.NewStreamID()))
					{
						return false; 
					}
					m_listUnfinishedSend.AddTail(streamSend); 
					m_nTotalPriorityWeight += GetPriorityWeight(streamSend.m_nPriority);            

					// 通告发送数据
					SetWriteEvent(); 


				}
				else
				{
					return false; 
				}
			}
			else
			{ 
				// 分配流ID
				if ((streamSend.GetStreamID() == 65535) && (!streamSend.NewStreamID()))
				{
					return false;
				}

				// 加入未完成发送列表

				m_mapUnfinishedSend.SetAt(new Integer(streamSend.GetChannelID()), streamSend); 

				// 递增优先级测值

				m_nTotalPriorityWeight += GetPriorityWeight(streamSend.m_nPriority);            

				// 通告发送数据

				SetWriteEvent(); 


			}
		}
		return true; 
	} 
	public final boolean PutSendResultStream(ICPStreamInfo streamRecv)
	{
		// Reuses the received stream as the reply: a new message from CP_SERVICE_STATE.m_strAddr
		// carrying the same stream ID is encoded into it.
		ICPMessageInfo message=new ICPMessageInfo();

		ICPProtocolHeader header=streamRecv.GetProtocolHeader();
		message.strCaller =CP_SERVICE_STATE.m_strAddr;
		
		message.SetStreamID(streamRecv.GetStreamID()); 

		// 封装消息数据到发送缓冲区

		if(!streamRecv.Encode(message))
		{
			return false; 
		}
		   
		// The status is read before Empty clears the header and written back afterwards, so the
		// reply keeps the parsed status.
		int nStatusCode=header.GetStatusCode();
		String strStatus=header.GetStatusCodeString();  

		header.Empty();     // 清空已经编译的数据
		// 返回之前解析的状态
		header.SetStatusCode(nStatusCode, strStatus);  
		       
         
		  
		synchronized( m_lockStream )
		{
			m_listUnfinishedSend.AddTail(streamRecv);              
			m_nTotalPriorityWeight += GetPriorityWeight(streamRecv.m_nPriority);        
		} ;

		// Signalled after leaving the lock, unlike in the other Put methods.
		SetWriteEvent(); 


		return true; 
	} 

	public final boolean PutSendResultStream(ICPStreamInfo streamRecv, int nStatusCode	)
	{
		// Sets the status before encoding so the reply carries nStatusCode.
		streamRecv.GetProtocolHeader().SetStatusCode( nStatusCode ); 
		return PutSendResultStream(streamRecv); 
	} 


	public final ICPStreamInfo FindUnfinishedRecvStream(int uStreamID)
	{
		// 查找是否已经接受部分数据

		return (ICPStreamInfo) m_mapUnfinishedRecv.Lookup(new Integer(uStreamID)); 
	} 

	// 通过流通道查找未发送完成的流

	public final ICPStreamInfo FindUnfinishedSendStream(int uChannelID)
	{ 

		return (ICPStreamInfo) m_mapUnfinishedSend.Lookup(new Integer(uChannelID)); 
	} 
	public final boolean ReadStream()
	{
		// Parses a header, then reads that chunk's content, repeating until the buffer runs dry.
		// It returns true to wait for more data, with partial state kept in m_streamRecv, and
		// false after closing on a bad header or length.
		byte []recvData=m_bufferRecv.GetBuffer(); 
		while(true)
		{
			ICPProtocolHeader headerRecv = null;
			if(m_streamRecv!=null)
				headerRecv=m_streamRecv.GetProtocolHeader();

			// 头部尚未解析完成（状态8为完成）
			if((headerRecv==null)|| (headerRecv.GetState()!=8))
			{

				if(m_streamRecv == null)
				{
					m_streamRecv=new ICPStreamInfo(this);
					headerRecv=m_streamRecv.GetProtocolHeader();
				}
				// 分析数据包
				while(true)
				{
					int availCount=m_bufferRecv.GetSize(); 

					//一直读取到没有数据可读取了
					if(availCount<=0)
					{
						return true;
					}

					int readCount=availCount;
											
					// AddData returns how many bytes it consumed, and those are skipped; a
					// negative result means a malformed header.
					int ret=headerRecv.AddData(recvData, m_bufferRecv.GetReadPos(), readCount);
					if(ret<=-1)
					{
						OnClose(0); 
						return false; 
					}

					m_bufferRecv.ReadSkip(ret);

					// 如果完成，跳出
					if(headerRecv.GetState()==8)
					{
						break; 
					}
				} ;


				// A stream length of -1 means none was given; anything lower, or a negative
				// content length, is rejected just below.
				m_streamRecv.m_nStreamLength=headerRecv.GetStreamLength();
				m_streamRecv.m_nContentLength=headerRecv.GetContentLength();

				// 长度无效时关闭连接
				if((m_streamRecv.m_nContentLength<0)||(m_streamRecv.m_nStreamLength<-1))
				{
					OnClose(0); 
					return false; 
				}

				// 仅按本段内容长度分配，后续分段由流缓冲池合并
				m_streamRecv.m_contentData=new byte[m_streamRecv.m_nContentLength];
				m_streamRecv.m_nContentPos=0; 
				m_streamRecv.SetStreamID(headerRecv.GetStreamID());
				
					
			}
			
			// 读取剩余流到指定位置
			while(true)
			{
				int availCount=GetReadCount(); 
				if(availCount<=0)  //一直读取到没有数据可读取了
				{
					return true;
				}

				// Never reads past this chunk's end, so the next header's bytes stay in the
				// buffer.
				int readCount=Math.min(availCount,m_streamRecv.m_nContentLength -m_streamRecv.m_nContentPos); 
							
				int ret=Read(m_streamRecv.m_contentData, m_streamRecv.m_nContentPos,readCount,true); 
				m_streamRecv.m_nContentPos +=ret;

				// 读取完成
				if(m_streamRecv.m_nContentPos>=m_streamRecv.m_nContentLength)
				{

					// 完成通知

					ICPStreamInfo streamRecv=m_streamRecv; 
					// Cleared before delivery so the next loop pass starts a new header.
					m_streamRecv=null; 

					if(streamRecv.m_nContentPos != streamRecv.m_nContentLength)
					{
						throw new RuntimeException();
					}

					OnFinishRecvStream(streamRecv); 
					break;
				}
			} ;
		}  
	} 

	protected final boolean WriteStream()throws InterruptedException 
	{
		// 准备发送数据

		if(!OnPreWriteStream())
		{
			return false; 
		};
		// Nothing is sent when the pool is empty, but OnPostWriteStream still runs to retire
		// finished streams.
		if(m_poolSend.GetSize()>0)
		{
			if(Send(m_poolSend.LockPool(), 0, m_poolSend.GetSize()) < 0 )
			{
				//写错误，关闭
				OnClose(0);                       
                
				return false;                            
			} 
		}
	
		// 发送完成后处理

		if(!OnPostWriteStream())
		{
			return false; 
		}; 

		return true; 
	} 

	protected final int GetPriorityWeight(int nPriority)
	{
		// Out-of-range priorities fall back to priority 3, weight 7.
		if(nPriority<0||nPriority>5)
		{
			nPriority=3; 
		}
		return m_nPriorityWeightTbl[nPriority]; 
	} 
     
	protected final int GetSendStreamContentLength(ICPStreamInfo streamSend)
	{
		// Kept at least 1 so the division below cannot be by zero when no weight is queued.
		int nSum = Math.max(m_nTotalPriorityWeight, 1);
		// 计算当前流比例
		
				// 实时数据的发送流长度是自身长度

        if( streamSend.m_nPriority == 5 )
        {
                // Real-time streams skip sharing and ask for their whole content length.
                return streamSend.m_nContentLength; 
        }

		int nSendLength = m_nStreamContentLength;

		// 检查是否为加速时间

		if(( m_bStreamContentAccelTime == true) && ( m_fStreamContentAccelRate > 1.0 ) )
		{

			// 加速，根据加速因子计算流长度

			nSendLength = (int)( (double)nSendLength * m_fStreamContentAccelRate );

			// 加速后不能超过最大流长度

			nSendLength = Math.min(nSendLength, m_nStreamMaxContentLength); 
		} 
		// The share is proportional to weight, with the min as a floor. E.g. at 8192, a priority 2
		// stream (weight 4) beside a priority 3 one (weight 7) gets 8192*4/11 = 2978; the result
		// is then capped by the bytes left.
		int nRateSendLength = Math.max((nSendLength*GetPriorityWeight(streamSend.m_nPriority)/nSum),m_nStreamMinContentLength);

		return Math.min(streamSend.m_nContentLength - streamSend.m_nContentPos , nRateSendLength);
         
	} 
}
