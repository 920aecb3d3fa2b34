/*
 * Header of an interface message: the message type as text, a message ID, callee and caller, and
 * an ordered array of multipart descriptors. The type is kept as a string and converted to and
 * from an int through CMXGUTIL on each access. XML always has Type; MsgID, Callee, Caller and
 * MultiPartDataList are written only when they are non-empty, and parsing reads back the same
 * tags. Multipart lookups are linear scans over the array in insertion order, and the first ID
 * that matches wins.
 */
package com.jalvifen.cxl.include.CMXGateway;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamArray;
import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

///////////////////////////////////////////////////////////////
//   Interface Message - header element
///////////////////////////////////////////////////////////////

public class IXGMsgHeader extends IXGMsgElement
{
    public String m_strCaller;
    public String m_strCallee;
    public String m_strType;
    public String m_strMsgID;
    /**
     * Order is the order of Add calls or of the parsed list; GetCurrentMultiPartData and
     * FindNextMultiPartData depend on it.
     */
    public CPParamArray<IXGMsgMultiPartData> m_arrMultiPartData;

    public IXGMsgHeader()
    {
        m_strType = "";
        m_strMsgID = "";
        m_strCallee = "";
        m_strCaller = "";
        m_arrMultiPartData = new CPParamArray<>(IXGMsgMultiPartData.class);
    }

    public final int GetMsgType() { return CMXGUTIL.GetMsgType(m_strType); }
    public final void SetMsgType(int nMsgType) { m_strType = CMXGUTIL.GetMsgTypeString(nMsgType); }

    public final void SetMsgID(String strMsgID) { m_strMsgID = strMsgID; }
    public final void SetCallee(String strCallee) { m_strCallee = strCallee; }
    public final void SetCaller(String strCaller) { m_strCaller = strCaller; }

    public final int GetMultiPartDataCount() { return m_arrMultiPartData.GetSize(); }
    public final IXGMsgMultiPartData GetMultiPartDataAt(int nIndex)
    {
        return m_arrMultiPartData.GetAt( nIndex );
    }

    /**
     * Returns the first entry whose current file size differs from its current position, that is,
     * one not yet fully transferred. For example, with (size, pos) pairs (10,10), (5,2) and (4,0)
     * it returns the second entry. If every entry is finished, the loop runs to the end and
     * returns the last entry; an empty array gives null.
     */
    public final IXGMsgMultiPartData GetCurrentMultiPartData()
    {
        IXGMsgMultiPartData multiPartData = null;
        for( int i = 0; i < m_arrMultiPartData.GetSize(); i++ )
        {
            multiPartData = m_arrMultiPartData.GetAt(i);
            if( multiPartData.GetTransferInfo().m_nCurrentFileSize != multiPartData.GetTransferInfo().m_nCurrentFilePos ) break;
        }
        return multiPartData;
    }

    /**
     * This is a linear scan that returns the first entry with this ID, or null; duplicate IDs are
     * not detected.
     */
    public final IXGMsgMultiPartData FindMultiPartData(String strDataID)
    {
        for( int i = 0; i < m_arrMultiPartData.GetSize(); i++ )
        {
            IXGMsgMultiPartData multiPartData = m_arrMultiPartData.GetAt(i);
            if( multiPartData.GetID().equals(strDataID) ) return multiPartData;
        }
        return null;
    }

    /**
     * Returns the entry right after the first ID match, in array order. With IDs [a, b],
     * FindNext("a") gives b, while FindNext("b") and an unknown ID both give null.
     */
    public final IXGMsgMultiPartData FindNextMultiPartData(String strDataID)
    {
        for( int i = 0; i < m_arrMultiPartData.GetSize(); i++ )
        {
            IXGMsgMultiPartData multiPartData = m_arrMultiPartData.GetAt(i);
            if( multiPartData.GetID().equals(strDataID) )
            {
                // Moving past the match and returning at once means only the element that follows
                // is looked at.
                i++;
                if( i == m_arrMultiPartData.GetSize() ) return null;
                return m_arrMultiPartData.GetAt(i);
            }
        }
        return null;
    }

    /**
     * Nothing checks for duplicate IDs; SetData copies the pool into the new entry and records its
     * size, and the result of the array's Add is returned.
     */
    public final int AddMultiPartData(String strDataID, CPPool data)
    {
        IXGMsgMultiPartData multiPartData = new IXGMsgMultiPartData();
        multiPartData.SetID( strDataID );
        multiPartData.SetData( data );

        return m_arrMultiPartData.Add(multiPartData);
    }

    /**
     * This adds an entry that starts with an empty pool.
     */
    public final int AddMultiPartData(String strDataID)
    {
        return AddMultiPartData(strDataID, new CPPool());
    }

    public final void RemoveMultiPartData(int nIndex) { m_arrMultiPartData.RemoveAt(nIndex); }
    public final void RemoveMultiPartDataAll() { m_arrMultiPartData.RemoveAll(); }

    @Override
    protected void OnCopy(CPParamObject src)
    {
        super.OnCopy( src );

        IXGMsgHeader header = (IXGMsgHeader)src;
        m_strType = header.m_strType;
        m_strMsgID = header.m_strMsgID;
        m_strCallee = header.m_strCallee;
        m_strCaller = header.m_strCaller;

        // The multipart array is replaced through CPParamArray.Copy from the source header.
        m_arrMultiPartData.Copy( header.m_arrMultiPartData );
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        AddTagWithData( strXML, "Type", m_strType );
        if( CPString.IsEmpty(m_strMsgID) == false ) AddTagWithData( strXML, "MsgID", m_strMsgID );
        if( CPString.IsEmpty(m_strCallee) == false ) AddTagWithData( strXML, "Callee", m_strCallee );
        if( CPString.IsEmpty(m_strCaller) == false ) AddTagWithData( strXML, "Caller", m_strCaller );

        // Only the entries' ID, Channel and Size tags are written, so the pool bytes never appear
        // in the XML.
        if( m_arrMultiPartData.GetSize() > 0 ) AddTagWithDataArray( strXML, "MultiPartDataList", "MultiPartData", m_arrMultiPartData );

        return true;
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node nodeChild, int nNodeType, String strNodeName)
    {
        if( nNodeType != Node.ELEMENT_NODE ) return true;
        Element element = (Element)nodeChild;
        
        if( strNodeName.equals("Type") ) m_strType = GetChildText(element, "");
        if( strNodeName.equals("MsgID") ) m_strMsgID = GetChildText(element, "");
        if( strNodeName.equals("Callee") ) m_strCallee = GetChildText(element, "");
        if( strNodeName.equals("Caller") ) m_strCaller = GetChildText(element, "");

        // The list result is returned so that a failure in an entry is passed up to the caller;
        // every other tag returns true.
        if( strNodeName.equals("MultiPartDataList") ) return AnalyzeChildToArray( element, "MultiPartData", m_arrMultiPartData );

        return true;
    }
}
