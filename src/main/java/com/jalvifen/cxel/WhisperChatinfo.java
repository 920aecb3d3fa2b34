package com.jalvifen.cxel;

/**
 * One whisper (1:1) chat of the whisper list: the peer's id, read as ChatTargetID and as strUserID,
 * and the whisper group id.
 */
public class WhisperChatinfo extends Chatinfo {
    public String ChatTargetID;

    public WhisperChatinfo(String strUserID, String strUserName, String strGroupId) {
        // The base gets the peer id, an empty string and false; name and group id are set after
        // the base constructor runs.
        super(strUserID, "", false);
        this.ChatTargetID = strUserID;
        this.strUserName = strUserName;
        this.strGroupId = strGroupId;
    }
}
