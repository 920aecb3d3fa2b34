/*
 * Holds one conference's room, creator, schedule, policy and media settings as public mutable
 * fields.
 */
package com.jalvifen.meetings;

class ConfInfo {
	public String	strRoomNo;
	public String	strPassword;
	public String strTitle;
	public String strCreatorID;
	public String strCreatorName;
	public String strAgenda;
	public String strStartDate;
	public String strEndDate;
	public String strConfStat;
	
	public boolean	bFreeConf;
	public boolean	bRunning;

	public String	strPolicyType;
	public String	strPincode;
	public boolean	bMikeTurnOn;
	public boolean  bCameraTurnOn;
	public int		conflistMode;
	public boolean	bSeminar;

	/**
	 * Every string starts empty, every flag false and conflistMode 0, so a new instance can be
	 * read without null checks.
	 */
	ConfInfo() {
		strRoomNo ="";
		strPassword ="";
		strTitle = "";
		strCreatorID = "";
		strCreatorName = "";
		strAgenda ="";
		strStartDate ="";
		strEndDate ="";
		strConfStat = "";
		bFreeConf=false;
		bSeminar=false;
		bRunning=false;

		strPolicyType = "";
		strPincode ="";
		bMikeTurnOn=false;
		bCameraTurnOn=false;
		 conflistMode=0;
	}
}
