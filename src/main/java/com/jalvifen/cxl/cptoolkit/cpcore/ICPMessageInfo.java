/*
 * Defines a message passed over channels. A request carries a callee and a parameter array; a
 * result carries a status code and text plus its own result parameter buffer. Every
 * result-parameter method hands this message to the matching ICPServiceAPI call. Stream flags,
 * action flags and the stream ID are plain stored values read by ICPInvokeInfo and by logging. The
 * static NewMessage and NewResultMessage factories build the two kinds.
 */
package com.jalvifen.cxl.cptoolkit.cpcore;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPEvent;
import com.jalvifen.cxl.cptoolkit.inc.CPFIELD;
import com.jalvifen.cxl.cptoolkit.inc.CPMESSAGE;
import com.jalvifen.cxl.cptoolkit.inc.CPOPAQUE;
import com.jalvifen.cxl.cptoolkit.inc.CPPARAMETER;
import com.jalvifen.cxl.cptoolkit.inc.HCPPARAMETER;

public class ICPMessageInfo extends CPMESSAGE {
	//////////////////////////////////////////////////////////////
public int m_nStatusCode;
public String m_strStatusText;

/**
 * True only for messages built by NewResultMessage.
 */
public boolean m_bResultMessage;
/**
 * The result paired with this message. DetachResultMessage hands it over and leaves null behind.
 */
public ICPMessageInfo m_messageResult;
/**
 * Exists only after CreateResultEvent, so SetResultEvent must not be called before it.
 */
public CPEvent m_eventResult;
public ICPParameter m_paramResult;

// MESSAGE VALUES
protected int m_uActionFlags;
/**
 * Bit 4 selects log level 11 in Logging, and a -1 channel timeout in
 * ICPInvokeInfo.GetChannelTimeout.
 */
protected int m_uStreamFlags;
protected int m_uStreamID;

//////////////////////////////////////////////////////////////
// CONSTRUCTOR
public ICPMessageInfo() {
	super();

	// Created for every message, so GetResultParamCount and GetResultParamInfo never find it null.
	m_paramResult = new ICPParameter();
}

// Parameter
public final int GetResultParamCount() {
	return m_paramResult.GetParamNum();
}

public final CPPARAMETER[] GetResultParamInfo() {
	return m_paramResult.LockParam();
}

public final boolean EmptyResultParam() {
	// This and every result-parameter method below delegate to ICPServiceAPI, passing this
	// message.
	return ICPServiceAPI.EmptyResultParam(this);
}

public final boolean MoveResultParam(HCPPARAMETER lphParamSrc) {
	return ICPServiceAPI.MoveResultParam(this, lphParamSrc);
}

public final boolean CopyResultParam(HCPPARAMETER lphParamSrc) {
	return ICPServiceAPI.CopyResultParam(this ,lphParamSrc);
}

public final boolean CopyResultParamPtr(CPPARAMETER[] lpDataSrc) {
	return ICPServiceAPI.CopyResultParamPtr(this, lpDataSrc);
}

public final boolean AddResultParam(HCPPARAMETER lphParamSrc) {
	return ICPServiceAPI.AddResultParam(this, lphParamSrc);
}

public final boolean AddResultParamPtr(CPPARAMETER[] lpDataSrc) {
	return ICPServiceAPI.AddResultParamPtr(this, lpDataSrc);
}

public final boolean AddResultParamField(CPFIELD lpField) {
	return ICPServiceAPI.AddResultParamField(this, lpField);
}

public final boolean AddResultParamInt(int nValue) {
	return ICPServiceAPI.AddResultParamInt(this, nValue);
}

public final boolean AddResultParamInt64(long i64value) {
	return ICPServiceAPI.AddResultParamInt64(this, i64value);
}

public final boolean AddResultParamString(String lpszValue) {
	return ICPServiceAPI.AddResultParamString(this, lpszValue);
}

public final boolean AddResultParamOpaque(CPOPAQUE lpValue) {
	return ICPServiceAPI.AddResultParamOpaque(this, lpValue);
}

public final boolean SetResultParam(HCPPARAMETER lphParamSrc) {
	return ICPServiceAPI.SetResultParam(this, lphParamSrc);
}

public final boolean SetResultParamPtr(CPPARAMETER[] lpDataSrc) {
	return ICPServiceAPI.SetResultParamPtr(this, lpDataSrc);
}

public final boolean SetResultParamField(CPFIELD lpField) {
	return ICPServiceAPI.SetResultParamField(this, lpField);
}

public final boolean SetResultParamInt(int nValue) {
	return ICPServiceAPI.SetResultParamInt(this, nValue);
}

public final boolean SetResultParamInt64(long i64value) {
	return ICPServiceAPI.SetResultParamInt64(this, i64value);
}

public final boolean SetResultParamString(String lpszValue) {
	return ICPServiceAPI.SetResultParamString(this, lpszValue);
}

public final boolean SetResultParamOpaque(CPOPAQUE lpValue) {
	return ICPServiceAPI.SetResultParamOpaque(this, lpValue);
}

/**
 * Logs at level 11 when stream flag 4 is set, and at level 10 otherwise.
 */
public final void Logging(String strText) {
	if( (this.GetStreamFlags() & 4) != 0 )
		ICPServiceAPI.LOGGING(11, strText);
	else
		ICPServiceAPI.LOGGING(10, strText);
}

//////////////////////////////////////////////////
// MESSAGE METHOD
public final boolean IsResultMessage() {
	return m_bResultMessage;
}

public final void CreateResultEvent() {
	m_eventResult = new CPEvent(false, true);
}

public final void SetResultEvent() {
	m_eventResult.SetEvent();
}

public final int GetActionFlags() {
	return m_uActionFlags;
}

public final void SetActionFlags(int uFlags) {
	m_uActionFlags = uFlags;
}

public final int GetStreamFlags() {
	return m_uStreamFlags;
}

public final void SetStreamFlags(int uFlags) {
	m_uStreamFlags = uFlags;
}

public final int GetStreamID() {
	return m_uStreamID;
}

public final void SetStreamID(int uStreamID){
	m_uStreamID = uStreamID;
}

public final ICPMessageInfo GetResultMessage() {
	return m_messageResult;
}

public final void SetResultMessage(ICPMessageInfo resultMsg) {
	m_messageResult = resultMsg;
}

public final ICPMessageInfo DetachResultMessage() {
	// Ownership of the result passes to the caller, and a second call returns null.
	ICPMessageInfo msgResult = m_messageResult;
	m_messageResult = null;

	return msgResult;
}

public final void DestroyMessage() {

}

public static final ICPMessageInfo NewMessage() {
	// Builds a request with no callee and no parameters.
	return ICPMessageInfo.NewMessage(null, 0, null);
}

public static final ICPMessageInfo NewMessage(String str, int nParamNum,
											 CPPARAMETER[] lpsParam) {
	ICPMessageInfo request = new ICPMessageInfo();
	request.strCallee = str;
	request.nParamNum = nParamNum;
	// The parameter array is stored by reference, not copied.
	request.param = lpsParam;

	return request;
}

public  static final ICPMessageInfo NewResultMessage() {
	// Defaults to stream ID 65535 and status 200, with no text and no parameters.
	return ICPMessageInfo.NewResultMessage(65535, 200,
		null, 0, null);
}

public  static final ICPMessageInfo NewResultMessage(int uStreamID, int nStatusCode, 
										   String strStatusText) {

	return ICPMessageInfo.NewResultMessage(uStreamID, nStatusCode, strStatusText, 0, null);
}

public  static final ICPMessageInfo NewResultMessage(int uStreamID, int nStatusCode, String strStatusText,
											int nParamNum, CPPARAMETER[] lpsParam) {
	ICPMessageInfo response = new ICPMessageInfo();

	response.m_bResultMessage = true;
	response.m_nStatusCode = nStatusCode;
	response.m_strStatusText = strStatusText;
	// A result message always has "." as its callee.
	response.strCallee = ".";
	response.nParamNum = nParamNum;
	response.param = lpsParam;

	// Links the result to the stream the request came from.
	response.SetStreamID(uStreamID);

	return response;
}


}
