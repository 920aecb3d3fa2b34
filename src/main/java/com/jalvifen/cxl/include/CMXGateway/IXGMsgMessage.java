/*
 * Top-level interface message: under a "Message" root with an XML declaration it writes Platform,
 * then Header, then Data, and parsing reads the same three children. Data is first parsed into a
 * plain IXGMsgData, which reads only ResultCode; GetData(IXGMsgData) later re-analyses the same
 * DOM element into a specific subclass and fills its linked pools from header entries. The message
 * also holds a result message behind synchronized accessors, a CPEvent signalled by
 * SetResultEvent, and a crypto type. MakeResultMessage builds a response that reuses this
 * message's ID and callee.
 */
package com.jalvifen.cxl.include.CMXGateway;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPEvent;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.cpxml.CPXMLElement;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

///////////////////////////////////////////////////////////////
//   Interface Message - Top element
///////////////////////////////////////////////////////////////

public class IXGMsgMessage extends IXGMsgElement
{
	// Operation
	protected IXGMsgMessage		m_resultMessage;
	/**
	 * This defaults to NONE and changes only through SetCryptoType.
	 */
	protected int m_nCryptoType;

	// Message elements
	protected String			m_strXML;

	protected String			m_strPlatform;
	protected IXGMsgHeader		m_header;
	protected IXGMsgData		m_data;
	
	protected CPEvent			m_eventResult;

	protected static final String IXG_MSG_CANCEL					= "cancelMessage";

	public IXGMsgMessage()
	{
		// Sets the root tag name for MakeXML and parsing.
		m_strTagName = "Message";
		m_strPlatform = "CURIX";
		m_nCryptoType = CMXG_CRYPTO_TYPE.NONE;

		m_header = new IXGMsgHeader();
		m_data = new IXGMsgData();


		m_eventResult = new CPEvent();
	}

	public String GetMsgID() { return m_header.m_strMsgID; }
    public void SetMsgID(String strMsgID) { m_header.m_strMsgID = strMsgID; }
    /**
     * This replaces the ID with the value from CPString.CreateHash(20).
     */
    public void NewMsgID() { m_header.m_strMsgID = CPString.CreateHash(20); }

	public String GetXML() { return m_strXML; }
    public IXGMsgHeader GetHeader() { return m_header; }
    public IXGMsgData GetData() { return m_data; }

    /**
     * Needs a DOM element left on m_data by an earlier parse; it returns false when there is none
     * or when analysis fails. On success the caller's pools are filled from header entries with
     * matching IDs.
     */
    public boolean GetData(IXGMsgData data)
    {
        if( m_data.m_element == null ) return false;
        if( data.Analyze(m_data.m_element) == false ) return false;

        data.CopyLinkedMultiPartDataFrom( this );
        return true;
    }

    public void SetData(IXGMsgData data)
    {
        // The binding of the current data (tag name, name, DOM element, owner) is saved here and
        // restored after the copy, so the replacement takes the old one's place rather than the
        // argument's.
        String strTagName = m_data.GetTagName();
        String strName = m_data.m_strName;
        Element element = m_data.m_element;
        CPXMLElement owner = m_data.m_owner;

        m_data = (IXGMsgData)data.Copy();

        m_data.SetTagName( strTagName );
        m_data.m_strName = strName;
        m_data.m_element = element;
        m_data.m_owner = owner;
    }

    /**
     * Fields are copied, then the DOM document is taken over and cleared on the source, so the
     * document stays with this message alone.
     */
    public void Move(IXGMsgMessage msg)
    {
        Copy( msg );
		m_document = msg.m_document;
		msg.m_document = null;
    }

    public int GetCryptoType() { return m_nCryptoType; }
    public void SetCryptoType(int nCryptoType) { m_nCryptoType = nCryptoType; }

    // helpers
    public int GetResultCode()
    {
        // Spaces become underscores before lookup, and the result is stored back; for example "NOT
        // FOUND" is looked up as "NOT_FOUND".
        m_data.m_strResultCode = m_data.m_strResultCode.replace(" ", "_");
        return CMXGUTIL.GetStringToResult( m_data.m_strResultCode );
    }
    public void SetResultCode(int nResultCode) { m_data.m_strResultCode = CMXGUTIL.GetResultToString( nResultCode ); }

	public CPEvent GetResultEvent() { return m_eventResult; }
	public void SetResultEvent() { m_eventResult.SetEvent(); }

    /**
     * A cancel is recognised by the callee name, not by the message type.
     */
    public boolean IsCancelMessage() { return IXG_MSG_CANCEL.equals(m_header.m_strCallee); }
    public boolean IsResultMessage() { return m_header.GetMsgType() == CMXG_MESSAGE.RESPONSE; }

    // response --------
    public void MakeResultMessage()
    {
        // If a result message already exists it is kept, so later calls change nothing. The new
        // response copies the msg ID and callee so it can be paired with this request.
        if( m_resultMessage != null ) return;

        m_resultMessage = new IXGMsgMessage();
        m_resultMessage.m_header.SetMsgType( CMXG_MESSAGE.RESPONSE );
        m_resultMessage.m_header.m_strMsgID = m_header.m_strMsgID;
        m_resultMessage.m_header.m_strCallee = m_header.m_strCallee;
	}

    synchronized public IXGMsgMessage GetResultMessage() {
		return m_resultMessage;
	}

    synchronized public void SetResultMessage(IXGMsgMessage resultMessage) {
		m_resultMessage = resultMessage;
	}

    /**
     * This returns the result message and clears the slot, so a second call returns null.
     */
    synchronized public IXGMsgMessage DetachResultMessage() {
		IXGMsgMessage msg = m_resultMessage;
		m_resultMessage = null;
		return msg;
	}

    // xml IO -------------
    @Override
    final public boolean MakeXML(CPString strXML)
    {
        // The XML declaration is emitted through AddStartTag before the root element is written.
        AddStartTag( strXML, "?xml version=\"1.0\" encoding=\"UTF-8\"?" );
        return super.MakeXML(strXML);
    }

    @Override
    public boolean ParseXML(String strXML)
    {
        // m_strXML is updated only when the parse succeeds.
        if( super.ParseXML(strXML) == false ) return false;
        m_strXML = strXML;
        
        return true;
    }

    // implementation
    @Override
    protected void OnCopy(CPParamObject src)
    {
        super.OnCopy( src );

        IXGMsgMessage message = (IXGMsgMessage)src;
        m_strXML = message.m_strXML;
        m_strPlatform = message.m_strPlatform;
        // Header and data are replaced by the results of their Copy calls.
        m_header = (IXGMsgHeader)message.m_header.Copy();
        m_data = (IXGMsgData)message.m_data.Copy();
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        AddTagWithData( strXML, "Platform", m_strPlatform );
        // The header is written before the data, and building stops at the first part that fails.
        boolean bRet = OnMakeXML_Header(strXML);
        if( bRet == false ) return bRet;
        bRet = OnMakeXML_Data(strXML);
        if( bRet == false ) return bRet;
        return true;
    }

    protected boolean OnMakeXML_Header(CPString strXML)
    {
        return m_header.MakeXML("Header", strXML);
    }

    protected boolean OnMakeXML_Data(CPString strXML)
    {
        return m_data.MakeXML("Data", strXML);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node nodeChild, int nNodeType, String strNodeName)
    {
        if( nNodeType != Node.ELEMENT_NODE ) return true;
        Element element = (Element)nodeChild;

        if( strNodeName.equals("Platform") ) m_strPlatform = GetChildText(element, "");

        if( strNodeName.equals("Header") ) m_header.Analyze( element );
        // This uses the base IXGMsgData, so only ResultCode is read here; typed fields come later
        // through GetData(IXGMsgData).
        if( strNodeName.equals("Data") ) m_data.Analyze( element );
        
        return true;
    }
}
