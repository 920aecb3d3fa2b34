package com.jalvifen.cxl.cptoolkit.cpsupport;

/**
 * CPMap&lt;K,V&gt;의 Index 순서를 처리가능하도록 한 개량판.<br>
 * 내부적으로  CPArray&lt;K&gt;와 CPArray&lt;V&gt;를 두 개 가지고 있음
 * 
 *
 */
public class CPOrderedMap<K, V> extends CPMap<K, V>
{
	/**
	 * Keys and values in parallel arrays by insertion index, so index i of each belongs together.
	 */
	protected CPArray<K>		m_arrKey;
	protected CPArray<V>		m_arrValue;
	
	public CPOrderedMap()
	{
		m_arrKey = new CPArray<K>();
		m_arrValue = new CPArray<V>();
	}

	/**
	 * Index번째 키를 반환한다.
	 * @param nIndex index. (0 ~ ...)
	 * @return key의 값.
	 */
	public synchronized K GetKeyAt(int nIndex) {
		return m_arrKey.GetAt(nIndex);
	}
	/**
	 * Index번째 밸류값을 반환한다.
	 * @param nIndex index. (0 ~ ...)
	 * @return value의 값.
	 */
	public synchronized V GetValueAt(int nIndex) {
		return m_arrValue.GetAt(nIndex);
	}

	public synchronized void SetAt(K key, V newValue) {
		CPNode node = m_map.get(key);
		if (node == null) {
			node = NewNode(key, newValue);
			m_map.put(key, node);
			
			// 신규 케이스이므로 새로운 카운트에 추가.
			m_arrKey.Add(key);
			m_arrValue.Add(newValue);
		}
		else {
			node.m_value = newValue;
			
			// 같은 key를 가진 reference 케이스이므로 이에 해당하는 value만 갱신해주는 것.
			// (따라서 m_arrKey.Add(key)를 할 수 없음)
			int nIndex;
			// Linear search over keys on every update of an existing key.
			if ((nIndex = m_arrKey.Find(key)) <= -1) {
				// invalid index. critical error!
				return;
			}
			m_arrValue.SetAt(nIndex, newValue);
		}
	}

	public synchronized void RemoveAt(POSITION<V> pos) {
		// 노드 존재하지 않으면 대책없음.
		CPNode node = (CPNode) pos;
		// A null position is ignored.
		if (node == null)
			return;

		int nIndex;
		if ((nIndex = m_arrKey.Find(node.GetKeyAt())) <= -1) {
			// not exist key. critical error
			return;
		}
		// Arrays are trimmed before the base class unlinks, keeping indexes aligned with the order
		// list.
		m_arrKey.RemoveAt(nIndex);
		m_arrValue.RemoveAt(nIndex);
		super.RemoveAt(pos);
	}

	/**
	 * Overridden so the index arrays are cleared together with the map.
	 */
	public synchronized void RemoveAll()
	{
		m_map.clear();
		m_nodeHead = null;
		m_nodeTail = null;
		m_arrKey.RemoveAll();
		m_arrValue.RemoveAll();
	}

	
}
