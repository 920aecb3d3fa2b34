/*
 * Carries a group device on or off notice made of a device type, a group room index, a group index
 * and an on flag. OnAnalyzeChildNode sets each field from the child element with the matching
 * name. OnMakeXML appends the same four tag names after the base class's tags. OnCopy copies the
 * four values before passing the source to the base class.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGateway.IXGMsgData;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class IXGMsgData_groupDeviceTurned extends IXGMsgData
{
  public int	m_nDeviceType;
  public int	m_nGroupRoomIndex;
  public int	m_nGroupIndex;
  public boolean	m_bTurnOn;
    
  public IXGMsgData_groupDeviceTurned()
  {
	  m_nDeviceType = 0;
	  // -1 stays until a GroupRoomIndex element is parsed, because the current value is passed to
	  // GetChildInt as its default.
	  m_nGroupRoomIndex = -1;
	  m_nGroupIndex = 0;
	  m_bTurnOn = false;
  }
    /**
     * The cast throws ClassCastException for a source of any other type. This class's fields are
     * copied first, then the base class copies its own.
     */
    protected void OnCopy(CPParamObject pSrc)
    {
    	IXGMsgData_groupDeviceTurned pData = (IXGMsgData_groupDeviceTurned)pSrc;
      m_nDeviceType = pData.m_nDeviceType;
      m_nGroupRoomIndex = pData.m_nGroupRoomIndex;
      m_nGroupIndex = pData.m_nGroupIndex;
      m_bTurnOn = pData.m_bTurnOn;
        super.OnCopy(pSrc);
    }
    
    /**
     * Called once per child node. Non-element nodes are accepted with true and never reach the
     * base class.
     */
    protected boolean OnAnalyzeChildNode( Node p, int nType, String strName)
    {
    	if( nType != Node.ELEMENT_NODE )
			return true;
		Element element = (Element)p;
      if( strName.equals( "DeviceType" ) )
      {
    	  String strType = GetChildText( element, "" );
          // An empty DeviceType text returns false at once, so the base class does not see that
          // node.
          if( strType.equals( "" ))
  			return false;	 
          
          m_nDeviceType = CMXG_DEVICE_TYPE.ToType(strType);
      }
      
      if( strName.equals( "GroupRoomIndex" ) ) m_nGroupRoomIndex = GetChildInt( element, m_nGroupRoomIndex );
      if( strName.equals( "GroupIndex" ) ) m_nGroupIndex = GetChildInt( element, m_nGroupIndex );
      // The flag is read from a TurnOn element, as OnMakeXML writes it, or from a TargetIndex
      // element.
      if( strName.equals( "TurnOn" ) || strName.equals( "TargetIndex" ) ) m_bTurnOn = GetChildBoolean( element, m_bTurnOn );
        // Every other element, matched or not, goes to the base class, and its result is returned.
        return super.OnAnalyzeChildNode( p, nType, strName );
    }
    

    /**
     * Base tags come first. If the base class fails, false is returned and none of this class's
     * tags are added.
     */
    protected boolean OnMakeXML( CPString strXML )
    {
        if( super.OnMakeXML( strXML ) == false ) return false;
        AddTagWithData( strXML, "DeviceType", CMXG_DEVICE_TYPE.ToStringType(m_nDeviceType) );
        AddTagWithData( strXML, "GroupRoomIndex", m_nGroupRoomIndex );
        AddTagWithData( strXML, "GroupIndex", m_nGroupIndex );
        AddTagWithData( strXML, "TurnOn", m_bTurnOn );
        
        return true;
    }
}
