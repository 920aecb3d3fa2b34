/*
 * Gives CMXGClientManager a hand-built join response and checks what it reads from the user list.
 * Its own attendee index and rights come from the entry whose ID equals the login user ID. The
 * presenter is the joined user with the presenter bit in the same group room as that entry. The
 * list puts decoy presenters ahead of the real one, so a search that takes the first entry with
 * the presenter bit would fail.
 */
package com.jalvifen.cxl.src;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfUserInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_joinConf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rights the conference screens ask for, read from the user list of a join response. */
@RunWith(RobolectricTestRunner.class)
public class CMXGClientManagerTest {

	/**
	 * Builds one list entry; its string index is "u" followed by the attendee index.
	 */
	private static IXGMsgData_ConfUserInfo user(String strID, int nAttdIndex, int nRight, boolean bJoined, int nGroupRoomIndex) {
		IXGMsgData_ConfUserInfo info = new IXGMsgData_ConfUserInfo();
		info.m_strID = strID;
		info.m_strIndex = "u" + nAttdIndex;
		info.m_nAttdIndex = nAttdIndex;
		info.m_nRight = nRight;
		info.m_bJoined = bJoined;
		info.m_nGroupRoomIndex = nGroupRoomIndex;
		return info;
	}

	@Test
	public void rightsComeFromOwnEntryAndPresenterFromJoinedUserOfOwnRoom() {
		CMXGClientManager manager = new CMXGClientManager();
		// The ID that OnEventConfJoined looks up in the list to find its own entry.
		manager.m_userLoginInfo.m_strUserID = "me";

		IXGMsgData_response_joinConf joined = new IXGMsgData_response_joinConf();
		joined.m_confInfo.m_arrConfUserList.Add(user("eve", 10003, 4, true, 2));	// presenter, other room
		joined.m_confInfo.m_arrConfUserList.Add(user("ann", 10004, 4, false, 1));	// presenter, not joined
		joined.m_confInfo.m_arrConfUserList.Add(user("me", 10001, 2 | 8, true, 1));	// master and speaker
		joined.m_confInfo.m_arrConfUserList.Add(user("bob", 10002, 4, true, 1));	// presenter
		manager.OnEventConfJoined(joined);

		assertEquals(10001, manager.GetMyAttdIndex());
		// The rights 2 | 8 on the entry for "me" give master and speaking, and without bit 4 it is
		// not the presenter.
		assertTrue(manager.IsMasterRight());
		assertTrue(manager.IsSpeakingAvailableRight());
		assertFalse(manager.IsPresenterRight());
		assertTrue(manager.IsPresenterExisted());
		// "eve" is joined but in room 2, and "ann" is in room 1 but not joined, so "bob" is the
		// only entry that matches.
		assertEquals("bob", manager.FindConfPresenterUserInfo().m_strID);
		assertEquals(10002, manager.FindConfUserInfoByID("bob").m_nAttdIndex);
		assertNull(manager.FindConfUserInfoByID("nobody"));
	}
}
