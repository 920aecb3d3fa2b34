/*
 * Abstract cursor over a container: subclasses supply element access and the neighboring
 * positions, and GetPrev and GetNext build on them, returning null when there is no neighbor.
 */
package com.jalvifen.cxl.cptoolkit.cpsupport;

/**
 * 链表位置对象，提供对链表对象的基本访问操作，此类只包含抽象函数，
 * 具体的链表位置类型需要继承本类实现这些操作。
 */
//位置的意义是动态的，在不同的场合，它既可能是指针，也可能是下标，所以，在调用者
//看来，只有获得位置和操作位置的抽象(函数)
public abstract class POSITION<V>{
	
	//已知位置的基本操作
	public abstract V GetAt();
	public abstract void SetAt(V val);
	public abstract void RemoveAt();	 
	
	//已知位置的扩展操作
	public abstract POSITION<V> GetPrevPosition();
	public abstract POSITION<V> GetNextPosition();
	public V GetPrev() {
		POSITION<V> pos =GetPrevPosition();
		// A null position means the cursor is at that end.
		if (pos==null) return null;
		return pos.GetAt();
	}
	public V GetNext(){
	    POSITION<V> pos =GetNextPosition();
	    if (pos==null) return null;
	    return pos.GetAt();
	}
}
