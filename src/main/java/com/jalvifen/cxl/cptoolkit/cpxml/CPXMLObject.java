/*
 * Wraps one typed element object so it can be analyzed, copied and serialized as an element. The
 * class to build comes from an existing instance's runtime class or from a given class; Analyze,
 * OnUnserialize and OnCopy each replace the held object, while Attach and Detach hand it in and
 * out.
 */
package com.jalvifen.cxl.cptoolkit.cpxml;

import com.jalvifen.cxl.cptoolkit.cpfl.CPMessage;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParameter;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;

public class CPXMLObject<T extends CPXMLElement> extends CPXMLElement 
{
	protected Class<T> m_classObject = null;
	protected T m_object = null;
	
	public CPXMLObject(CPXMLElement xml) 
	{
		// Takes the runtime class of xml, so later Analyze and unserialize calls build that
		// subclass.
		m_classObject = (Class<T>)xml.getClass();
		m_object = (T)xml;
	}
	
	public CPXMLObject(Class<T> objClass)
	{
		m_classObject = objClass;
	}
	
	public void Attach(T object)
	{
		Empty();
		m_object = object;
	}
	
	public T Detach()
	{
		T object = m_object;
		m_object = null;
		return object;
	}
	
	public T GetObject() { return m_object; }
	public T CopyObject()
	{
		if (m_object == null)
			return null;
		return (T)m_object.Copy();
	}
	
	public boolean Analyze(Element element)
	{
		// The built object takes this wrapper's owner, not the wrapper itself; a failed analysis
		// leaves m_object null.
		m_object = (T)CPXMLElement.AnalyzeChild(element, m_classObject);
		if (m_object != null) {
			m_object.SetOwner(GetOwner());
		}
		return m_object != null;
	}
	
	protected void OnEmpty()
	{
		m_object = null;
	}
	
	protected void OnCopy(CPParamObject src)
	{
		CPXMLObject<T> obj = (CPXMLObject<T>)src;
		m_owner = obj.m_owner;
		// Holds the result of the source object's Copy, or null when the source holds nothing.
		m_object = obj.CopyObject();
	}
	
	protected void OnSerialize(CPParameter param)
	{
		CPXMLElement.SerializeChild(param, m_object);
	}
	
	protected void OnUnserialize(CPMessage msg)
	{
		m_object = (T)CPXMLElement.UnserializeChild(msg, m_classObject);
	}
	
	protected boolean OnMakeXML(CPString strXML)
	{
		// Returns false if no object is held, for example after Detach or a failed Analyze.
		if (m_object == null)
			return false;
		return m_object.MakeXML(strXML);
	}
}
