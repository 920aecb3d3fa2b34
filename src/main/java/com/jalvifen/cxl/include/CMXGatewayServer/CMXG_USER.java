/*
 * Defines the reserved group names and three blocks of negative indexes: groups, special entries
 * and rights. Index 0 is kept as the unknown index.
 */
package com.jalvifen.cxl.include.CMXGatewayServer;

public interface CMXG_USER {
	public static final String		STRING_GROUP_SEPARATOR ="@";
	public static final String		STRING_GROUP_ALL ="@GroupAll";
	public static final String		STRING_GROUP_WAITING_FOR_APPROVAL ="@GroupWaitingForApproval";	
	public static final String		STRING_GROUP_PANEL ="@GroupPanel";
	public static final String		STRING_GROUP_LISTENER ="@GroupListener";	

	public static final int		INDEX_UNKNOWN = 0;	
	// Group and special indexes count downwards from their base
	public static final int		INDEX_GROUP_BASE = -10;
	/**
	 * Group indexes run from -10 to -13, and INDEX_GROUP_END names the last of them, -13.
	 */
	public static final int		INDEX_GROUP_ALL = INDEX_GROUP_BASE-0;
	public static final int		INDEX_GROUP_WAITING_FOR_APPROVAL = INDEX_GROUP_BASE-1;
	public static final int		INDEX_GROUP_PANEL = INDEX_GROUP_BASE-2;
	public static final int		INDEX_GROUP_LISTENER = INDEX_GROUP_BASE-3;	
	public static final int		INDEX_GROUP_END = INDEX_GROUP_LISTENER;	
	/**
	 * Count of group indexes: -10 - (-13) + 1 = 4, which matches the four group names above.
	 */
	public static final int		INDEX_GROUP_NUM = INDEX_GROUP_BASE-INDEX_GROUP_END+1;		

	public static final int		INDEX_SPECIAL_BASE = -1000;
	/**
	 * Special indexes take -1000 to -1007, then -1010 to -1012, leaving -1008 and -1009 unused.
	 * INDEX_SPECIAL_END sets -1999 as the bottom of the block.
	 */
	public static final int		INDEX_SPECIAL_AUTO_VIDEO = INDEX_SPECIAL_BASE-0;
	public static final int		INDEX_SPECIAL_MIXING_VIDEO = INDEX_SPECIAL_BASE-1;
	public static final int		INDEX_SPECIAL_COWORK_VIDEO = INDEX_SPECIAL_BASE-2;
	public static final int		INDEX_SPECIAL_MEDIA_VIDEO = INDEX_SPECIAL_BASE-3;
	public static final int		INDEX_SPECIAL_DOCUMENT_VIDEO = INDEX_SPECIAL_BASE-4;	
	public static final int		INDEX_SPECIAL_SELF = INDEX_SPECIAL_BASE-5;		
	public static final int		INDEX_SPECIAL_PEER = INDEX_SPECIAL_BASE-6;		
	public static final int		INDEX_SPECIAL_SPEAKER = INDEX_SPECIAL_BASE-7;			
	
	public static final int		INDEX_SPECIAL_SECOND_SELF = INDEX_SPECIAL_BASE-10;
	public static final int		INDEX_SPECIAL_SECOND_PEER = INDEX_SPECIAL_BASE-11;
	public static final int		INDEX_SPECIAL_SECOND_SPEAKER = INDEX_SPECIAL_BASE-12;	
	public static final int		INDEX_SPECIAL_END = INDEX_SPECIAL_BASE-999;	
		
	// Right indexes count upwards from their base
	public static final int		INDEX_SPECIAL_RIGHT_BASE = -1100;
	/**
	 * Each offset equals the matching CMXG_RIGHT_BIT position, so a right's index is -1100 plus
	 * its bit. For example, PRESENTER at bit 2 gives -1098. The block spans -1100 to -1093, inside
	 * the special range.
	 */
	public static final int		INDEX_SPECIAL_RIGHT_DELEGATE = INDEX_SPECIAL_RIGHT_BASE+0;
	public static final int		INDEX_SPECIAL_RIGHT_MASTER = INDEX_SPECIAL_RIGHT_BASE+1;	
	public static final int		INDEX_SPECIAL_RIGHT_PRESENTER = INDEX_SPECIAL_RIGHT_BASE+2;
	public static final int		INDEX_SPECIAL_RIGHT_SPEAKER = INDEX_SPECIAL_RIGHT_BASE+3;
	public static final int		INDEX_SPECIAL_RIGHT_JOINER = INDEX_SPECIAL_RIGHT_BASE+4;	
	
	public static final int		INDEX_SPECIAL_RIGHT_REMOTE_CONTROLLER = INDEX_SPECIAL_RIGHT_BASE+5;	
	public static final int		INDEX_SPECIAL_RIGHT_DRAW_CONTROLLER = INDEX_SPECIAL_RIGHT_BASE+6;	
	public static final int		INDEX_SPECIAL_RIGHT_SERVICE_CONTROLLER = INDEX_SPECIAL_RIGHT_BASE+7;		
}
