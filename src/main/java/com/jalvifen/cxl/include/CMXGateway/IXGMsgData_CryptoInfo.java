/*
 * Carries crypto settings in a message's data section: a signal crypto type, an RTP crypto type,
 * and four byte pools for public, private and encoded signal and RTP keys. Type codes are turned
 * into XML text with CMXG_CRYPTO_TYPE.ToStringType and read back with ToType. On write, a type
 * equal to NONE and an empty pool are both left out. Parsing fills the same fields from tags of
 * the same names and chains to the base for ResultCode.
 */
package com.jalvifen.cxl.include.CMXGateway;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPool;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

///////////////////////////////////////////////////////////////
//   Interface Message - Crypto Info Data element
///////////////////////////////////////////////////////////////

public class IXGMsgData_CryptoInfo extends IXGMsgData
{
    public int m_nSignalType;
    public int m_nRTPType;

    public CPPool m_poolPublicKey;
    public CPPool m_poolPrivateKey;

    public CPPool m_poolEncodedSignalKey;
    public CPPool m_poolEncodedRTPKey;

    /**
     * Every type starts at NONE and every pool starts empty, so a new object writes no crypto
     * tags.
     */
    public IXGMsgData_CryptoInfo()
    {
        m_nSignalType = CMXG_CRYPTO_TYPE.NONE;
        m_nRTPType = CMXG_CRYPTO_TYPE.NONE;

        m_poolPublicKey = new CPPool();
        m_poolPrivateKey = new CPPool();
        m_poolEncodedSignalKey = new CPPool();
        m_poolEncodedRTPKey = new CPPool();
    }

    @Override
    protected void OnCopy(CPParamObject src)
    {
        // The pools are filled with Copy rather than reassigned, so this object keeps its own four
        // pool instances.
        IXGMsgData_CryptoInfo info = (IXGMsgData_CryptoInfo)src;
        m_nSignalType = info.m_nSignalType;
        m_nRTPType = info.m_nRTPType;

        m_poolPublicKey.Copy( info.m_poolPublicKey );
        m_poolPrivateKey.Copy( info.m_poolPrivateKey );
        m_poolEncodedSignalKey.Copy( info.m_poolEncodedSignalKey );
        m_poolEncodedRTPKey.Copy( info.m_poolEncodedRTPKey );

        super.OnCopy( src );
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node nodeChild, int nNodeType, String strNodeName)
    {
        if( nNodeType != Node.ELEMENT_NODE ) return true;
        Element element = (Element)nodeChild;

        // Type tags return at once; pool tags fall through to the base call, which also handles
        // ResultCode.
        if( strNodeName.equals("SignalType") )       { m_nSignalType = CMXG_CRYPTO_TYPE.ToType(GetChildText(element, "")); return true; }
        if( strNodeName.equals("RTPType") )          { m_nRTPType = CMXG_CRYPTO_TYPE.ToType(GetChildText(element, "")); return true; }

        if( strNodeName.equals("PublicKey") )        { GetChildPool(element, m_poolPublicKey); }
        if( strNodeName.equals("PrivateKey") )       { GetChildPool(element, m_poolPrivateKey); }

        if( strNodeName.equals("EncodedSignalKey") ) { GetChildPool(element, m_poolEncodedSignalKey); }
        if( strNodeName.equals("EncodedRTPKey") )    { GetChildPool(element, m_poolEncodedRTPKey); }

        // For tags not matched here, the base reads ResultCode and returns true.
        return super.OnAnalyzeChildNode(nodeChild, nNodeType, strNodeName);
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        // The base adds no tags and returns true, so the crypto tags are the only ones written
        // here.
        if( super.OnMakeXML(strXML) == false ) return false;

        // NONE is left out on write, so parsing a message without the tag leaves the field at its
        // prior value, which is NONE on a new object.
        if( m_nSignalType != CMXG_CRYPTO_TYPE.NONE ) AddTagWithData( strXML, "SignalType", CMXG_CRYPTO_TYPE.ToStringType(m_nSignalType) );
        if( m_nRTPType != CMXG_CRYPTO_TYPE.NONE ) AddTagWithData( strXML, "RTPType", CMXG_CRYPTO_TYPE.ToStringType(m_nRTPType) );

        if( m_poolPublicKey.IsEmpty() == false ) AddTagWithData( strXML, "PublicKey", m_poolPublicKey );
        if( m_poolPrivateKey.IsEmpty() == false ) AddTagWithData( strXML, "PrivateKey", m_poolPrivateKey );

        if( m_poolEncodedSignalKey.IsEmpty() == false ) AddTagWithData( strXML, "EncodedSignalKey", m_poolEncodedSignalKey );
        if( m_poolEncodedRTPKey.IsEmpty() == false ) AddTagWithData( strXML, "EncodedRTPKey", m_poolEncodedRTPKey );

        return true;
    }
}
