/*
 * Common base for every interface-message element; both overrides only pass control on to
 * CPXMLElement, so subclasses that call super pass through here to reach CPXMLElement.
 */
package com.jalvifen.cxl.include.CMXGateway;

import com.jalvifen.cxl.cptoolkit.cpfl.CPParamObject;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.cptoolkit.cpxml.CPXMLElement;

///////////////////////////////////////////////////////////////
//   Interface Message - Basic element
///////////////////////////////////////////////////////////////

public class IXGMsgElement extends CPXMLElement
{
    @Override
    protected void OnCopy(CPParamObject src)
    {
        super.OnCopy( src );
    }

    @Override
    protected boolean OnMakeXML(CPString strXML)
    {
        return super.OnMakeXML(strXML);
    }
}
