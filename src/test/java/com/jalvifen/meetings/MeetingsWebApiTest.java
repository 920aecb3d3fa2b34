package com.jalvifen.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.jalvifen.meetings.MeetingsApp.CXEL_RESULT;
import com.jalvifen.standin.StandIns;

/** The front app's web API calls (MeetingsApp, MeetingsCommand) against the stand-in servers (users of stubs/server/seed.json). */
@RunWith(RobolectricTestRunner.class)
public class MeetingsWebApiTest {

	@ClassRule
	public static StandIns standIns = new StandIns();

	/** Login keeps the session of the last good login; a wrong password and a disabled account are told apart. */
	@Test
	public void loginWithRightAndWrongPassword() {
		assertTrue(MeetingsCommand.getCommand().onLogin(false, "host@meetings.example", "Meet1234!"));
		assertEquals("host@meetings.example", MeetingsApp.m_strUserId);
		// The token is kept to prove that the failed logins below leave it untouched.
		String token = MeetingsApp.m_strAccessToken;
		assertTrue(!token.isEmpty());

		assertEquals(CXEL_RESULT.UNAUTHORIZED, MeetingsApp.obtainAccessToken(false, "host@meetings.example", "Meet1234?"));
		assertEquals(CXEL_RESULT.NOT_CERTIFIED, MeetingsApp.obtainAccessToken(false, "off@meetings.example", "Gone1234!"));
		// Neither failure replaces the session: the user and token still match the first good
		// login.
		assertEquals("host@meetings.example", MeetingsApp.m_strUserId);
		assertEquals(token, MeetingsApp.m_strAccessToken);

		HashMap<String, Object> me = new HashMap<>();
		// getMyInfo fills the map it is given and returns only a result code.
		assertEquals(CXEL_RESULT.SUCCESS, MeetingsApp.getMyInfo(me));
		assertEquals("Dana Host", me.get("userName"));
	}

	/** A room made through the create form is listed, read, changed and deleted; the form's local times come back in UTC. */
	@Test
	public void roomCreateListModifyDelete() {
		assertEquals(CXEL_RESULT.SUCCESS, MeetingsApp.obtainAccessToken(false, "host@meetings.example", "Meet1234!"));

		// The external list names the same guest twice, and creation still has to succeed.
		HashMap<String, Object> created = MeetingsApp.createConf(roomForm("Design review", "2468", "guest@meetings.example|guest@meetings.example"));
		assertNotNull(created);
		String roomNo = String.valueOf(created.get("roomNo"));
		// The PIN comes from the server, so only its length is fixed here.
		assertEquals(9, ((String) created.get("pinCode")).length());

		HashMap<String, Object> listed = findListed(roomNo);
		assertEquals("Design review", listed.get("title"));
		assertEquals("2468", listed.get("roomPassword"));
		// The form's start is 20300101100000; the listed start is nine hours earlier, at 010000,
		// which is the shift the test expects from gmtOffset -540.
		assertEquals("20300101010000", listed.get("startDate"));
		assertEquals("host@meetings.example", listed.get("creatorId"));

		// The modify form has an empty password and no externalList. Afterwards the password reads
		// null and internalUsers is empty, while the PIN is unchanged.
		assertNotNull(MeetingsApp.modifyConf(roomForm("Design review, moved", "", ""), roomNo));
		HashMap<String, Object> info = MeetingsApp.getConfInfo(roomNo);
		assertEquals("Design review, moved", info.get("title"));
		assertNull(info.get("roomPassword"));
		assertEquals(0, ((ArrayList<?>) info.get("internalUsers")).size());
		assertEquals(created.get("pinCode"), info.get("pinCode"));

		assertEquals(CXEL_RESULT.SUCCESS, MeetingsApp.removeConf(roomNo));
		assertNull(MeetingsApp.getConfInfo(roomNo));
		assertNull(findListed(roomNo));
		// A second remove of the same room gets FAIL rather than SUCCESS.
		assertEquals(CXEL_RESULT.FAIL, MeetingsApp.removeConf(roomNo));
	}

	private static ArrayList<SimpleEntry<String, String>> roomForm(String strTitle, String strPassword, String strExternalList) {
		ArrayList<SimpleEntry<String, String>> form = new ArrayList<>();
		form.add(new SimpleEntry<>("roomPasswd", strPassword));
		form.add(new SimpleEntry<>("title", strTitle));
		form.add(new SimpleEntry<>("agenda", "Screens"));
		form.add(new SimpleEntry<>("isPublic", "1"));
		form.add(new SimpleEntry<>("conflistMode", "0"));
		form.add(new SimpleEntry<>("startDate", "20300101100000"));
		form.add(new SimpleEntry<>("endDate", "20300101110000"));
		form.add(new SimpleEntry<>("gmtOffset", "-540"));
		form.add(new SimpleEntry<>("userPolicyCode", "meeting"));
		form.add(new SimpleEntry<>("attendeeMaskingLevel", "0"));
		form.add(new SimpleEntry<>("cameraTurnOn", "true"));
		form.add(new SimpleEntry<>("mikeTurnOn", "false"));
		// externalList is left out of the form when empty rather than sent blank.
		if (!strExternalList.isEmpty()) form.add(new SimpleEntry<>("externalList", strExternalList));
		return form;
	}

	private static HashMap<String, Object> findListed(String strRoomNo) {
		ArrayList<HashMap<String, Object>> list = new ArrayList<>();
		assertEquals(CXEL_RESULT.SUCCESS, MeetingsApp.getConfList(list));
		for (HashMap<String, Object> room : list) {
			// roomNo is compared as text through String.valueOf, the same conversion used on the
			// create result.
			if (String.valueOf(room.get("roomNo")).equals(strRoomNo)) return room;
		}
		// null means the room is not in the list, which the test expects after removal.
		return null;
	}
}
