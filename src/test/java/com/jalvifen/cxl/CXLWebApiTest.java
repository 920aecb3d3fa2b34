package com.jalvifen.cxl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.standin.StandIns;

/** The conference core's web API calls (CXLAppManager) against the stand-in servers (rooms of stubs/server/seed.json). */
@RunWith(RobolectricTestRunner.class)
public class CXLWebApiTest {

	@ClassRule
	public static StandIns standIns = new StandIns();

	/** A room found by its PIN gives the gateway's address; an unknown room is refused. */
	@Test
	public void mobileInformationGivesTheGatewayAddress() throws Exception {
		CMConfMobileEnv.WEBAPI_URL = "https://conference.example";
		JSONObject room = CXLAppManager.GetConfInfo("", "111222333");
		String roomNo = String.valueOf(room.getInt("roomNo"));

		assertEquals("conference.example:5050", CXLAppManager.GetServerHostByWeb(CMConfMobileEnv.WEBAPI_URL, "", "", roomNo, ""));
		assertEquals("unauthorized", CXLAppManager.GetServerHostByWeb(CMConfMobileEnv.WEBAPI_URL, "", "", "99999", ""));
	}

	/** A guest's TID is extended; one the server doesn't know is refused, so a reconnect counts that attempt. */
	@Test
	public void onlyAKnownTidIsExtended() throws Exception {
		CMConfMobileEnv.WEBAPI_URL = "https://conference.example";
		CPString tid = new CPString();
		assertEquals(200, CXLAppManager.StartSimpleMConf("111222333", tid, new CPString()));

		assertTrue(CXLAppManager.extendTidExpDate(tid.toString()));
		assertFalse(CXLAppManager.extendTidExpDate("no-such-tid"));
	}
}
