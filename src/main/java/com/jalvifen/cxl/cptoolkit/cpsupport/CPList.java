package com.jalvifen.cxl.cptoolkit.cpsupport;

/**
 * TList 클래스(C++의 템플릿클래스)의 Java 버전.
 *
 */
@SuppressWarnings("unchecked")
public class CPList<T>
{
	/**
	 * Node doubles as the POSITION handed to callers, so a position stays usable only while its
	 * node is linked into this list.
	 */
	protected class CPNode extends POSITION<T>
	{
		public	CPList<T>.CPNode		m_next = null;
		public	CPList<T>.CPNode		m_prev = null;
		public	T						m_data = null;
		/**
		 * Set once by RemoveAt so a second removal through the same position does not unlink twice
		 * or decrement the count again.
		 */
		public	boolean					m_bDeleted = false;
		
		public CPNode()
		{
		}

		/**
		 * 해당 Node의 값을 반환한다.
		 * @return Node 값
		 */
		public final T GetAt() {
			return m_thisList.GetAt(this);
		}
		/**
		 * 해당 Node의 new value로 설정한다.
		 * @param newElement 새로운 값
		 */
		public final void SetAt(T newElement) {
			m_thisList.SetAt(this, newElement);
		}
		
		/**
		 * 해당 Node를 삭제한다.
		 */
		public final void RemoveAt() {
			m_thisList.RemoveAt(this);
		}

		/**
		 * 이전 Node를 반환한다.
		 * @return 이전 Node
		 */
		public final POSITION<T> GetPrevPosition() {
			return (POSITION<T>) m_prev;
		}
		/**
		 * 다음 Node를 반환한다.
		 * @return 다음 Node
		 */
		public final POSITION<T> GetNextPosition() {
			return (POSITION<T>) m_next;
		}
	}

	/**
	 * Outer reference kept so node methods can call back into the owning list's synchronized
	 * accessors.
	 */
	protected CPList<T>						m_thisList = this;
	protected CPList<T>.CPNode				m_nodeHead = null;
	protected CPList<T>.CPNode				m_nodeTail = null;
	/**
	 * Incremented in NewNode and decremented in RemoveAt; RemoveAll resets it directly.
	 */
	protected int							m_nCount = 0;
	
	public CPList()
	{
	}

	/**
	 * List Node 개수를 반환한다.
	 * @return List Node 개수
	 */
	public final int GetCount() {
		return m_nCount;
	}
	/**
	 * List가 비었는지 여부를 반환한다.
	 * @return 비었으면 true 반환
	 */
	public final boolean IsEmpty() {
		return (m_nCount <= 0);
	}

	/**
	 * List의 첫번째 Node값을 반환한다.
	 * @return 첫번째 Node 값
	 */
	public final T GetHead() {
		// Throws NullPointerException on an empty list; check IsEmpty first.
		return m_nodeHead.m_data;
	}
	/**
	 * List의 마지막 Node값을 반환한다.
	 * @return 마지막 Node
	 */
	public final T GetTail() {
		return m_nodeTail.m_data;
	}
	
	/**
	 * List의 맨처음에 Node를 추가한다.
	 * @param newElement 추가할 값
	 * @return 새로 추가된 Node의 Position을 반환한다.
	 */
	public final synchronized POSITION<T> AddHead(T newElement)
	{
        // NewNode already bumps m_nCount, so the count is correct before the links are patched.
        CPList<T>.CPNode nodeNew = NewNode(null, m_nodeHead);
        nodeNew.m_data = newElement;
        // An empty list has no head, so the new node also becomes the tail.
        if (m_nodeHead != null)
        	m_nodeHead.m_prev = nodeNew;
        else
        	m_nodeTail = nodeNew;
        m_nodeHead = nodeNew;
        return nodeNew;
	}

	/**
	 * List의 맨마지막에 Node를 추가한다.
	 * @param newElement 추가할 값
	 * @return 새로 추가된 Node의 Position을 반환한다.
	 */
	public final synchronized POSITION<T> AddTail(T newElement)
	{
        // Mirror of AddHead: on an empty list the new node becomes both head and tail.
        CPList<T>.CPNode nodeNew = NewNode(m_nodeTail, null);
        nodeNew.m_data = newElement;
        if (m_nodeTail != null)
        	m_nodeTail.m_next = nodeNew;
        else
        	m_nodeHead = nodeNew;
        m_nodeTail = nodeNew;
        return nodeNew;
	}

	/**
	 * List의 맨처음 Node를 삭제하고 그 값을 반환한다.
	 * @return 맨처음 Node의 값
	 */
	public final synchronized T RemoveHead()
	{
		// Read the value before unlinking; empty list throws NullPointerException here.
		T value = m_nodeHead.m_data;
		RemoveAt(m_nodeHead);
		return value;
	}
	
	/**
	 * List의 맨마지막 Node를 삭제하고 그 값을 반환한다.
	 * @return 맨마지막 Node의 값
	 */
	public final synchronized T RemoveTail()
	{
		T value = m_nodeTail.m_data;
		RemoveAt(m_nodeTail);
		return value;
	}
	
	/**
	 * List 상의 모든 Node들을 삭제한다.
	 */
	public final synchronized void RemoveAll()
	{
		// Nodes are dropped without setting m_bDeleted, so old positions still report not-deleted
		// and RemoveAt on one would corrupt the count.
		m_nodeHead = null;
		m_nodeTail = null;
		m_nCount = 0;
	}

	/**
	 * List의 첫번째 Node의 Position을 반환한다.
	 * @return 첫번째 Node의 Position
	 */
	public POSITION<T> GetHeadPosition()
	{
		return (POSITION<T>) m_nodeHead;
	}
	/**
	 * List의 마지막 Node의 Position을 반환한다.
	 * @return 마지막 Node의 Position
	 */
	public POSITION<T> GetTailPosition()
	{
		return (POSITION<T>) m_nodeTail;
	}

	/**
	 * 해당 Node의 값을 반환한다.
	 * @return Node 값
	 */
	public final synchronized T GetAt(POSITION<T> pos)
	{
        // The cast fails with ClassCastException for a position that is not this list's node type.
        return ((CPList<T>.CPNode) pos).m_data;
	}

	/**
	 * 해당 Node의 new value로 설정한다.
	 * @param pos Node Position
	 * @param newElement 새로운 값
	 */
	public final synchronized void SetAt(POSITION<T> pos, T newElement)
	{
        ((CPList<T>.CPNode) pos).m_data = newElement;
    }

	/**
	 * 해당 Node를 삭제한다.
	 * @param pos Node Position
	 */
	public final synchronized void RemoveAt(POSITION<T> pos)
	{
        // Removed nodes keep their m_prev and m_next, so a caller holding the position can still
        // step to its old neighbours.
        CPList<T>.CPNode thisNode = (CPList<T>.CPNode) pos;
        if (thisNode.m_bDeleted)
        	return;
        thisNode.m_bDeleted = true;
        m_nCount--;
        // The head has no predecessor, so advance the head pointer instead of patching m_prev.
        if (thisNode == m_nodeHead)
            m_nodeHead = thisNode.m_next;
        else
            thisNode.m_prev.m_next = thisNode.m_next;
        // Same for the tail. For a one-node list both branches run and head and tail become null.
        if (thisNode == m_nodeTail)
            m_nodeTail = thisNode.m_prev;
        else
            thisNode.m_next.m_prev = thisNode.m_prev;
    }

	/**
	 * Position 위치에 newValue 값을 가진 Node를 삽입한다.
	 * @param position Node Position
	 * @param newValue 새롭게 삽입될 값
	 * @return 새롭게 삽입된 Node 위치
	 */
	public final synchronized POSITION<T> InsertBefore(POSITION<T> position, T newValue)
	{
		// A null position means "before nothing", which is taken as the front of the list.
		if (position == null)
			return AddHead(newValue); // insert before nothing -> head of the list

		// Insert it before position
		CPList<T>.CPNode nodeOld = (CPList<T>.CPNode) position;
		CPList<T>.CPNode nodeNew = NewNode(nodeOld.m_prev, nodeOld);
		nodeNew.m_data = newValue;
		// If the old node was the head, the new node takes over as head.
		if (nodeOld.m_prev != null)
			nodeOld.m_prev.m_next = nodeNew;
		else
			m_nodeHead = nodeNew;
		nodeOld.m_prev = nodeNew;
		return nodeNew;
	}

	/**
	 * Position 위치에 newValue 값을 가진 Node를 삽입한다.
	 * @param position Node Position
	 * @param newValue 새롭게 삽입될 값
	 * @return 새롭게 삽입된 Node 위치
	 */
	public final synchronized POSITION<T> InsertAfter(POSITION<T> position, T newValue)
	{
		// A null position means "after nothing", which is taken as the end of the list.
		if (position == null)
			return AddTail(newValue); // insert after nothing -> tail of the list

		// Insert it after position
		CPList<T>.CPNode nodeOld = (CPList<T>.CPNode) position;
		CPList<T>.CPNode nodeNew = NewNode(nodeOld, nodeOld.m_next);
		nodeNew.m_data = newValue;
		// If the old node was the tail, the new node takes over as tail.
		if (nodeOld.m_next != null)
			nodeOld.m_next.m_prev = nodeNew;
		else
			m_nodeTail = nodeNew;
		nodeOld.m_next = nodeNew;
		return nodeNew;
	}

	/**
	 * Only allocates and sets the node's own links and the count; the caller must link neighbours
	 * and head/tail.
	 */
	protected final synchronized CPList<T>.CPNode NewNode(
			CPList<T>.CPNode prev, CPList<T>.CPNode next)
	{
		CPList<T>.CPNode pNode = new CPNode();
		pNode.m_prev = prev;
		pNode.m_next = next;
		m_nCount++;

		return pNode;
	}

}
