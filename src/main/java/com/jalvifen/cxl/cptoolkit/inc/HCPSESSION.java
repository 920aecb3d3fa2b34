/*
 * Declares a session handle through which named channels are connected and found, a session event
 * listener is set and read, and the stream content info, content length and write interval are
 * read and written. Each setter for these stream settings also takes a bPost flag.
 */
package com.jalvifen.cxl.cptoolkit.inc;

// HCPSESSION Interface
public interface HCPSESSION extends HCPOBJECT
{
	public abstract boolean CloseSession();
	/**
	 * Besides the channel name, ConnectChannel takes a listener for that channel's events, a user
	 * data object and an int option, and returns an HCPCHANNEL handle.
	 */
	public abstract HCPCHANNEL ConnectChannel(String strChannelName, CPChannelEventListener eventListener, Object userData, int nOption);
	public abstract HCPCHANNEL FindChannel(String strChannelName);
	public abstract CPSessionEventListener GetSessionEventListener();
	public abstract int GetSessionState();
	public abstract boolean GetSessionStreamContentInfo(CPSTREAMCONTENTINFO streamContentInfo);
	public abstract int GetSessionStreamContentLength();
	public abstract int GetSessionWriteIntervalTime();
	public abstract boolean IsLoopbackSession();
	public abstract boolean SetSessionEventListener(CPSessionEventListener eventListener);
	public abstract boolean SetSessionStreamContentInfo(CPSTREAMCONTENTINFO streamContentInfo, boolean bPost);
	public abstract boolean SetSessionStreamContentLength(int nStreamContentLength, boolean bPost);
	public abstract boolean SetSessionWriteIntervalTime(int nWriteIntervalTime, boolean bPost);
}
