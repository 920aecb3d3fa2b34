/*
 * Binds a DOM element to a parameter object: ParseXML turns a string or Document into a DOM tree
 * and hands its root to Analyze, which checks the tag name and then walks attributes and child
 * nodes through overridable hooks, stopping at the first hook that returns false. Helpers read an
 * element's leading text and convert it into numbers, booleans, pools or geometry types, collect
 * descendant elements by tag, or append item elements to m_element. AnalyzeChild and
 * AnalyzeChildToArray build typed objects from descendant elements, and SerializeChild and
 * UnserializeChild write and read an optional child behind a presence flag.
 */
package com.jalvifen.cxl.cptoolkit.cpxml;

import com.jalvifen.cxl.cptoolkit.cpfl.CPMessage;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParameter;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPBase64;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPColor;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPColorArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPDWordArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPDateTime;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPoint;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPointArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPRect;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPRectArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPSize;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPSizeArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPStringArray;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPUtil;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPWordArray;
import com.jalvifen.cxl.cptoolkit.inc.CPAPI;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class CPXMLElement extends CPParamObject
{
	////////////////////////////////////////////////////////////////////////////////
	/**
	 *  Member Variables
	 */
	
	public boolean m_bEnableUTF8Mode = false;
	
	/**
	 * Filled from a "Name" attribute by OnAnalyzeAttr; GetOwnerName reads this field from the
	 * owner.
	 */
	public String m_strName = null;
	/**
	 * Set by AnalyzeChildToArray and CPXMLObject to link a built object to the element that built
	 * it; not serialized.
	 */
	public CPXMLElement m_owner = null;

	/**
	 * The document from which this element was parsed.
	 */

	public Document m_document = null;

	/**
	 * The element that this object represents.
	 */

	public Element m_element = null;

	// custom process for copy
	@Override
	protected void OnCopy(CPParamObject src)
	{
		// Copies references only, so the copy and the source share the same owner, Document and
		// Element nodes, and DOM changes made through one are seen by the other.
		CPXMLElement xmlSrc = (CPXMLElement)src;
		m_bEnableUTF8Mode = xmlSrc.m_bEnableUTF8Mode;
		m_strTagName = xmlSrc.m_strTagName;
		m_strName = xmlSrc.m_strName;
		m_owner = xmlSrc.m_owner;
		m_document = xmlSrc.m_document;
		m_element = xmlSrc.m_element;
	}

	// custom process for serialize
	@Override
	protected void OnSerialize(CPParameter param)
	{
		// Only the tag name and Name value are written; the DOM nodes, owner and UTF-8 flag are
		// not, so an unserialized element has no m_element until it is analyzed again.
		param.Add(m_strTagName);
		param.Add(m_strName);
	}

	// custom process for unserialize
	@Override
	protected void OnUnserialize(CPMessage msg)
	{
		// Reads the values back in the order OnSerialize wrote them; changing one side requires
		// the same change on the other.
		m_strTagName = msg.GetNextValue(m_strTagName);
		m_strName = msg.GetNextValue(m_strName);
	}

	static public boolean SerializeChild(CPParameter param, CPXMLElement child)
	{
		// The boolean presence flag comes before the child so UnserializeChild can tell a null
		// child from a serialized one; for null only the flag is written and the call returns
		// true.
		param.Add(child != null);

		if (child == null)
			return true;

		return child.Serialize(param);
	}

	static public CPXMLElement UnserializeChild(CPMessage msg, Class< ? extends CPXMLElement> xmlClass)
	{
		// no child was serialized
		if (!msg.GetNextValue(false))
			return null;

		// newInstance needs an accessible no-argument constructor; on failure the exception is
		// printed and child stays null, which the check below reports through CPAPI.STOP.
		CPXMLElement child = null;
		try {			
			child = xmlClass.newInstance();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		}
		if (child == null) {
			CPAPI.STOP(1, "CPXMLElement.UnserializeChild [1]");
			return null;
		}

		// The fresh instance acts as a seed: NewNext chooses the object that receives the message
		// data, and that object, not the seed, is unserialized and returned.
		CPXMLElement newElement = (CPXMLElement)child.NewNext(msg);
		if (newElement == null) {
			CPAPI.STOP(1, "CPXMLElement.UnserializeChild [2]");
			return null;
		}

		newElement.Unserialize(msg);

		return newElement;
	}

	public final CPXMLElement GetOwner() { return m_owner; }
	public final void SetOwner(CPXMLElement owner) { m_owner = owner; }
	public final String GetName() { return m_strName; }
	/**
	 * Returns an empty string when no owner is set; with an owner it returns the owner's Name,
	 * which can still be null.
	 */
	public final String GetOwnerName()
	{
		if (m_owner == null) return "";
		return m_owner.GetName();
	}
	
	public final void EnableUTF8Mode(boolean bEnabled)
	{
		m_bEnableUTF8Mode = bEnabled;
	}

	public boolean Analyze(Element element)
	{
		return OnAnalyzeElement(element, element.getTagName());
	}

	protected boolean OnAnalyzeElement(Element element, String strElementName) 
	{
		// A preset non-empty tag name acts as a filter: the method returns false without touching
		// state when the element's name differs. With an empty tag name any element is accepted
		// and its name is adopted.
		if (!CPString.IsEmpty(m_strTagName) && !m_strTagName.equals(strElementName))
			return false;

		// Assigned before the attribute and child hooks run, so the hooks can use m_element, and a
		// later hook failure still leaves it and the tag name set.
		m_element = element;
		m_strTagName = strElementName;

		// analyze attrs
		NamedNodeMap attrs = element.getAttributes();
		int numAttr = attrs.getLength();
		boolean bRet = true;
		// Attributes are visited in NamedNodeMap order; the first hook returning false ends the
		// loop and the whole analysis, so child nodes are never visited.
		for (int k = 0; k < numAttr; k++) {
			Attr attr = (Attr)attrs.item(k);
			bRet = OnAnalyzeAttr(attr, attr.getName(), attr.getValue());
			if (bRet == false) break;
		}

		if (!bRet)
			return false;

		// analyze child nodes
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
			bRet = OnAnalyzeChildNode(child, child.getNodeType(), child.getNodeName());
			if (bRet == false) break;
		}

		if (!bRet)
			return false;

		return true;
	}

	protected boolean OnAnalyzeAttr(Attr attr, String strAttrName, String strAttrValue)
	{
		// The match is case-sensitive, so "name" is ignored. Every attribute is accepted, so this
		// base version never fails the analysis.
		if (strAttrName.equals("Name")) {
			m_strName = strAttrValue;
		}
		return true;
	}

	protected boolean OnAnalyzeChildNode(Node child, int nNodeType, String strNodeName)
	{
		// Accepts every child node; subclasses override it to read children and return false to
		// reject the element.
		return true;
	}

	/**
	 * Unlike the String overload, this one leaves m_document unchanged.
	 */
	public final boolean ParseXML(Document document)
	{
		Element rootNode = document.getDocumentElement();
		if (rootNode == null) {
			CPAPI.TRACE("[CPXML] CPXMLElement::ParseXML() failed [ROOT NOT FOUND]");
			return false;
		}

		return Analyze(rootNode);
	}

	public boolean ParseXML(String strXML)
	{
		ByteArrayInputStream inputStream;
		try {
			// The string is encoded to UTF-8 bytes for the parser's byte stream; UTF-8 is a
			// charset every Java platform must support, so the catch branch is not expected to
			// run.
			byte[] bytes = strXML.getBytes("UTF-8");
			inputStream = new ByteArrayInputStream(bytes);
		} catch (UnsupportedEncodingException e) {
			CPAPI.ALERT("CPXMLElement::ParseXML() failed [ENCODING]\n======================================\n%s\n======================================\n", (Object)strXML);
			return false;
		}
		
		// Cleared first so that a failed parse leaves m_document null instead of an earlier
		// document.
		m_document = null;
		Document xmlDoc = null;

		// do not resolve external entities
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// If the parser does not recognise these feature names, setFeature throws and parsing
		// continues with the factory's default entity handling.
		try {
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (ParserConfigurationException e) {
			// the parser does not support these features
		}

		try {
			// Any parse or I/O exception, including malformed XML, is printed and turns into a
			// false result.
			xmlDoc = factory.newDocumentBuilder().parse(inputStream);
			m_document = xmlDoc;
		}
		catch (Exception e) {
			CPAPI.TRACE("[CPXML] CPXMLElement::ParseXML() failed [parse]");
			e.printStackTrace();
			return false;
		}

		if (xmlDoc == null)
			return false;

		Element rootNode = xmlDoc.getDocumentElement();
		if (rootNode == null)
			return false;

		return Analyze(rootNode);
	}

	public final boolean ParseXMLFile(String strXMLPath)
	{
		return false;
	}

	public final Element AppendChildElement(String strElement)
	{
		// The new element is created by the document that owns m_element so it can be appended
		// there.
		Document document = m_element.getOwnerDocument();
		return (Element)m_element.appendChild(document.createElement(strElement));
	}

	public final boolean AppendChildItemText(String strItem, String strItemValue)
	{
		return AppendChildItemText(m_element, strItem, strItemValue, m_bEnableUTF8Mode);
	}

	/**
	 * Wraps the single value in a list so both overloads share one loop.
	 */
	static public boolean AppendChildItemText(Element element, String strItem, String strItemValue, boolean bUTF8Mode)
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add(strItemValue);
		return AppendChildItemText(element, strItem, list, bUTF8Mode);
	}

	/**
	 * For each value, appends an element named strItem holding that value as text, followed by a
	 * separate "\r\n" text node; with strItem "x" and values a and b, element gains <x>a</x>,
	 * "\r\n", <x>b</x>, "\r\n". An empty list appends nothing, and the result is always true.
	 */
	static public boolean AppendChildItemText(Element element, String strItem, ArrayList<String> arrItemText, boolean bUTF8Mode)
	{
		Document document = element.getOwnerDocument();
		for (int k = 0; k < arrItemText.size(); k++) {
			String strItemText = arrItemText.get(k);
			Element itemElement = document.createElement(strItem);
			Text itemValueNode = document.createTextNode(strItemText);
			Text commandElement = document.createTextNode("\r\n");

			Element child = (Element)element.appendChild(itemElement);
			child.appendChild(itemValueNode);
			element.appendChild(commandElement);
		}

		return true;
	}

	public final String GetChildText()
	{
		return GetChildText(m_element, m_bEnableUTF8Mode);
	}

	/**
	 * Concatenates the run of TEXT_NODE children at the start of the element and stops at the
	 * first node of another type, such as an element or a CDATA section; for <a>12<b/>34</a> the
	 * result is "12". Returns strDefault when the first child is missing or is not text.
	 */
	public final String GetChildText(Element element, String strDefault)
	{
		String text = strDefault;
		
		Node node = element.getFirstChild();
		if (node != null && node.getNodeType() == Node.TEXT_NODE) {
			text = node.getNodeValue();
			node = node.getNextSibling();
			while (node != null && node.getNodeType() == Node.TEXT_NODE) {
				text = text.concat(node.getNodeValue());
				node = node.getNextSibling();
			}
		}
		return text;
	}
	
	/**
	 * Same scan as the String overload, but returns null when there is no leading text; the typed
	 * getters use that null to pick their default or null result.
	 */
	public final String GetChildText(Element element, boolean bUTF8Mode)
	{
		String text = null;
		Node node = element.getFirstChild();
		if (node != null && node.getNodeType() == Node.TEXT_NODE) {
			text = node.getNodeValue();
			node = node.getNextSibling();
			while (node != null && node.getNodeType() == Node.TEXT_NODE) {
				text = text.concat(node.getNodeValue());
				node = node.getNextSibling();
			}
		}
		return text;
	}

	public final String[] GetChildTextArray(Element element, String strChildElement)
	{
		// The matches are all descendants with that tag in document order, not only direct
		// children; a match without leading text adds a null entry.
		CPArray<Element> elements = GetChildElementList(element, strChildElement);
		CPStringArray strValues = new CPStringArray();
		for (int k = 0; k < elements.GetSize(); k++) {
			Element elementChild = elements.GetAt(k);
			String strValue = GetChildText(elementChild, null);
			strValues.Add(strValue);
		}
		return strValues.GetData();
	}

	public final Integer GetChildInt() { return GetChildInt(m_element); }
	public final int GetChildInt(int nDefault) { return GetChildInt(m_element, nDefault); }

	public final Integer GetChildInt(Element element)
	{
		Integer nValue = null;
		String text = GetChildText(element, false);
		// new Integer parses decimal text and throws NumberFormatException for text such as " 12"
		// or "1.5"; only absent text gives null.
		if (text != null)
			nValue = new Integer(text);
		return nValue;
	}

	public final int GetChildInt(Element element, int nDefault)
	{
		// The default applies only when there is no leading text; text that is present but not
		// numeric throws instead of falling back.
		Integer value = nDefault;
		String text = GetChildText(element, false);
		if (text != null)
			value = new Integer(text);
		return value;
	}
	
	public final int[] GetChildIntArray(Element element, int nDefault)
	{
		// Splits on commas and gives empty items nDefault, so "1,,3" with default 0 yields {1, 0,
		// 3}. String.split drops trailing empty items, so "1,2," yields {1, 2}, and no text yields
		// a one-item array holding the default. Items with spaces make parseInt throw.
		String text = GetChildText(element, "");
		String [] strValues = text.split(",");
		int [] nValues = new int[strValues.length];
		for (int i = 0; i < strValues.length; i++) {
			String item = strValues[i];
			if (item == null || item.isEmpty())
				nValues[i] = nDefault;
			else nValues[i] = Integer.parseInt(item);
		}
		return nValues;
	}

	public final Long GetChildLong() { return GetChildLong(m_element); }
	public final long GetChildLong(long nDefault) { return GetChildLong(m_element, nDefault); }
	
	public final Long GetChildLong(Element element)
	{
		Long lValue = null;
		String text = GetChildText(element, false);
		if (text != null)
			lValue = new Long(text);
		return lValue;
	}

	public final long GetChildLong(Element element, long lDefault)
	{
		Long nValue = lDefault;
		String text = GetChildText(element, false);
		if (text != null)
			nValue = new Long(text);
		return nValue;
	}

	/**
	 * Follows the same split and default rules as GetChildIntArray, parsing each item with
	 * Long.parseLong.
	 */
	public final long[] GetChildLongArray(Element element, long lDefault)
	{
		String text = GetChildText(element, "");
		String [] strValues = text.split(",");
		long[] lValues = new long[strValues.length];
		for (int i = 0; i < strValues.length; i++) {
			String item = strValues[i];
			if (item == null || item.isEmpty())
				lValues[i] = lDefault;
			else lValues[i] = Long.parseLong(item);
		}
		return lValues;
	}

	/**
	 * Widens the result to double and maps missing text to Double.NaN instead of null.
	 */
	public final double GetChildFloat() { Float fValue = GetChildFloat(m_element); return fValue == null ? Double.NaN : fValue; }
	public final double GetChildFloat(float fDefault) { return GetChildFloat(m_element, fDefault); }

	public final Float GetChildFloat(Element element)
	{
		Float fValue = null;
		String text = GetChildText(element, false);
		if (text != null)
			fValue = new Float(text);
		return fValue;
	}
	
	public final float GetChildFloat(Element element, float fDefault)
	{
		Float fValue = fDefault;
		String text = GetChildText(element, false);
		if (text != null)
			fValue = new Float(text);
		return fValue;
	}

	public final double GetChildDouble() { Double fValue = GetChildDouble(m_element); return fValue == null ? Double.NaN : fValue; }
	public final double GetChildDouble(double fDefault) { return GetChildDouble(m_element, fDefault); }

	public final Double GetChildDouble(Element element)
	{
		Double fValue = null;
		String text = GetChildText(element, false);
		if (text != null)
			fValue = new Double(text);
		return fValue;
	}

	public final double GetChildDouble(Element element, double fDefault)
	{
		Double fValue = fDefault;
		String text = GetChildText(element, false);
		if (text != null)
			fValue = new Double(text);
		return fValue;
	}
	
	public final Boolean GetChildBoolean() { return GetChildBoolean(m_element); }
	public final boolean GetChildBoolean(boolean bDefault) { return GetChildBoolean(m_element, bDefault); }
	
	public final boolean GetChildBoolean(Element element, boolean bDefault)
	{
		Boolean bValue = bDefault;
		String text = GetChildText(element, false);
		if (text != null) {
			// Only "true" or "1", ignoring case, give true; any other text, such as "yes", gives
			// false.
			bValue = Boolean.valueOf(text.equalsIgnoreCase("true") || text.equalsIgnoreCase("1"));
		}
		return bValue;
	}
	
	public final Boolean GetChildBoolean(Element element)
	{
		Boolean bValue = null;
		String text = GetChildText(element, false);
		if (text != null) {
			bValue = Boolean.valueOf(text.equalsIgnoreCase("true") || text.equalsIgnoreCase("1"));
		}
		return bValue;
	}
	
	public final boolean GetChildPool(CPPool pool) { return GetChildPool(m_element, pool); }
	
	/**
	 * Decodes the leading text as Base64 into a new pool and copies it into the caller's pool;
	 * when the text is missing or decoding returns null, it returns false and leaves pool
	 * unchanged.
	 */
	public final boolean GetChildPool(Element element, CPPool pool)
	{
		String text = GetChildText(element, false);
		if (text == null)
			return false;
		
		CPPool getPool = CPBase64.decodePool(text);
		if (getPool == null)
			return false;
		
		pool.Copy(getPool);
		return true;
	}
	
	/**
	 * This and the typed getters below share one pattern: null when there is no leading text,
	 * otherwise the CPUtil conversion of that text.
	 */
	public final CPWordArray GetChildWordArray(Element element)
	{
		CPWordArray wArray = null;
		String text = GetChildText(element, false);
		if (text != null)
			wArray = CPUtil.ToWordArray(text);
		return wArray;
	}
	
	public final CPDWordArray GetChildDWordArray(Element element)
	{
		CPDWordArray dwArray = null;
		String text = GetChildText(element, false);
		if (text != null)
			dwArray = CPUtil.ToDWordArray(text);
		return dwArray;
	}
	
	public final CPPoint GetChildPoint(Element element)
	{
		CPPoint point = null;
		String text = GetChildText(element, false);
		if (text != null)
			point = CPUtil.ToPoint(text);
		return point;
	}
	
	public final CPSize GetChildSize(Element element)
	{
		CPSize sizes = null;
		String text = GetChildText(element, false);
		if (text != null)
			sizes = CPUtil.ToSize(text);
		return sizes;
	}
	
	public final CPRect GetChildRect(Element element)
	{
		CPRect rect = null;
		String text = GetChildText(element, false);
		if (text != null)
			rect = CPUtil.ToRect(text);
		return rect;
	}
	
	public final CPColor GetChildColor(Element element)
	{
		CPColor color = null;
		String text = GetChildText(element, false);
		if (text != null)
			color = CPUtil.ToColor(text);
		return color;
	}
	
	public final CPPointArray GetChildPointArray(Element element)
	{
		CPPointArray points = null;
		String text = GetChildText(element, false);
		if (text != null)
			points = CPUtil.ToPointArray(text);
		return points;
	}
	
	public final CPSizeArray GetChildSizeArray(Element element)
	{
		CPSizeArray sizes = null;
		String text = GetChildText(element, false);
		if (text != null)
			sizes = CPUtil.ToSizeArray(text);
		return sizes;
	}
	
	public final CPRectArray GetChildRectArray(Element element)
	{
		CPRectArray rects = null;
		String text = GetChildText(element, false);
		if (text != null)
			rects = CPUtil.ToRectArray(text);
		return rects;
	}
	
	public final CPColorArray GetChildColorArray(Element element)
	{
		CPColorArray colors = null;
		String text = GetChildText(element, false);
		if (text != null)
			colors = CPUtil.ToColorArray(text);
		return colors;
	}
	
	public final CPDateTime GetChildDateTime(Element element)
	{
		CPDateTime dateTime = null;
		String text = GetChildText(element, false);
		if (text != null)
			dateTime = CPUtil.ToDateTime(text);
		return dateTime;
	}
	
	public final boolean GetChildItemTextList(String strItem, ArrayList<String> arrItemText)
	{
		return GetChildItemTextList(m_element, strItem, arrItemText, m_bEnableUTF8Mode);
	}

	/**
	 * Collects text from all descendants with the tag, in document order, and appends it to
	 * arrItemText without clearing the list. Only the first child node is read, and only when it
	 * is text, so items without leading text are skipped. The result is always true.
	 */
	public final boolean GetChildItemTextList(Element element, String strItem, ArrayList<String> arrItemText, boolean bUTF8Mode)
	{
		NodeList itemNodes = element.getElementsByTagName(strItem);
		
		int numItem = itemNodes.getLength();
		for (int k = 0; k < numItem; k++) {
			Element item = (Element)itemNodes.item(k);
			Node itemText = item.getFirstChild();
			if (itemText != null && itemText.getNodeType() == Node.TEXT_NODE) {
				String text = itemText.getNodeValue();
				arrItemText.add(text);
			}
		}
		return true;
	}
	
	public CPArray<Element> GetChildElementList(String strElement) { return GetChildElementList(m_element, strElement); }

	/**
	 * getElementsByTagName searches the whole subtree, so nested elements with the same tag are
	 * included along with direct children; the matches are copied into a new CPArray.
	 */
	static public CPArray<Element> GetChildElementList(Element element, String strElement)
	{
		NodeList childNodes = element.getElementsByTagName(strElement);

		CPArray<Element> arrElements = new CPArray<Element>();
		int numChild = childNodes.getLength();
		for (int k = 0; k < numChild; k++) {
			Element elementChild = (Element)childNodes.item(k);
			arrElements.Add(elementChild);
		}
		return arrElements;
	}

	/**
	 * Builds a typed object in two steps: a fresh instance of xmlClass analyzes the element, then
	 * New() on that analyzed instance yields the object that analyzes it again and is returned.
	 * Any failure calls CPAPI.STOP and returns null.
	 */
	public static CPXMLElement AnalyzeChild(Element child, Class< ? extends CPXMLElement> xmlClass)
	{
		CPXMLElement xmlChild = null;
		try {			
			xmlChild = xmlClass.newInstance();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		}
		if (xmlChild == null) {
			CPAPI.STOP(1, "CPXMLElement.AnalyzeChild [1]");
			return null;
		}
		
		if (!xmlChild.Analyze(child)) {
			CPAPI.STOP(1, "CPXMLElement.AnalyzeChild [2]");
			return null;
		}
		
		CPXMLElement xmlNext = (CPXMLElement)xmlChild.New();
		if (!xmlNext.Analyze(child)) {
			CPAPI.STOP(1, "CPXMElement.AnalyzeChild [3]");
			return null;
		}
		
		return xmlNext;
	}
	
	public boolean AnalyzeChildToArray(Element element, String strChildElement, CPParamArray paramArray)
	{
		CPArray<Element> arrElements = GetChildElementList(element, strChildElement);
		// One seed serves every match: it analyzes each element before New() produces the object
		// that analyzes it again, gets this element as owner and is added to paramArray. The first
		// failure returns false and leaves earlier items in the array.
		CPXMLElement xmlArraySeed = (CPXMLElement)paramArray.NewElementObject();
		for (int k = 0; k < arrElements.GetSize(); k++) {
			Element childElement = arrElements.GetAt(k);
			if (!xmlArraySeed.Analyze(childElement)) {
				CPAPI.STOP(1, "CPXMElement.AnalyzeChildToArray [1]");
				return false;
			}
			
			CPXMLElement xmlChild = (CPXMLElement)xmlArraySeed.New();
			if (!xmlChild.Analyze(childElement)) {
				CPAPI.STOP(1, "CPXMElement.AnalyzeChildToArray [2]");
				return false;
			}

			xmlChild.SetOwner(this);
			paramArray.Add(xmlChild, false);			
		}
		return true;
	}
}
