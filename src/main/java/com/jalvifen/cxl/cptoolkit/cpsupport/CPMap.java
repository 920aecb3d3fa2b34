package com.jalvifen.cxl.cptoolkit.cpsupport;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * TMap 클래스(C++의 템플릿클래스)의 Java 버전.<br> 
 * 실제 내부작업은 HashMap을 이용하였고,
 * 삽입 순서는 내부 Node 연결 리스트로 유지한다.
 *
 */
@SuppressWarnings("unchecked")
public class CPMap<K, V>
{
	/**
	 * Each node is both the hash entry and a link in an insertion-order list, and is returned to
	 * callers as a POSITION.
	 */
	protected class CPNode extends POSITION<V>
	{
		public	CPMap<K, V>.CPNode		m_prev = null;
		public	CPMap<K, V>.CPNode		m_next = null;

		public	K						m_key = null;
		public	V						m_value = null;
		/**
		 * Guards RemoveAt against unlinking the same node twice.
		 */
		public	boolean					m_bDeleted = false;
		
		public CPNode()
		{
		}

		public final K GetKeyAt() {
			return m_thisMap.GetKey(this);
		}
		public final V GetAt() {
			return m_thisMap.GetValue(this);
		}
		public final void SetAt(V newElement) {
			// Goes through the key, so on a node already removed it re-inserts the key as a new
			// entry at the tail.
			m_thisMap.SetAt(m_key, newElement);
		}
		public final void RemoveAt() {
			m_thisMap.RemoveAt(this);
		}
		public final POSITION<V> GetPrevPosition() {
			return (POSITION<V>) m_prev;
		}
		public POSITION<V> GetNextPosition() {
			return (POSITION<V>) m_next;
		}
	}

	protected CPMap<K, V>					m_thisMap = this;
	protected CPMap<K, V>.CPNode			m_nodeHead = null;
	protected CPMap<K, V>.CPNode			m_nodeTail = null;
	/**
	 * Public and holding the same nodes as the linked list; adding or removing here directly
	 * desynchronises the order list.
	 */
	public	HashMap<K, CPMap<K, V>.CPNode>	m_map = new HashMap<K, CPMap<K, V>.CPNode>();
	
	public CPMap()
	{
	}

	/**
	 * List Node 개수를 반환한다.
	 * @return List Node 개수
	 */
	public final synchronized int GetCount() {
		return m_map.size();
	}
	/**
	 * List가 비었는지 여부를 반환한다.
	 * @return 비었으면 true 반환
	 */
	public final synchronized boolean IsEmpty() {
		return m_map.isEmpty();
	}
	/**
	 * 키가 List에 포함되었는지 여부를 반환한다.
	 * @param key 키값
	 * @return 포함되었으면 true 반환
	 */
	public final synchronized boolean IsExist(Object key) {
		// The cast is unchecked, so any object is passed to containsKey as is.
		return m_map.containsKey((K)key);
	}
	
	public final synchronized void ToKeyArray(CPArray<K> arr) {
		ToKeyArray(arr, false);
	}
	public final synchronized void ToKeyValueArray(CPArray<K> keys, CPArray<V> values) {
		ToKeyValueArray(keys, values, false);
	}
	
	/**
	 * 키 리스트를 CPArray&lt;K&gt; 형태로 반환한다.
	 * @param arr 결과값을 돌려받는 CPArray&lt;K&gt; 객체
	 * @param bAppend false이면 내부적으로 arr.RemoveAll()을 호출함
	 */
	public final synchronized void ToKeyArray(CPArray<K> arr, boolean bAppend) {
		// With bAppend true the keys are appended after what arr already holds.
		if (!bAppend)
			arr.RemoveAll();
		POSITION<V> pos = GetStartPosition();
		while (pos != null) {
			arr.Add(((CPNode)pos).GetKeyAt());
			pos = pos.GetNextPosition();
		}
	}
	/**
	 * 키 리스트를 CPArray&lt;K&gt;와 CPArray&lt;V&gt; 형태로 반환한다.
	 * @param keys 결과값을 돌려받는 CPArray&lt;K&gt; 객체
	 * @param values 결과값을 돌려받는 CPArray&lt;V&gt; 객체
	 * @param bAppend false이면 내부적으로 keys.RemoveAll() 등을 호출함
	 */
	public final synchronized void ToKeyValueArray(CPArray<K> keys, CPArray<V> values, boolean bAppend) {
		if (!bAppend) {
			keys.RemoveAll(); values.RemoveAll();
		}
		POSITION<V> pos = GetStartPosition();
		while (pos != null) {
			CPMap<K, V>.CPNode node = (CPMap<K, V>.CPNode)pos;
			keys.Add(node.GetKeyAt()); values.Add(node.GetAt());
			pos = pos.GetNextPosition();
		}
	}

	/**
	 * POSITION이 가리키는 Map Node의 키를 반환한다.
	 * @param pos Node Position
	 * @return 키값
	 */
	public final synchronized K GetKey(POSITION<V> pos) {
		return ((CPNode)pos).m_key;
	}
	/**
	 * POSITION이 가리키는 Map Node의 키를 반환한다.<br>
	 * 이 메소드는 키형이 Integer일 때만 사용 가능하다.
	 * @param pos Node Position
	 * @return 키값
	 */
	public final synchronized int GetKeyInt(POSITION<V> pos) {
		// Unboxing throws NullPointerException for a null key and ClassCastException for a
		// non-Integer key.
		return (Integer) GetKey(pos);
	}
	/**
	 * POSITION이 가리키는 Map Node의 값을 반환한다.
	 * @param pos Node Position
	 * @return Map Node의 값
	 */
	public final synchronized V GetValue(POSITION<V> pos) {
		return ((CPNode)pos).m_value;
	}
	/**
	 * POSITION이 가리키는 Map Node의 값을 반환한다.<br> 
	 * 이 메소드는 값형이 Integer일 때만 사용 가능하다.
	 * @param pos Node Position
	 */
	public final synchronized int GetValueInt(POSITION<V> pos) {
		return (Integer) GetValue(pos);
	}
	/**
	 * POSITION이 가리키는 Map Node의 값을 반환한다.<br>
	 * 이 메소드는 값형이 Long일 때만 사용 가능하다.
	 * @param pos Node Position
	 * @return Map Node의 값
	 */
	public final synchronized long GetValueLong(POSITION<V> pos) {
		return (Long) GetValue(pos);
	}
	/**
	 * POSITION이 가리키는 Map Node의 값을 반환한다.<br>
	 * 이 메소드는 값형이 String일 때만 사용 가능하다.
	 * @param pos Node Position
	 * @return Map Node의 값
	 */
	public final synchronized String GetValueString(POSITION<V> pos) {
		// Throws NullPointerException when the stored value is null.
		return ((String)GetValue(pos)).toString();
	}

	/**
	 * 키에 해당하는 Map Node를 찾아서 리턴한다.
	 * @param key 키값
	 * @return 키가 존재하면 해당 값 반환(&lt;V&gt;), 없으면 null 반환
	 */
	public final synchronized V Lookup(K key) {
		return Lookup(key, null);
	}
	/**
	 * 키에 해당하는 Map Node를 찾아서 리턴한다.
	 * @param key 키값
	 * @param cls 값형의 클래스 타입 지정.<br>
	 * null이 아닌 경우 이 파라메터에 지정한 타입으로 객체를 생성하여 key에 세팅한다.
	 * @return 키가 존재하거나 cls != null이면 해당 값 반환(&lt;V&gt;), 
	 * cls == null이고 키가 없으면 null 반환
	 */
	public final synchronized V Lookup(K key, Class<V> cls)
	{
		// A key mapped to a null value returns null, the same as a missing key.
		CPMap<K,V>.CPNode node = m_map.get(key);
		if (node == null) {
			if (cls == null)
				return null;
			try {
				// Only when cls is given: creates a default instance via the no-arg constructor
				// and stores it, so later lookups find it. Creation failures print and return null
				// without inserting.
				V value = cls.newInstance();
				SetAt(key, value);
				return value;
			}
			catch (IllegalAccessException e) {
				e.printStackTrace(); return null;
			}
			catch (InstantiationException e) {
				e.printStackTrace(); return null;
			}
		}
		return node.m_value;
	}
	/**
	 * 키에 해당하는 Map Node를 찾아서 리턴한다.<br> 
	 * 이 메소드는 Value가 Integer인 경우에 사용할 수 있다.
	 * @param key 키값
	 * @param nDefaultValue 해당 키에 대한 자식이 없으면 반환될 기본값
	 * @return 키가 존재하면 해당 값(Integer), 없으면 nDefaultValue가 반환된다
	 */
	public final synchronized int LookupInt(K key, int nDefaultValue) {
		V value = Lookup(key);
		// Unboxing a non-Integer value throws ClassCastException.
		return (value == null ? nDefaultValue : (Integer)value);
	}
	/**
	 * 키에 해당하는 Map Node를 찾아서 리턴한다.<br>
	 * 이 메소드는 Value가 Long인 경우에 사용할 수 있다.
	 * @param key 키값
	 * @param lDefaultValue 해당 키에 대한 자식이 없으면 반환될 기본값
	 * @return 키가 존재하면 해당 값(Long), 없으면 lDefaultValue가 반환된다
	 */
	public final synchronized long LookupLong(K key, long lDefaultValue) {
		V value = Lookup(key);
		return (value == null ? lDefaultValue : (Long)value);
	}

	/**
	 * 값에 해당하는 Map Node를 찾아서 해당 키를 반환한다.
	 */
	public final synchronized K LookupKey(V value)
	{
		POSITION<V> pos = GetStartPosition();
		while (pos != null) {
			// Compares by reference, not equals, so an equal but distinct object is not matched.
			// Scans in insertion order and returns the first match.
			if (GetValue(pos) == value)
				return GetKey(pos);
			pos = pos.GetNextPosition();
		}
		return null;
	}
	/**
	 * 값에 해당하는 Map Node를 찾아서 해당 키를 반환한다.<br>
	 * 이 메소드는 Value가 Integer인 경우에 사용할 수 있다.
	 */
	public final synchronized K LookupKeyInt(int value)
	{
		POSITION<V> pos = GetStartPosition();
		while (pos != null) {
			// Every visited value must be a non-null Integer or unboxing throws.
			if (GetValueInt(pos) == value)
				return GetKey(pos);
			pos = pos.GetNextPosition();
		}
		return null;
	}
	/**
	 * 값에 해당하는 Map Node를 찾아서 해당 키를 반환한다.<br>
	 * 이 메소드는 Value가 Long인 경우에 사용할 수 있다.
	 */
	public final synchronized K LookupKeyLong(long value)
	{
		POSITION<V> pos = GetStartPosition();
		while (pos != null) {
			if (GetValueLong(pos) == value)
				return GetKey(pos);
			pos = pos.GetNextPosition();
		}
		return null;
	}
	/**
	 * 값에 해당하는 Map Node를 찾아서 해당 키를 반환한다.<br>
	 * 이 메소드는 Value가 String인 경우에 사용할 수 있다.
	 */
	public final synchronized K LookupKeyString(String value)
	{
		POSITION<V> pos = GetStartPosition();
		while (pos != null) {
			// Throws NullPointerException if a visited value is null; a null argument never
			// matches.
			if (GetValueString(pos).equals(value))
				return GetKey(pos);
			pos = pos.GetNextPosition();
		}
		return null;
	}

	/**
	 * 키에 해당하는 Node의 새로운 값을 설정한다.
	 * @param key 키값
	 * @param newValue 새로운 값
	 */
	public synchronized void SetAt(K key, V newValue)
	{
		CPMap<K,V>.CPNode node = m_map.get(key);
		if (node != null) {
			// Updating an existing key keeps its place in the insertion order.
			node.m_value = newValue; // already in the map, just update the value
			return;
		}
		// NewNode links the node at the tail before it is put into the hash map.
		node = NewNode(key, newValue);
		m_map.put(key, node);
	}

	/**
	 * POSITION에 해당하는 Node를 삭제한다.
	 * @param pos Node Position
	 */
	public synchronized void RemoveAt(POSITION<V> pos)
	{
        CPNode thisNode = (CPNode) pos;
        if (thisNode.m_bDeleted)
        	return;
        thisNode.m_bDeleted = true;
        if (thisNode == m_nodeHead)
            m_nodeHead = thisNode.m_next;
        else
            thisNode.m_prev.m_next = thisNode.m_next;
        if (thisNode == m_nodeTail)
            m_nodeTail = thisNode.m_prev;
        else
            thisNode.m_next.m_prev = thisNode.m_prev;
        // Removed from the hash last, after the links are patched.
        m_map.remove(thisNode.m_key);
    }
	
	/**
	 * 키에 해당하는 Node를 삭제한다.
	 * @param key 삭제될 키값
	 */
	public final synchronized boolean RemoveKey(K key)
	{
		CPNode node = m_map.get(key);
		if (node == null)
			return false;
		RemoveAt(node);
		return true;
	}
	
	/**
	 * List 요소들을 모두 삭제한다.
	 */
	public synchronized void RemoveAll()
	{
		// Nodes are not flagged m_bDeleted, so RemoveAt with an old position would try to unlink
		// it again.
		m_map.clear();
		m_nodeHead = null;
		m_nodeTail = null;
	}

	/**
	 * 현재 List를 source List와 똑같게 세팅한다.
	 * @param mapSrc 소스 List
	 */
	public void Copy(CPMap<K, V> mapSrc)
	{
		ArrayList<K> keys = new ArrayList<K>();
		ArrayList<V> values = new ArrayList<V>();
		// Locks the source so it cannot change while it is walked; the two monitors are never
		// held at once.
		synchronized(mapSrc) {
			POSITION<V> pos = mapSrc.GetStartPosition();
			while (pos != null) {
				CPMap<K, V>.CPNode node = (CPMap<K, V>.CPNode) pos;
				keys.add(node.GetKeyAt());
				values.add(node.GetAt());
		        pos = pos.GetNextPosition();
			}
		}
		synchronized(this) {
			RemoveAll();
			for (int i = 0; i < keys.size(); i++) {
		        // SetAt is used so subclasses that override it keep their own bookkeeping during
		        // the copy.
		        SetAt(keys.get(i), values.get(i));
			}
		}
	}
	/**
	 * 현재 List를 복사하여 반환한다.
	 * @return 새롭게 생성된 객체
	 */
	public synchronized CPMap<K, V> Copy()
	{
		// Always a plain CPMap, even when called on a subclass.
		CPMap<K, V> map = new CPMap<K, V>();
		map.Copy(this);
		return map;
	}
	
	/**
	 * Start Position을 반환한다.
	 * @return Start Node Position
	 */
	public final synchronized POSITION<V> GetStartPosition()
	{
		return (POSITION<V>) m_nodeHead;
	}

	/**
	 * 전체 키 리스트를 CPArray로 리턴하는데, 편의상 제작된 함수. 
	 */
	public final synchronized CPArray<K> GetKeyArray()
	{
		CPArray<K> keyArray = new CPArray<K>();
		POSITION<V> pos = GetStartPosition();
		while (pos != null) {
			keyArray.Add(GetKey(pos));
			pos = pos.GetNextPosition();
		}
		return keyArray;
	}
	/**
	 * 전체 값 리스트를 CPArray로 리턴하는데, 편의상 제작된 함수.
	 */
	public final synchronized CPArray<V> GetValueArray()
	{
		CPArray<V> valueArray = new CPArray<V>();
		POSITION<V> pos = GetStartPosition();
		while (pos != null) {
			valueArray.Add(GetValue(pos));
			pos = pos.GetNextPosition();
		}
		return valueArray;
	}

	/**
	 * Appends to the tail of the order list; the caller must still put it into m_map.
	 */
	protected final synchronized CPMap<K, V>.CPNode NewNode(K key, V value)
	{
		CPMap<K, V>.CPNode pNode = new CPNode();
		pNode.m_prev = m_nodeTail;
		pNode.m_next = null;
		pNode.m_key = key;
		pNode.m_value = value;
        if (m_nodeTail != null)
        	m_nodeTail.m_next = pNode;
        else
        	m_nodeHead = pNode;
        m_nodeTail = pNode;

		return pNode;
	}

}
