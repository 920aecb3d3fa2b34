/*
 * Carries a change to a group user: an attendee index plus two pairs of right and state integers.
 * OnAnalyzeChildNode reads each integer from the child element of the same name, and OnMakeXML
 * writes all five after the base class's tags, under those names. OnCopy copies them and then
 * delegates to the base class.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_groupUserChangedInfo extends IXGMsgData
{
  public int	m_nAttdIndex;
  public int	m_nMainRight;
  public int	m_nMainState;
  public int	m_nRight;
  public int	m_nState;
  
  public IXGMsgData_groupUserChangedInfo()
  {
	// -1 stays until an AttdIndex element is parsed, because each read passes the field's current
	// value to GetChildInt as its default.
	m_nAttdIndex = -1;
    m_nMainRight = 0;
    m_nMainState = 0;
    m_nRight = 0;
    m_nState = 0;
  }
  
    protected void OnCopy(CPParamObject pSrc)
    {
    	// The cast throws ClassCastException for a source of any other type.
    	IXGMsgData_groupUserChangedInfo pData = (IXGMsgData_groupUserChangedInfo)pSrc;
      m_nAttdIndex = pData.m_nAttdIndex;
      m_nMainRight = pData.m_nMainRight;
      m_nMainState = pData.m_nMainState;
      m_nRight = pData.m_nRight;
      m_nState = pData.m_nState;
        super.OnCopy(pSrc);
    }
    
    protected boolean OnAnalyzeChildNode( Node p, int nType, String strName)
    {
    	// Non-element nodes return true without reaching the base class. Every element goes on to
    	// the base class after any match, and the base class's result is returned.
    	if( nType != Node.ELEMENT_NODE )
			return true;
		Element element = (Element)p;
      if( strName.equals( "AttdIndex" ) ) m_nAttdIndex = GetChildInt( element, m_nAttdIndex );
      if( strName.equals( "MainRight" ) ) m_nMainRight = GetChildInt( element, m_nMainRight );
      if( strName.equals( "MainState" ) ) m_nMainState = GetChildInt( element, m_nMainState );
      if( strName.equals( "Right" ) ) m_nRight = GetChildInt( element, m_nRight );
      if( strName.equals( "State" ) ) m_nState = GetChildInt( element, m_nState );
      return super.OnAnalyzeChildNode( p, nType, strName );
    }
    

    protected boolean OnMakeXML( CPString strXML )
    {
      // If the base class fails, false is returned before any of the five tags is added.
      if( super.OnMakeXML( strXML ) == false ) return false;
      AddTagWithData( strXML, "AttdIndex", m_nAttdIndex );
      AddTagWithData( strXML, "MainRight", m_nMainRight );
      AddTagWithData( strXML, "MainState", m_nMainState );
      AddTagWithData( strXML, "Right", m_nRight );
      AddTagWithData( strXML, "State", m_nState );
      return true;
    }
}
