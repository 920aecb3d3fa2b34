/*
 * Checks gateway message XML. roundTrip builds a message with a type, a callee and a new ID,
 * writes it with MakeXML, and parses it into a fresh message, checking ID, type and callee. Each
 * test then reads its data back with GetData. The cases cover a binary key, text with XML special
 * and non-ASCII characters, a freehand shape, call-code enums, quiz stats, and Copy giving
 * independent lists. The last test drives CMXGatewaySocket's message list directly to show an
 * event from another thread is queued while a handler still runs.
 */
package com.jalvifen.cxl.include.CMXGateway;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalvifen.cxl.cptoolkit.cpsupport.CPColor;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPPoint;
import com.jalvifen.cxl.cptoolkit.cpsupport.CPString;
import com.jalvifen.cxl.include.CMXGatewayServer.CMXG_ATTEND_TYPE;
import com.jalvifen.cxl.include.CMXGatewayServer.CMXG_CALL_NUMBER_TYPE;
import com.jalvifen.cxl.include.CMXGatewayServer.CMXG_CALL_PROTOCOL;
import com.jalvifen.cxl.include.CMXGatewayServer.CMXG_VIDEO_RES;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_AddressInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ChatMessage;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_ConfTargetUserInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_OrgAddressInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_QuizStatInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_QuizUserInfo;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_cmdAddDrawShape;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_queryAddressGroupList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_response_queryAddressList;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgData_startup;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShape;
import com.jalvifen.cxl.include.CMXGatewayServer.IXGMsgElement_drawShapeFreeLine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Gateway messages written to XML as the socket sends them and parsed back as it receives them. */
@RunWith(RobolectricTestRunner.class)
public class IXGMsgMessageTest {

	private static IXGMsgMessage roundTrip(int nMsgType, String strCallee, IXGMsgData data) {
		IXGMsgMessage message = new IXGMsgMessage();
		message.GetHeader().SetMsgType(nMsgType);
		message.GetHeader().SetCallee(strCallee);
		// The ID is generated before MakeXML so that it appears in the XML and can be compared
		// after parsing.
		message.NewMsgID();
		message.SetData(data);

		CPString strXML = new CPString();
		assertTrue(message.MakeXML(strXML));

		IXGMsgMessage received = new IXGMsgMessage();
		assertTrue(received.ParseXML(strXML.toString()));
		assertEquals(message.GetMsgID(), received.GetMsgID());
		assertEquals(nMsgType, received.GetHeader().GetMsgType());
		assertEquals(strCallee, received.GetHeader().m_strCallee);
		return received;
	}

	@Test
	public void startupRequestKeepsVersionAndBase64Key() {
		IXGMsgData_startup startup = new IXGMsgData_startup();
		startup.m_strVersion = "1.1.9";
		startup.m_strSiteCode = "jalvifen";
		startup.m_cryptoInfo.m_nSignalType = 0;
		startup.m_cryptoInfo.m_nRTPType = 0;
		// The key holds a zero, negative bytes, '<', '&' and a newline, none of which can stand as
		// raw XML text. It must therefore travel encoded and still come back byte for byte.
		byte[] key = { 0, -1, '<', '&', 10, 0x30, -128 };
		startup.m_cryptoInfo.m_poolPublicKey.AddData(key);

		IXGMsgData_startup received = new IXGMsgData_startup();
		assertTrue(roundTrip(1, "startup", startup).GetData(received));
		assertEquals("1.1.9", received.m_strVersion);
		assertEquals("jalvifen", received.m_strSiteCode);
		assertEquals(0, received.m_cryptoInfo.m_nSignalType);
		assertArrayEquals(key, received.m_cryptoInfo.m_poolPublicKey.GetBuffer());
		// A private key left empty by the sender stays empty after parsing.
		assertTrue(received.m_cryptoInfo.m_poolPrivateKey.IsEmpty());
	}

	@Test
	public void chatEventKeepsTextStyleAndColour() {
		IXGMsgData_ChatMessage chat = new IXGMsgData_ChatMessage();
		chat.m_strUserID = "kim";
		// The quotes, ampersands, angle brackets and non-ASCII text all need escaping or encoding
		// to survive the XML.
		chat.m_strChatMsg = "a < b && \"c\" > 'd' 안녕";
		chat.m_nFontSize = 12;
		chat.m_bBold = true;
		chat.m_color = new CPColor(237, 28, 36);

		IXGMsgData_ChatMessage received = new IXGMsgData_ChatMessage();
		assertTrue(roundTrip(4, "eventConfChatMessage", chat).GetData(received));
		assertEquals("kim", received.m_strUserID);
		assertEquals(chat.m_strChatMsg, received.m_strChatMsg);
		assertEquals(12, received.m_nFontSize);
		assertTrue(received.m_bBold);
		// ToARGB is compared because the parsed colour is a different object.
		assertEquals(chat.m_color.ToARGB(), received.m_color.ToARGB());
	}

	@Test
	public void drawCommandKeepsShapeTypePointsAndColour() {
		// NewShape(2) returns the freehand-line subclass, as the cast requires.
		IXGMsgElement_drawShapeFreeLine line = (IXGMsgElement_drawShapeFreeLine) IXGMsgElement_drawShape.NewShape(2);
		line.m_arrPoint.Add(new CPPoint(1, 2));
		line.m_arrPoint.Add(new CPPoint(-3, 40));
		// An alpha of 127 checks that the alpha survives, not only the RGB channels.
		line.m_color = new CPColor(0, 162, 232, 127);
		IXGMsgData_cmdAddDrawShape command = new IXGMsgData_cmdAddDrawShape();
		command.m_strPage = "1/2";
		// After parsing, GetObject on the received holder must again be a freehand line, so the
		// XML has to carry which shape subclass to build.
		command.m_shape.Attach(line);

		IXGMsgData_cmdAddDrawShape received = new IXGMsgData_cmdAddDrawShape();
		assertTrue(roundTrip(3, "cmdAddDrawShape", command).GetData(received));
		assertEquals("1/2", received.m_strPage);
		IXGMsgElement_drawShapeFreeLine shape = (IXGMsgElement_drawShapeFreeLine) received.m_shape.GetObject();
		// The negative coordinate shows signs are kept.
		assertEquals("1,2,-3,40", shape.m_arrPoint.toString());
		assertEquals(line.m_color.ToARGB(), shape.m_color.ToARGB());
	}

	@Test
	public void addressAndTargetUserKeepCallCodesAndAttendType() {
		// Each of the three address types uses a different combination of protocol, number type
		// and video resolution, so swapped or dropped fields show up.
		IXGMsgData_AddressInfo address = new IXGMsgData_AddressInfo();
		address.m_strUserName = "Room 3";
		address.m_nType = 1;
		address.m_nCallProtocol = CMXG_CALL_PROTOCOL.SIP;
		address.m_nCallNumberType = CMXG_CALL_NUMBER_TYPE.E164;
		address.m_nCallVideoRes = CMXG_VIDEO_RES.HD;
		IXGMsgData_AddressInfo receivedAddress = new IXGMsgData_AddressInfo();
		assertTrue(roundTrip(2, "queryAddress", address).GetData(receivedAddress));
		assertEquals(CMXG_CALL_PROTOCOL.SIP, receivedAddress.m_nCallProtocol);
		assertEquals(CMXG_CALL_NUMBER_TYPE.E164, receivedAddress.m_nCallNumberType);
		assertEquals(CMXG_VIDEO_RES.HD, receivedAddress.m_nCallVideoRes);

		IXGMsgData_OrgAddressInfo orgAddress = new IXGMsgData_OrgAddressInfo();
		orgAddress.m_strCallNumber = "1001";
		orgAddress.m_nCallProtocol = CMXG_CALL_PROTOCOL.H323;
		orgAddress.m_nCallNumberType = CMXG_CALL_NUMBER_TYPE.IP;
		orgAddress.m_nCallVideoRes = CMXG_VIDEO_RES.FULL_HD;
		IXGMsgData_OrgAddressInfo receivedOrgAddress = new IXGMsgData_OrgAddressInfo();
		assertTrue(roundTrip(2, "queryOrgAddress", orgAddress).GetData(receivedOrgAddress));
		assertEquals(CMXG_CALL_PROTOCOL.H323, receivedOrgAddress.m_nCallProtocol);
		assertEquals(CMXG_CALL_NUMBER_TYPE.IP, receivedOrgAddress.m_nCallNumberType);
		assertEquals(CMXG_VIDEO_RES.FULL_HD, receivedOrgAddress.m_nCallVideoRes);

		IXGMsgData_ConfTargetUserInfo target = new IXGMsgData_ConfTargetUserInfo();
		target.m_nAttendType = CMXG_ATTEND_TYPE.ADDRESS;
		target.m_nCallProtocol = CMXG_CALL_PROTOCOL.SIP;
		target.m_nCallNumberType = CMXG_CALL_NUMBER_TYPE.E164;
		target.m_nCallVideoRes = CMXG_VIDEO_RES.VGA;
		IXGMsgData_ConfTargetUserInfo receivedTarget = new IXGMsgData_ConfTargetUserInfo();
		assertTrue(roundTrip(2, "queryConfTargetUser", target).GetData(receivedTarget));
		assertEquals(CMXG_ATTEND_TYPE.ADDRESS, receivedTarget.m_nAttendType);
		assertEquals(CMXG_CALL_PROTOCOL.SIP, receivedTarget.m_nCallProtocol);
		assertEquals(CMXG_CALL_NUMBER_TYPE.E164, receivedTarget.m_nCallNumberType);
		assertEquals(CMXG_VIDEO_RES.VGA, receivedTarget.m_nCallVideoRes);
	}

	@Test
	public void quizUsersParseAndListCopiesStandAlone() {
		IXGMsgData_QuizUserInfo answer = new IXGMsgData_QuizUserInfo();
		answer.m_strUserId = "kim";
		answer.m_nChoice = 2;
		IXGMsgData_QuizStatInfo stat = new IXGMsgData_QuizStatInfo();
		stat.m_nTotalCount = 3;
		stat.m_arrUserQuizInfo.Add(answer);
		IXGMsgData_QuizStatInfo receivedStat = new IXGMsgData_QuizStatInfo();
		assertTrue(roundTrip(4, "eventConfQuizStatInfoChanged", stat).GetData(receivedStat));
		assertEquals(1, receivedStat.m_arrUserQuizInfo.GetSize());
		assertEquals("kim", receivedStat.m_arrUserQuizInfo.GetAt(0).m_strUserId);
		assertEquals(2, receivedStat.m_arrUserQuizInfo.GetAt(0).m_nChoice);
		// The copy is taken before the second Add. It must still hold one entry, proving Copy
		// gives its own list rather than sharing the original. The address and group lists below
		// are checked the same way.
		IXGMsgData_QuizStatInfo statCopy = (IXGMsgData_QuizStatInfo) stat.Copy();
		stat.m_arrUserQuizInfo.Add(answer);
		assertEquals(1, statCopy.m_arrUserQuizInfo.GetSize());

		IXGMsgData_response_queryAddressList list = new IXGMsgData_response_queryAddressList();
		list.m_arrAddressList.Add(new IXGMsgData_AddressInfo());
		IXGMsgData_response_queryAddressList listCopy = (IXGMsgData_response_queryAddressList) list.Copy();
		list.m_arrAddressList.Add(new IXGMsgData_AddressInfo());
		assertEquals(1, listCopy.m_arrAddressList.GetSize());

		IXGMsgData_response_queryAddressGroupList groups = new IXGMsgData_response_queryAddressGroupList();
		groups.m_arrAddressGroupList.Add(new IXGMsgData_AddressInfo());
		IXGMsgData_response_queryAddressGroupList groupsCopy = (IXGMsgData_response_queryAddressGroupList) groups.Copy();
		groups.m_arrAddressGroupList.Add(new IXGMsgData_AddressInfo());
		assertEquals(1, groupsCopy.m_arrAddressGroupList.GetSize());
	}

	@Test
	public void eventArrivingWhileAnotherIsHandledIsQueuedAtOnce() {
		IXGMsgMessage second = new IXGMsgMessage();
		second.GetHeader().SetMsgType(4);
		second.GetHeader().SetCallee("eventConfUserJoined");
		second.NewMsgID();
		final CPString strXML = new CPString();
		assertTrue(second.MakeXML(strXML));

		// A one-element array lets the anonymous subclass record its result for the test thread.
		final boolean[] queued = { false };
		CMXGatewaySocket socket = new CMXGatewaySocket() {
			@Override
			protected void OnProcess_Message(IXGMsgMessage message) {
				// Only the chat event runs the scenario; the queued user-joined event returns at
				// once when it is processed.
				if (!"eventConfChatMessage".equals(message.GetHeader().m_strCallee))
					return;
				// the read thread receives the next event while this one is handled
				Thread reader = new Thread(() -> OnXMLMessageCompleted(strXML.toString(), -1));
				reader.start();
				try {
					reader.join(2000);
				} catch (InterruptedException e) {
				}
				// queued is true only if the reader finished within 2 seconds while this handler
				// was still running.
				queued[0] = !reader.isAlive();
			}
		};
		IXGMsgMessage first = new IXGMsgMessage();
		first.GetHeader().SetMsgType(4);
		first.GetHeader().SetCallee("eventConfChatMessage");
		// The first message goes straight into m_listMessage, so no connection is needed.
		socket.m_listMessage.AddTail(first);

		// The list is processed on the test thread, so the handler, and with it the reader thread,
		// runs inside this call.
		socket.OnProcess_MessageList();

		assertTrue(queued[0]);
	}
}
