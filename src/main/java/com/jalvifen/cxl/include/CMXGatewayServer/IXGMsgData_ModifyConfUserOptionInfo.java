/*
 * Describes a change to a conference participant's microphone, speaker, camera and video-display
 * permissions as four pairs of flags. In each pair, an IsModified flag says whether that device is
 * being changed and an Allow flag holds its new value. Parsing reads whichever tags are present
 * into the matching flag, and copying duplicates all eight. OnMakeXML emits only the pairs whose
 * IsModified flag is set, then defers to the IXGMsgData base.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * 회의 참가자 옵션정보를 변경할 경우 사용. <기타-회의참가자 옵션정보 변경>
 */
public class IXGMsgData_ModifyConfUserOptionInfo extends IXGMsgData
{
    /**
     * All eight flags default to false, so a new object describes no change and writes none of its
     * own tags.
     */
    public boolean m_bModifiedAudioInput = false;   // 마이크 사용가능여부를 변경함
    public boolean m_bModifiedAudioOutput = false;  // 스피커 사용가능여부를 변경함
    public boolean m_bModifiedVideoInput = false;   // 카메라 사용가능여부를 변경함
    public boolean m_bModifiedVideoOutput = false;  // 비디오 화면표시 사용가능여부를 변경함
    public boolean m_bAllowAudioInput = false;      // 마이크 사용가능여부 m_bModifiedXXX가 true일 경우만 유효함
    public boolean m_bAllowAudioOutput = false;     // 스피커 사용가능여부 m_bModifiedXXX가 true일 경우만 유효함
    public boolean m_bAllowVideoInput = false;      // 카메라 사용가능여부 m_bModifiedXXX가 true일 경우만 유효함
    public boolean m_bAllowVideoOutput = false;     // 비디오 화면표시 사용가능여부 m_bModifiedXXX가 true일 경우만 유효함

    //////////////////////////////////////////////////////////////////////////
    // 생성자
    /**
     * 생성자
     */
    public IXGMsgData_ModifyConfUserOptionInfo()
    {
        super();
    }

    //////////////////////////////////////////////////////////////////////////
    // 가상함수 정의
    @Override
    protected void OnCopy(CPParamObject rhs)
    {
        // If rhs is a different class, this cast throws ClassCastException.
        IXGMsgData_ModifyConfUserOptionInfo src = (IXGMsgData_ModifyConfUserOptionInfo)rhs;

        m_bModifiedAudioInput = src.m_bModifiedAudioInput;
        m_bModifiedAudioOutput = src.m_bModifiedAudioOutput;
        m_bModifiedVideoInput = src.m_bModifiedVideoInput;
        m_bModifiedVideoOutput = src.m_bModifiedVideoOutput;

        m_bAllowAudioInput = src.m_bAllowAudioInput;
        m_bAllowAudioOutput = src.m_bAllowAudioOutput;
        m_bAllowVideoInput = src.m_bAllowVideoInput;
        m_bAllowVideoOutput = src.m_bAllowVideoOutput;

        super.OnCopy(rhs);
    }

    @Override
    protected boolean OnAnalyzeChildNode(Node pNode, int nNodeType, String strNodeName)
    {
        // Non-element children are accepted by returning true without touching any flag.
        if(nNodeType != Node.ELEMENT_NODE)
            return true;

        Element pElement = (Element)pNode;

        // Each tag name maps to exactly one flag. A pair absent from the XML leaves both of its
        // flags at their prior values, which on a new object means not modified.
        if(strNodeName.equals("IsModifiedAudioInput"))
        {
            m_bModifiedAudioInput = GetChildBoolean(pElement, false);
        }
        if(strNodeName.equals("IsModifiedAudioOutput"))
        {
            m_bModifiedAudioOutput = GetChildBoolean(pElement, false);
        }
        if(strNodeName.equals("IsModifiedVideoInput"))
        {
            m_bModifiedVideoInput = GetChildBoolean(pElement, false);
        }
        if(strNodeName.equals("IsModifiedVideoOutput"))
        {
            m_bModifiedVideoOutput = GetChildBoolean(pElement, false);
        }

        if(strNodeName.equals("AllowAudioInput"))
        {
            m_bAllowAudioInput = GetChildBoolean(pElement, false);
        }
        if(strNodeName.equals("AllowAudioOutput"))
        {
            m_bAllowAudioOutput = GetChildBoolean(pElement, false);
        }
        if(strNodeName.equals("AllowVideoInput"))
        {
            m_bAllowVideoInput = GetChildBoolean(pElement, false);
        }
        if(strNodeName.equals("AllowVideoOutput"))
        {
            m_bAllowVideoOutput = GetChildBoolean(pElement, false);
        }

        return super.OnAnalyzeChildNode(pNode, nNodeType, strNodeName);
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        // Example: with only m_bModifiedVideoInput true and m_bAllowVideoInput false, the output
        // holds IsModifiedVideoInput=true and AllowVideoInput=false and no other tags of this
        // class. An Allow value is never written while its IsModified flag is false, and a written
        // IsModified tag is always true.
        if(m_bModifiedAudioInput)
        {
            AddTagWithData(strXML, "IsModifiedAudioInput", m_bModifiedAudioInput);
            AddTagWithData(strXML, "AllowAudioInput", m_bAllowAudioInput);
        }
        if(m_bModifiedAudioOutput)
        {
            AddTagWithData(strXML, "IsModifiedAudioOutput", m_bModifiedAudioOutput);
            AddTagWithData(strXML, "AllowAudioOutput", m_bAllowAudioOutput);
        }
        if(m_bModifiedVideoInput)
        {
            AddTagWithData(strXML, "IsModifiedVideoInput", m_bModifiedVideoInput);
            AddTagWithData(strXML, "AllowVideoInput", m_bAllowVideoInput);
        }
        if(m_bModifiedVideoOutput)
        {
            AddTagWithData(strXML, "IsModifiedVideoOutput", m_bModifiedVideoOutput);
            AddTagWithData(strXML, "AllowVideoOutput", m_bAllowVideoOutput);
        }

        // Base-class tags follow this class's tags.
        return super.OnMakeXML(strXML);
    }
}
