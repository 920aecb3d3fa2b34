/*
 * Wraps a channel handle from CPAPI so callers can close it, read its name and state, and store
 * user data or info objects through the CPObject base. Instance methods forward either to the
 * handle or to inherited object methods, and they are synchronized on the wrapper. The static
 * helpers build a new wrapper around a given handle, or fetch the current channel from CPAPI and
 * return null or false when there is none. FromHandle and every static helper create a new wrapper
 * on each call, so the synchronized locks only order calls made through one wrapper instance.
 */
package com.jalvifen.cxl.cptoolkit.cpfl;

import com.jalvifen.cxl.cptoolkit.inc.CPAPI;
import com.jalvifen.cxl.cptoolkit.inc.HCPCHANNEL;
import com.jalvifen.cxl.cptoolkit.inc.HCPOBJECT;

public class CPChannel extends CPObject
{
	/**
	 * Holds the same handle passed to the CPObject base, but typed as HCPCHANNEL so CloseChannel,
	 * GetChannelName and GetChannelState can call it without a cast.
	 */
	protected HCPCHANNEL m_hChannel = null;

	public CPChannel(HCPCHANNEL hChannel)
	{
		super(hChannel);
		this.m_hChannel = hChannel;
	}

	/**
	 * Returns the handle held by the CPObject base rather than m_hChannel, typed as the general
	 * HCPOBJECT.
	 */
	public synchronized HCPOBJECT GetHandle()
	{
		return this.m_hObject;
	}

	/**
	 * Returns no cached instance: each call wraps the handle in a fresh object, so two wrappers of
	 * one channel do not share a lock.
	 */
	public static CPChannel FromHandle(HCPCHANNEL hChannel)
	{
		return new CPChannel(hChannel);
	}


	/**
	 * Returns null when CPAPI reports no current channel, otherwise a new wrapper, so results from
	 * separate calls are never the same object.
	 */
	public final static CPChannel GetCurrentChannel()
	{
		HCPCHANNEL hChannel = CPAPI.GetCurrentChannel();
		if (hChannel == null) return null;
		return new CPChannel(hChannel);
	}


	public final synchronized boolean CloseChannel()
	{
		return this.m_hChannel.CloseChannel();
	}

	public final synchronized String GetChannelName()
	{
		return this.m_hChannel.GetChannelName();
	}

	public final synchronized int GetChannelState()
	{
		return this.m_hChannel.GetChannelState();
	}

	/**
	 * Channel data is the base object's user-data slot, so GetObjectUserData and SetObjectUserData
	 * see the same value.
	 */
	public final synchronized Object GetChannelData()
	{
		return GetObjectUserData();
	}

	public final synchronized boolean SetChannelData(Object objChannelData)
	{
		return SetObjectUserData(objChannelData);
	}

	public final static Object GetCurrentChannelData()
	{
		CPChannel channel = GetCurrentChannel();
		if (channel == null) return null;
		return channel.GetChannelData();
	}

	public final static boolean SetCurrentChannelData(Object objChannelData)
	{
		CPChannel channel = GetCurrentChannel();
		if (channel == null) return false;
		return channel.SetObjectUserData(objChannelData);
	}

	public final synchronized boolean GetChannelInfo(CPParamObject channelInfo)
	{
		return GetObjectInfo(channelInfo);
	}

	public final synchronized boolean SetChannelInfo(CPParamObject channelInfo)
	{
		return SetObjectInfo(channelInfo);
	}

	/**
	 * Both static overloads build a throwaway wrapper around hChannel and call the synchronized
	 * instance method on it.
	 */
	public final static boolean GetChannelInfo(HCPCHANNEL hChannel, CPParamObject channelInfo)
	{
		return (new CPChannel(hChannel)).GetChannelInfo(channelInfo);
	}

	public final static boolean SetChannelInfo(HCPCHANNEL hChannel, CPParamObject channelInfo)
	{
		return (new CPChannel(hChannel)).SetChannelInfo(channelInfo);
	}

	/**
	 * Returns false without touching channelInfo when there is no current channel.
	 */
	public final static boolean GetCurrentChannelInfo(CPParamObject channelInfo)
	{
		CPChannel channel = GetCurrentChannel();
		if (channel == null) return false;
		return channel.GetChannelInfo(channelInfo);
	}

	public final static boolean SetCurrentChannelInfo(CPParamObject channelInfo)
	{
		CPChannel channel = GetCurrentChannel();
		if (channel == null) return false;
		return channel.SetChannelInfo(channelInfo);
	}

	public final synchronized boolean GetChannelInfo(String strName, CPParamObject channelInfo)
	{
		return GetObjectInfo(strName, channelInfo);
	}

	public final synchronized boolean SetChannelInfo(String strName, CPParamObject channelInfo)
	{
		return SetObjectInfo(strName, channelInfo);
	}

	/**
	 * The named-info variants pass the handle straight to the static base methods, without
	 * creating a wrapper.
	 */
	public final static boolean GetChannelInfo(HCPCHANNEL hChannel, String strName, CPParamObject channelInfo)
	{
		return GetObjectInfo(hChannel, strName, channelInfo);
	}

	public final static boolean SetChannelInfo(HCPCHANNEL hChannel, String strName, CPParamObject channelInfo)
	{
		return SetObjectInfo(hChannel, strName, channelInfo);
	}

	public final static boolean GetCurrentChannelInfo(String strName, CPParamObject channelInfo)
	{
		CPChannel channel = GetCurrentChannel();
		if (channel == null) return false;
		return channel.GetChannelInfo(strName, channelInfo);
	}

	public final static boolean SetCurrentChannelInfo(String strName, CPParamObject channelInfo)
	{
		CPChannel channel = GetCurrentChannel();
		if (channel == null) return false;
		return channel.SetChannelInfo(strName, channelInfo);
	}
}
