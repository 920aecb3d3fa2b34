/*
 * Holds the data payload of an interface message: it reads a ResultCode child from XML and keeps a
 * map of byte pools, keyed by ID, that are linked to the header's multipart list. Pools are
 * collected with AddLinkedMultiPartData, and RegisterLinkedToMultiPartData then appends one header
 * entry per pool. MoveLinkedMultiPartDataTo and CopyLinkedMultiPartDataFrom pair map keys with
 * header entries by ID and transfer pool contents in opposite directions. Subclasses add their own
 * tags and chain to this class for ResultCode.
 */
package com.jalvifen.cxl.include.CMXGateway;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPMap;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.cpsupport.POSITION;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

///////////////////////////////////////////////////////////////
//   Interface Message - Data element
///////////////////////////////////////////////////////////////

public class IXGMsgData extends IXGMsgElement
{
    /**
     * Text form of the result; IXGMsgMessage rewrites it and converts it to and from an int
     * through CMXGUTIL.
     */
    public String m_strResultCode = "";

    public CPMap<String,CPPool> m_mapLinkedMultiPartData = new CPMap<>();
    public int GetLinkedMultiPartDataCount() { return m_mapLinkedMultiPartData.GetCount(); }
    public void AddLinkedMultiPartData(String strID, CPPool data)
    {
        // An empty ID is replaced by a new GUID so every pool gets a key; SetAt with a key already
        // present replaces that key's pool.
        if( CPString.IsEmpty( strID ) ) strID = CPString.CreateGUID();
        m_mapLinkedMultiPartData.SetAt( strID, data );
    }

    /**
     * Appends one header entry per map key on each call, so calling twice adds every ID twice; the
     * return value is the map size, not the header count.
     */
    public int RegisterLinkedToMultiPartData(IXGMsgMessage msg)
    {
        for( POSITION pos = m_mapLinkedMultiPartData.GetStartPosition(); pos != null; pos = pos.GetNextPosition() )
        {
            String strDataID = m_mapLinkedMultiPartData.GetKey( pos );
            CPPool data = (CPPool)pos.GetAt();
            msg.GetHeader().AddMultiPartData( strDataID, data );
        }
        return m_mapLinkedMultiPartData.GetCount();
    }

    /**
     * Only IDs that already exist in the header are handled; the map pool's contents go into the
     * matching header entry's pool, and unmatched IDs are skipped.
     */
    public void MoveLinkedMultiPartDataTo(IXGMsgMessage msg)
    {
        for( POSITION pos = m_mapLinkedMultiPartData.GetStartPosition(); pos != null; pos = pos.GetNextPosition() )
        {
            String strDataID = m_mapLinkedMultiPartData.GetKey( pos );
            CPPool data = (CPPool)pos.GetAt();

            IXGMsgMultiPartData multiPartData = msg.GetHeader().FindMultiPartData( strDataID );
            if( multiPartData != null ) multiPartData.GetData().Move(data);
        }
    }

    /**
     * This is the reverse of MoveLinkedMultiPartDataTo: header entry contents are copied into the
     * linked pools, so the map keys must already be set before this is called.
     */
    public void CopyLinkedMultiPartDataFrom(IXGMsgMessage msg)
    {
        for( POSITION pos = m_mapLinkedMultiPartData.GetStartPosition(); pos != null; pos = pos.GetNextPosition() )
        {
            String strDataID = m_mapLinkedMultiPartData.GetKey( pos );
            CPPool data = (CPPool)pos.GetAt();

            IXGMsgMultiPartData multiPartData = msg.GetHeader().FindMultiPartData( strDataID );
            if( multiPartData != null ) data.Copy( multiPartData.GetData() );
        }
    }

    @Override
    protected void OnCopy(CPParamObject src)
    {
        super.OnCopy( src );

        // The cast assumes src has the same runtime type as this object.
        IXGMsgData data = (IXGMsgData)src;
        m_strResultCode = data.m_strResultCode;
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node nodeChild, int nNodeType, String strNodeName)
    {
        // Non-element nodes are ignored, and returning true lets the caller keep parsing siblings.
        if( nNodeType != Node.ELEMENT_NODE ) return true;
        Element element = (Element)nodeChild;

        if( strNodeName.equals("ResultCode") ) m_strResultCode = GetChildText(element, "");
        return true;
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        // Returns true without adding tags, so subclasses that call it append their tags to an
        // empty base.
        return true;
    }
}
