/*
 * Pointer shape that adds nothing to its parent's fields or behavior.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

public class IXGMsgElement_drawShapePointerArrow extends IXGMsgElement_drawShapePointer
{

	public IXGMsgElement_drawShapePointerArrow() 
	{
	}
}
