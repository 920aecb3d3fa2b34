/*
 * Describes one binary attachment: an ID, a channel number, a size, a byte pool and transfer info.
 * XML carries only ID, Channel and Size, so the pool bytes travel outside the XML.
 * BuildTransferInfo loads the transfer info from the descriptor and caller values before a
 * transfer, and IXGMsgHeader.GetCurrentMultiPartData compares its current size and position to
 * pick the entry in progress.
 */
package com.jalvifen.cxl.include.CMXGateway;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

///////////////////////////////////////////////////////////////
//   Interface Message - MultiPartData element
///////////////////////////////////////////////////////////////

public class IXGMsgMultiPartData extends IXGMsgElement
{
    public String m_strID;
    public int m_idChannel;
    public int m_lSize;
    public CPPool m_poolData;
	public CMXGTransferInfo m_transferInfo;

    public IXGMsgMultiPartData()
    {
        m_strID = "";
        // 0xffff is also the default used when parsing a Channel tag.
        m_idChannel = 0xffff;
        m_lSize = 0;
        m_poolData = new CPPool();
		m_transferInfo = new CMXGTransferInfo();
    }

    public String GetID() { return m_strID; }
    public int GetChannelID() { return m_idChannel; }
    public int GetSize() { return m_lSize; }
    public CPPool GetData() { return m_poolData; }

    public void SetID(String strID) { m_strID = strID; }
    public void CreateID() { m_strID = CPString.CreateGUID(); }
    public void SetChannelID(int idChannel) { m_idChannel = idChannel; }

    /**
     * Size is taken from the argument and the bytes are copied into this object's own pool, which
     * is never replaced.
     */
    public void SetData(CPPool data)
    {
        m_lSize = data.GetSize();
        m_poolData.Copy(data);
    }

    public Object GetTransferUserData() {
        return m_transferInfo.m_userData;
    }
    public CMXGTransferInfo GetTransferInfo() { return m_transferInfo; }
    /**
     * The current file size comes from m_lSize, so SetData or a parsed Size must come before this
     * call, or the entry would count as finished or wrong in GetCurrentMultiPartData.
     */
    public void BuildTransferInfo(int nFileNum, int nFilePos, int nTotalFileSize, int nTotalFilePos, Object userData )
    {
		m_transferInfo.m_idChannel = GetChannelID();
		m_transferInfo.m_strID = GetID();
		m_transferInfo.m_userData = userData;

		m_transferInfo.m_nFileNum = nFileNum;
		m_transferInfo.m_nFilePos = nFilePos;
		m_transferInfo.m_nTotalFileSize = nTotalFileSize;
		m_transferInfo.m_nTotalFilePos = nTotalFilePos;
		m_transferInfo.m_nCurrentFileSize = m_lSize;

        m_transferInfo.AddPosition(0);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node nodeChild, int nNodeType, String strNodeName)
    {
        if( nNodeType != Node.ELEMENT_NODE ) return true;
        Element element = (Element)nodeChild;

        if( strNodeName.equals("ID") ) m_strID = GetChildText(element, "");
        if( strNodeName.equals("Channel") ) m_idChannel = GetChildInt(element, 0xffff);
        // A missing or unreadable Size defaults to 0 through GetChildInt.
        if( strNodeName.equals("Size") ) m_lSize = GetChildInt(element, 0);

        return true;
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        AddTagWithData( strXML, "ID", m_strID );
        AddTagWithData( strXML, "Channel", m_idChannel );
        AddTagWithData( strXML, "Size", m_lSize );
        return true;
    }

    @Override
    protected void OnCopy(CPParamObject src)
    {
        super.OnCopy( src );

        IXGMsgMultiPartData data = (IXGMsgMultiPartData)src;
        m_strID = data.m_strID;
        m_idChannel = data.m_idChannel;
        m_lSize = data.m_lSize;
        // The pool is copied into the existing pool instead of being shared with the source.
        m_poolData.Copy( data.m_poolData );
    }
}
