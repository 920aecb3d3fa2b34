package com.jalvifen.cxl.cptoolkit.cpsupport;

/**
 * Wait for multiple listenable objects (CPSyncObject)
 *
 */
public class CPMultiLock
{
	/**
	 * 다중 listennable 객체에 대해 적용할 수 있는 SyncUnlockListener.
	 * @see CPSyncUnlockListener
	 */
	class CPSyncUnlockListener {

		protected boolean			m_bFinished = false;
		protected boolean			m_bWaitForAll;

		// wait한 뒤 돌아온 event의 개수정보.
		protected int				m_nEventCount;
		
		/**
		 * Eventing 된 객체들에 대한 bool 테이블.
		 * false이면 event가 아닌 상태, true이면 event가 된 상태
		 * <br> 
		 * Eventing된 순서를 알기 위한 용도로 사용.<br> 
		 * 디폴트 값은 false
		 */
		protected boolean[] 		m_bEventTbl;

		/**
		 * Registers itself as listener on every object as soon as it is created, before any wait
		 * begins.
		 */
		public CPSyncUnlockListener(boolean fWaitForAll) {
			m_bWaitForAll = fWaitForAll;
			m_nEventCount = 0;
			m_bEventTbl = new boolean[m_objects.length];
			for (int i = 0; i < m_objects.length; i++)
				m_bEventTbl[i] = false;
			SetListeners();
		}

		public final synchronized int	GetFirstEvent() {
			for (int i = 0; i < m_objects.length; i++)
				if (m_bEventTbl[i])
					return i;
			
			// -1 means no object has signalled.
			return -1;
		}
		
		/**<em>Safe InterruptedException pattern #1</em><br>
		 * waiting 함수를 리턴값 wrapping 형태로 변화시킨 것으로
		 * interrupt 때문에 waiting을 하지 못한 경우 -2 값이 리턴됨
		 * @param nTimeout 시간(ms)
		 * @return 리턴값 (정상 처리되어 eventing 객체 index가 넘어온 경우 0 ~ 배열 index 값, <br>
		 * 시간이 초과된 경우 -1, interrupt 발생인 경우 -2
		 */
		public final synchronized int WaitListeners(int nTimeout) {
			try {
				return ExWaitListeners(nTimeout);
			}
			// 외부에서 interrupt되어 java.lang.InterruptedException이
			// catching된 경우를 반환하였다.
			catch (InterruptedException e) {
				// -2 tells interruption apart from timeout (-1) without throwing.
				return -2;
			}
		}

		/**<em>Safe InterruptedException pattern #2</em><br>
		 *모든 Listener에서 Unlock 발생될 때까지 대기하는 메서드. 
		 * 예외처리를 해야하는 InterruptedException이 발생되므로 
		 * 반환값을 가지고 있는 <code>WaitListeners</code> 메서드를 
		 * 사용한다. (그래야 InterruptedException발생 시 예외처리)
		 * @param nTimeout 시간(ms)
		 * @return 정상 처리되면 첫번째 eventing 객체 index 반환.<br>
		 * Signaled 되지 않은 채 대기에서 깨어난 경우 -1
		 * @throws InterruptedException
		 */
		public final synchronized int ExWaitListeners(int nTimeout) throws InterruptedException
		{
			try {
				do {
					if (m_bFinished) {
						// 대기 중 signal을 받은 케이스
						return GetFirstEvent();
					}
					// Any negative timeout waits with no time limit; note wait(0) also waits with
					// no time limit.
					if (nTimeout <= -1)
						wait();
					else
						wait(nTimeout);
				} while (nTimeout <= -1 || m_bFinished);
				// Signaled가 되기 전 나온 사례.
				return -1;
			}
			catch (InterruptedException e) {
				throw new InterruptedException();
			}
			finally {
				// Listeners are detached on every exit path so objects stop calling back into this
				// finished listener.
				ResetListeners();
			}
		}

		public final synchronized boolean OnEvent(CPSyncObject pObject)
		{
			// 모든 케이스에서 이렇게 해주는 것이
			// Finished = true로 한 경우에도 타당하다.
			pObject.ResetListener(this);
	
			int nIndex = -1;
			for (int i = 0; i < m_objects.length; i++) {
				if (m_objects[i] == pObject) {
					nIndex = i;
					break;
				}
			}
			if (nIndex <= -1)
				return false; // invalid index
			if (m_bFinished)
				return false; // already ready a signal

			// Each object counts once; repeated signals from it are ignored.
			if (m_bEventTbl[nIndex])
				return false; // it's a signal event, be protected another signal.

			m_bEventTbl[nIndex] = true;
			
			// In wait-for-all mode, finish only when every object has signalled; otherwise the
			// first signal finishes.
			if (m_bWaitForAll) {
				int nEvents = 0;
				for (int i = 0; i < m_objects.length; i++) {
					if (m_bEventTbl[i])
						nEvents++;
				}

				if (m_objects.length != nEvents)
					return true;
			}
			
			m_bFinished = true;
			// Only one waiter can be in this monitor, so notify suffices.
			notify();
			return true;
		}
		
		/**
		 * 모든 listenable 객체들에 대해 이 listener의 포인터를 set시키는 역할.
		 * Listener Lock 상태에서 Listener들 set할 때 유용
		 */
		private final synchronized void SetListeners()
		{
			for (int i = 0; i < m_objects.length; i++)
				m_objects[i].SetListener(this);
		}
		/**
		 * 모든 listenable 객체들에 대해 이 listener의 포인터를 reset시키는 역할.
		 * Listener Lock 상태에서 Listener들 reset할 때 유용
		 */
		private final synchronized void ResetListeners()
		{
			for (int i = 0; i < m_objects.length; i++)
				m_objects[i].ResetListener(this);
		}
	}

	protected	CPSyncObject[]			m_objects = null;

	public	CPMultiLock(CPSyncObject[] pObjs)
	{
		this(pObjs, false);
	}

	public	CPMultiLock(CPSyncObject[] pObjs, boolean bInitLock)
	{
		this.m_objects = pObjs;
		// An empty or null array is rejected since there would be nothing to wait for.
		if (m_objects == null || m_objects.length <= 0)
			throw new RuntimeException();

		if (bInitLock)
			Lock();
	}

	public	CPMultiLock(int nObjs, CPSyncObject[] pObjs, boolean bInitLock)
	{
		if (pObjs == null || pObjs.length <= 0 || nObjs <= 0)
			throw new RuntimeException();
		if (pObjs.length == nObjs)
			this.m_objects = pObjs;
		else {
			this.m_objects = new CPSyncObject[nObjs];
			// Takes only the first nObjs entries; a larger nObjs than pObjs.length throws here.
			System.arraycopy(pObjs, 0, this.m_objects, 0, nObjs);
		}

		if (bInitLock)
			Lock();
	}

	public final int	Lock() {
		// Waits without a time limit for all objects.
		return Lock(-1, true);
	}
	public final int	Lock(int dwTimeout) {
		return Lock(dwTimeout, true);
	}
	/**
	 * @see CPSyncUnlockListener#WaitListeners(int) 
	 */
	public final int	Lock(int dwTimeout, boolean bAll) {
		// A fresh listener per call, so event state never carries over between locks.
		CPSyncUnlockListener listener = new CPSyncUnlockListener(bAll);
		int nWaitIndex = listener.WaitListeners(dwTimeout);
		return nWaitIndex;
	}
	/**
	 * @see CPSyncUnlockListener#ExWaitListeners(int)
	 */
	public final int	ExLock(int dwTimeout, boolean bAll) throws InterruptedException {
		CPSyncUnlockListener listener = new CPSyncUnlockListener(bAll);
		int nWaitIndex = listener.ExWaitListeners(dwTimeout);
		return nWaitIndex;
	}

}
