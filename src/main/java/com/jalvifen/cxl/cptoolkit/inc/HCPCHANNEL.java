/*
 * Channel handle contract that adds listener access, name and state queries, send and receive
 * stream counts and clearing, and closing on top of HCPOBJECT.
 */
package com.jalvifen.cxl.cptoolkit.inc;

public interface HCPCHANNEL extends HCPOBJECT
{

	boolean SetChannelEventListener(final CPChannelEventListener listener);

	CPChannelEventListener GetChannelEventListener();

	String GetChannelName();

	int GetChannelState();

	int GetSendStreamCount();

	int GetRecvStreamCount();

	boolean IsSendStreamEmpty();

	boolean IsRecvStreamEmpty();

	boolean RemoveSendStreamAll();

	boolean RemoveRecvStreamAll();

	boolean CloseChannel();

}
