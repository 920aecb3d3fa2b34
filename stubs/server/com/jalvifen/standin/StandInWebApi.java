/*
 * Stand-in for the service's web API (HTTPS, ports 443 and 8443), for the pages the app reads besides it (the app
 * store's details page with the published version, the Whale sign-in page) and for the file and image downloads.
 * Paths, parameters and JSON fields are the ones meetings/MeetingsApp, cxl/CXLAppManager and
 * cxl/CMConfMobileFileManager use. Every answer comes from StandInState.
 */
package com.jalvifen.standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import okhttp3.MultipartReader;
import okio.Okio;

import org.json.simple.JSONValue;

import com.jalvifen.standin.StandInState.Client;
import com.jalvifen.standin.StandInState.Invitee;
import com.jalvifen.standin.StandInState.Policy;
import com.jalvifen.standin.StandInState.Room;
import com.jalvifen.standin.StandInState.StoredFile;
import com.jalvifen.standin.StandInState.Tid;
import com.jalvifen.standin.StandInState.Token;
import com.jalvifen.standin.StandInState.User;

public class StandInWebApi implements HttpHandler {

	/** One request: method, path, query and form fields, uploaded files, headers. */
	static class Request {
		HttpExchange exchange;
		String method;
		String path;
		final Map<String, String> params = new HashMap<>();
		final Map<String, Upload> files = new HashMap<>();

		String Param(String key) {
			String v = params.get(key);
			return v == null ? "" : v;
		}

		String Header(String key) {
			String v = exchange.getRequestHeaders().getFirst(key);
			return v == null ? "" : v;
		}
	}

	static class Upload {
		String fileName;
		byte[] data;
	}

	/** An answer: status, content type and body. */
	static class Answer {
		int status;
		String contentType;
		byte[] body;
		String location;

		static Answer Json(int nStatus, Object value) {
			Answer a = new Answer();
			a.status = nStatus;
			a.contentType = "application/json;charset=UTF-8";
			a.body = JSONValue.toJSONString(value).getBytes(StandardCharsets.UTF_8);
			return a;
		}

		static Answer Bytes(int nStatus, String strContentType, byte[] data) {
			Answer a = new Answer();
			a.status = nStatus;
			a.contentType = strContentType;
			a.body = data;
			return a;
		}

		static Answer Html(int nStatus, String strHtml) {
			return Bytes(nStatus, "text/html;charset=UTF-8", strHtml.getBytes(StandardCharsets.UTF_8));
		}
	}

	private final StandInState m_state;

	public StandInWebApi(StandInState state) {
		m_state = state;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Answer answer;
		try {
			Request req = Parse(exchange);
			answer = Route(req);
		}
		catch (Exception e) {
			e.printStackTrace();
			answer = Json(500, "error", e.toString());
		}
		if (answer.location != null) exchange.getResponseHeaders().set("Location", answer.location);
		exchange.getResponseHeaders().set("Content-Type", answer.contentType);
		exchange.sendResponseHeaders(answer.status, answer.body.length == 0 ? -1 : answer.body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(answer.body);
		}
	}

	private Answer Route(Request req) throws Exception {
		String p = req.path;
		String m = req.method;
		if (m.equals("GET") && p.equals("/mobile/")) return Json(200, "message", "mobile api");
		if (m.equals("POST") && p.equals("/mobile/oauth/token")) return OAuthToken(req);
		if (m.equals("GET") && p.equals("/mobile/user/me")) return UserMe(req);
		if (m.equals("POST") && p.equals("/mobile/user/changePassword")) return ChangePassword(req);
		if (m.equals("POST") && p.equals("/mobile/user/changeProfile")) return ChangeProfile(req);
		if (m.equals("GET") && p.equals("/mobile/conf/list")) return ConfList(req);
		if (m.equals("POST") && p.equals("/mobile/conf")) return CreateConf(req);
		if (p.startsWith("/mobile/conf/")) {
			String roomNo = p.substring("/mobile/conf/".length());
			if (m.equals("GET")) return ConfInfo(req, roomNo);
			if (m.equals("PATCH")) return ModifyConf(req, roomNo);
			if (m.equals("DELETE")) return RemoveConf(req, roomNo);
		}
		if (m.equals("GET") && p.equals("/mobile/guest/conf")) return GuestConf(req);
		if (m.equals("POST") && p.equals("/requestMobileUserProfile")) return RequestMobileUserProfile(req);
		if (p.equals("/oauth2/v1/authorize")) return WhaleAuthorize(req);
		if (m.equals("GET") && p.equals("/store/apps/details")) return StorePage(req);
		if (m.equals("GET") && p.startsWith("/profile/")) return ProfileImage(p.substring("/profile/".length()));
		if (m.equals("GET") && p.equals("/mobile/downloadOriginalFile")) return Download(req.Param("fileIndex"));
		if (m.equals("GET") && p.equals("/file/download")) return Download(req.Param("fileIdx"));
		if (m.equals("POST")) {
			// the conference core's calls: signed with auth = SHA-256(auth prefix + timeStamp)
			switch (p) {
				case "/getMMobileInformation":
				case "/startSimpleMConf":
				case "/preparedSimpleMConf":
				case "/mobile/validateConf":
				case "/mobile/getOriginalFilePath":
				case "/extendTidExpDate":
				case "/api/sendBugReport":
				case "/file/uploadOriginalFile":
				case "/api/uploadSharedFile":
					if (!IsSigned(req)) return Code(401, null);
					return Signed(req, p);
			}
		}
		return Json(404, "message", "no such page: " + m + " " + p);
	}

	private Answer Signed(Request req, String p) {
		switch (p) {
			case "/getMMobileInformation": return MobileInformation(req);
			case "/startSimpleMConf": return StartSimpleMConf(req);
			case "/preparedSimpleMConf": return PreparedSimpleMConf(req);
			case "/mobile/validateConf": return ValidateConf(req);
			case "/mobile/getOriginalFilePath": return OriginalFilePath(req);
			case "/extendTidExpDate": return ExtendTid(req);
			case "/api/sendBugReport": return BugReport(req);
			default: return Upload(req, p.equals("/file/uploadOriginalFile"));
		}
	}

	// ---- OAuth and the signed-in user

	private Answer OAuthToken(Request req) {
		String[] basic = BasicCredentials(req);
		String grant = req.Param("grant_type");
		Client client = basic == null ? null : m_state.FindClient(basic[0], basic[1], grant);
		if (client == null) return OAuthError(401, "invalid_client", "Bad client credentials");
		if (grant.equals("client_credentials")) return TokenAnswer(m_state.IssueToken(client.id, null));

		User user = m_state.FindUser(req.Param("username"));
		boolean bSns = !req.Param("snsKey").isEmpty();
		boolean bValid;
		if (bSns) {
			bValid = user != null && user.sns && req.Param("snsKey").equalsIgnoreCase(StandInState.Sha256(m_state.snsPrefix + req.Param("timeStamp")));
		}
		else {
			bValid = user != null && m_state.CheckPassword(user.id, req.Param("password"));
		}
		if (!bValid) return OAuthError(400, "invalid_grant", "Bad credentials");
		if (!user.enabled) return OAuthError(400, "invalid_grant", "User is disabled");
		return TokenAnswer(m_state.IssueToken(client.id, user.id));
	}

	private Answer TokenAnswer(Token t) {
		Map<String, Object> body = new LinkedHashMap<>();
		body.put("access_token", t.value);
		body.put("token_type", "bearer");
		body.put("expires_in", (t.expires - System.currentTimeMillis()) / 1000);
		body.put("scope", t.userId == null ? "guest" : "user");
		return Answer.Json(200, body);
	}

	private Answer OAuthError(int nStatus, String strError, String strDescription) {
		Map<String, Object> body = new LinkedHashMap<>();
		body.put("error", strError);
		body.put("error_description", strDescription);
		return Answer.Json(nStatus, body);
	}

	/** The user behind the Bearer token, or null. */
	private User SignedInUser(Request req) {
		Token t = BearerToken(req);
		return t == null ? null : m_state.FindUser(t.userId);
	}

	private Token BearerToken(Request req) {
		String auth = req.Header("Authorization");
		if (!auth.startsWith("Bearer ")) return null;
		return m_state.FindToken(auth.substring(7).trim());
	}

	private Answer Unauthorized() {
		return OAuthError(401, "invalid_token", "Invalid access token");
	}

	private Answer UserMe(Request req) {
		User u = SignedInUser(req);
		if (u == null) return Unauthorized();
		Map<String, Object> info = new LinkedHashMap<>();
		synchronized (m_state) {
			info.put("userId", u.id);
			info.put("userName", u.name);
			info.put("email", u.email);
			info.put("userLevel", u.level);
			info.put("statCode", u.statCode);
			info.put("profileImage", u.profileImage);
			info.put("brandingInfo", u.branding);
			List<Object> policies = new ArrayList<>();
			for (Policy p : m_state.policies) {
				Map<String, Object> pv = new LinkedHashMap<>();
				pv.put("policyCode", p.code);
				pv.put("seminar", p.seminar);
				pv.put("korPolicyName", p.korName);
				pv.put("engPolicyName", p.engName);
				pv.put("userLimit", p.userLimit);
				policies.add(pv);
			}
			info.put("policyVoList", policies);
		}
		return Status(200, info);
	}

	private Answer ChangePassword(Request req) {
		User u = SignedInUser(req);
		if (u == null) return Unauthorized();
		String password;
		try {
			password = new String(Base64.getDecoder().decode(req.Param("password")), StandardCharsets.UTF_8);
		}
		catch (IllegalArgumentException e) {
			return Status(400, "password is not Base64");
		}
		if (password.isEmpty()) return Status(400, "empty password");
		m_state.SetPassword(u, password);
		return Status(200, "changed");
	}

	private Answer ChangeProfile(Request req) {
		User u = SignedInUser(req);
		if (u == null) return Unauthorized();
		Upload f = req.files.get("profile");
		if (f == null || f.data.length == 0) return Status(400, "no profile part");
		synchronized (m_state) {
			String key = StandInState.Sha256(u.id).substring(0, 16);
			m_state.profileImages.put(key, f.data);
			u.profileImage = "/profile/" + key + "?v=" + m_state.RandomHex(4);
		}
		return Status(200, u.profileImage);
	}

	private Answer ProfileImage(String strKey) {
		byte[] data;
		synchronized (m_state) {
			data = m_state.profileImages.get(strKey);
		}
		if (data == null) return Json(404, "message", "no image");
		return Answer.Bytes(200, GuessImageType(data), data);
	}

	// ---- rooms

	private Answer ConfList(Request req) {
		User u = SignedInUser(req);
		if (u == null) return Unauthorized();
		List<Object> list = new ArrayList<>();
		synchronized (m_state) {
			for (Room r : m_state.rooms.values()) {
				if (m_state.IsEnded(r) || !m_state.CanSee(r, u)) continue;
				Map<String, Object> item = new LinkedHashMap<>();
				item.put("roomNo", r.roomNo);
				item.put("title", r.title);
				item.put("ownerName", r.ownerName);
				item.put("creatorId", r.creatorId);
				item.put("roomPassword", r.password.isEmpty() ? null : r.password);
				item.put("startDate", StandInState.FormatUtc(r.start));
				item.put("endDate", StandInState.FormatUtc(r.end));
				item.put("confStat", m_state.IsCurrent(r) ? "current" : "reserved");
				item.put("policyType", r.policyCode);
				item.put("userLimit", r.userLimit);
				item.put("attendedUserCount", r.attendees.size());
				item.put("invitedUserCount", r.internalUsers.size() + r.externalUsers.size());
				item.put("waitingUserCount", r.waiting.size());
				item.put("isUserAccess", r.locked ? 0 : 1);
				item.put("isDemo", r.demo ? 1 : 0);
				item.put("useWaitingRoom", r.useWaitingRoom ? 1 : 0);
				list.add(item);
			}
		}
		return Status(200, list);
	}

	private Answer ConfInfo(Request req, String strRoomNo) {
		User u = SignedInUser(req);
		if (u == null) return Unauthorized();
		synchronized (m_state) {
			Room r = m_state.FindRoom(strRoomNo);
			if (r == null) return Status(404, "no such room");
			if (!m_state.CanSee(r, u)) return Status(403, "not allowed");
			Map<String, Object> info = RoomJson(r);
			info.put("agenda", r.agenda);
			info.put("startDate", StandInState.FormatUtc(r.start));
			info.put("endDate", StandInState.FormatUtc(r.end));
			info.put("ownerName", r.ownerName);
			info.put("conflistMode", r.conflistMode);
			info.put("cameraTurnOn", r.cameraTurnOn);
			info.put("mikeTurnOn", r.mikeTurnOn);
			info.put("isDemo", r.demo ? 1 : 0);
			info.put("attendedUserCount", r.attendees.size());
			info.put("userLimit", r.userLimit);
			info.put("useWaitingRoom", r.useWaitingRoom ? 1 : 0);
			return Status(200, info);
		}
	}

	/** The fields the guest lookup and the room page share. */
	private Map<String, Object> RoomJson(Room r) {
		Map<String, Object> info = new LinkedHashMap<>();
		info.put("roomNo", r.roomNo);
		info.put("title", r.title);
		info.put("creatorId", r.creatorId);
		info.put("roomPassword", r.password.isEmpty() ? null : r.password);
		info.put("pinCode", r.pinCode);
		info.put("policyType", r.policyCode);
		info.put("isUserAccess", r.locked ? 0 : 1);
		List<Object> internal = new ArrayList<>();
		for (Invitee i : r.internalUsers) {
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("userUcidx", i.userId);
			m.put("defUserName", i.name);
			m.put("email", i.email);
			internal.add(m);
		}
		List<Object> external = new ArrayList<>();
		for (Invitee i : r.externalUsers) {
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("externalCode", i.externalCode);
			m.put("defUserName", i.name);
			m.put("email", i.email);
			external.add(m);
		}
		info.put("internalUsers", internal);
		info.put("externalUsers", external);
		return info;
	}

	private Answer CreateConf(Request req) {
		User u = SignedInUser(req);
		if (u == null) return Unauthorized();
		synchronized (m_state) {
			if (u.level == 0) return Status(403, "this user may not host");
			if (StandInState.IsFreeUser(u) && m_state.CountOwnRooms(u) >= m_state.freeRoomLimit) {
				return Status(403, "free user room limit reached");
			}
			Room r;
			if (req.Param("simpleConf").equals("1")) {
				r = m_state.NewRoom(u, null);
				r.simple = true;
				r.title = u.name;
				r.conflistMode = 0;
				r.start = System.currentTimeMillis();
				r.end = r.start + (r.demo ? 30 : 60) * StandInState.MINUTE;
			}
			else {
				Policy policy = m_state.DefaultPolicy();
				if (!req.Param("userPolicyCode").isEmpty()) {
					policy = m_state.FindPolicy(req.Param("userPolicyCode"));
					if (policy == null) return Status(400, "unknown policy");
				}
				r = m_state.NewRoom(u, policy == null ? null : policy.code);
				String error = ApplyRoomFields(req, r);
				if (error != null) {
					m_state.RemoveRoom(r);
					return Status(400, error);
				}
			}
			Map<String, Object> info = RoomJson(r);
			info.put("startDate", StandInState.FormatUtc(r.start));
			info.put("endDate", StandInState.FormatUtc(r.end));
			return Status(200, info);
		}
	}

	private Answer ModifyConf(Request req, String strRoomNo) {
		User u = SignedInUser(req);
		if (u == null) return Unauthorized();
		synchronized (m_state) {
			Room r = m_state.FindRoom(strRoomNo);
			if (r == null) return Status(404, "no such room");
			if (!m_state.CanEdit(r, u)) return Status(403, "not the creator");
			if (!r.attendees.isEmpty()) return Status(409, "the conference is running");
			if (!req.Param("userPolicyCode").isEmpty()) {
				Policy policy = m_state.FindPolicy(req.Param("userPolicyCode"));
				if (policy == null) return Status(400, "unknown policy");
				m_state.SetPolicy(r, policy);
			}
			String error = ApplyRoomFields(req, r);
			if (error != null) return Status(400, error);
			Map<String, Object> info = RoomJson(r);
			info.put("startDate", StandInState.FormatUtc(r.start));
			info.put("endDate", StandInState.FormatUtc(r.end));
			return Status(200, info);
		}
	}

	/** The create / modify form: dates are local with gmtOffset; roomPasswd "" clears the password. */
	private String ApplyRoomFields(Request req, Room r) {
		long start, end;
		try {
			int offset = Integer.parseInt(req.params.getOrDefault("gmtOffset", "0"));
			start = StandInState.ParseLocal(req.Param("startDate"), offset);
			end = StandInState.ParseLocal(req.Param("endDate"), offset);
		}
		catch (Exception e) {
			return "bad startDate / endDate / gmtOffset";
		}
		if (end <= start) return "endDate is not after startDate";
		if (req.Param("title").trim().isEmpty()) return "empty title";
		r.start = start;
		r.end = end;
		r.title = req.Param("title");
		r.agenda = req.Param("agenda");
		r.conflistMode = req.Param("conflistMode").equals("1") ? 1 : 0;
		r.cameraTurnOn = Boolean.parseBoolean(req.Param("cameraTurnOn"));
		r.mikeTurnOn = Boolean.parseBoolean(req.Param("mikeTurnOn"));
		if (req.params.containsKey("roomPasswd")) r.password = req.Param("roomPasswd");
		m_state.SetInvitees(r, req.Param("externalList"));
		return null;
	}

	private Answer RemoveConf(Request req, String strRoomNo) {
		User u = SignedInUser(req);
		if (u == null) return Unauthorized();
		synchronized (m_state) {
			Room r = m_state.FindRoom(strRoomNo);
			if (r == null) return Status(404, "no such room");
			if (!m_state.CanEdit(r, u)) return Status(403, "not the creator");
			if (!r.attendees.isEmpty()) return Status(409, "the conference is running");
			m_state.RemoveRoom(r);
			return Status(200, "removed");
		}
	}

	/** Room lookup for the conference core, by room number or else by PIN, with a guest or a user token. */
	private Answer GuestConf(Request req) {
		if (BearerToken(req) == null) return Unauthorized();
		synchronized (m_state) {
			Room r = req.Param("roomNo").isEmpty() ? m_state.FindRoomByPin(req.Param("pinCode")) : m_state.FindRoom(req.Param("roomNo"));
			if (r == null || m_state.IsEnded(r)) return Json(404, "status", 404);
			return Status(200, RoomJson(r));
		}
	}

	// ---- the conference core's signed calls

	private Answer MobileInformation(Request req) {
		synchronized (m_state) {
			if (!req.Param("roomNo").isEmpty() && m_state.FindRoom(req.Param("roomNo")) == null) return Code(404, null);
			if (!req.Param("pinCode").isEmpty() && m_state.FindRoomByPin(req.Param("pinCode")) == null) return Code(404, null);
		}
		String host = req.Header("Host");
		if (host.startsWith("[")) host = host.substring(0, host.indexOf(']') + 1);
		else if (host.contains(":")) host = host.substring(0, host.indexOf(':'));
		Map<String, Object> response = new LinkedHashMap<>();
		List<Object> servers = new ArrayList<>();
		servers.add(host + ":" + m_state.gatewayPort);
		response.put("serverList", servers);
		return Code(200, response);
	}

	private Answer StartSimpleMConf(Request req) {
		synchronized (m_state) {
			Room r = m_state.FindRoomByPin(req.Param("pinCode"));
			if (r == null || m_state.IsEnded(r)) return Code(404, null);
			return Code(200, TidJson(r, m_state.NewTid(r, "")));
		}
	}

	/** Meet now as a guest: a new demo room hosted by the nick name's TID. */
	private Answer PreparedSimpleMConf(Request req) {
		String nick = req.Param("nickName").trim();
		if (nick.isEmpty()) return Code(400, null);
		synchronized (m_state) {
			Room r = m_state.NewRoom(null, null);
			r.simple = true;
			r.title = nick;
			r.ownerName = nick;
			r.start = System.currentTimeMillis();
			r.end = r.start + 30 * StandInState.MINUTE;
			Tid tid = m_state.NewTid(r, nick);
			r.creatorId = "tid:" + tid.tid;
			return Code(200, TidJson(r, tid));
		}
	}

	private Map<String, Object> TidJson(Room r, Tid t) {
		Map<String, Object> guest = new LinkedHashMap<>();
		guest.put("tid", t.tid);
		guest.put("nickName", t.nickName);
		guest.put("expDate", StandInState.FormatUtc(t.expires));
		Map<String, Object> response = new LinkedHashMap<>();
		response.put("roomNo", r.roomNo);
		response.put("pinCode", r.pinCode);
		response.put("guest", guest);
		return response;
	}

	private Answer ValidateConf(Request req) {
		synchronized (m_state) {
			Room r = m_state.FindRoom(req.Param("roomNo"));
			if (r == null) return Code(404, null);
			if (!r.password.isEmpty() && !r.password.equals(req.Param("roomPasswd"))) return Code(401, null);
			return Code(200, null);
		}
	}

	private Answer ExtendTid(Request req) {
		synchronized (m_state) {
			Tid t = m_state.FindTid(req.Param("tid"));
			if (t == null || m_state.FindRoom(String.valueOf(t.roomNo)) == null) return Code(404, null);
			t.expires = System.currentTimeMillis() + m_state.tidLifetime;
			Map<String, Object> response = new LinkedHashMap<>();
			response.put("tid", t.tid);
			response.put("expDate", StandInState.FormatUtc(t.expires));
			return Code(200, response);
		}
	}

	private Answer BugReport(Request req) {
		Map<String, String> report = new LinkedHashMap<>(req.params);
		synchronized (m_state) {
			m_state.bugReports.add(report);
		}
		System.err.println("bug report from " + req.Param("userId") + " in room " + req.Param("roomNo") + ": " + req.Param("report") + " (contact " + req.Param("contact") + ")");
		return Code(200, null);
	}

	/** A shared file is shown to the conference page by page; an original file (a handout) is only handed out whole. */
	private Answer Upload(Request req, boolean bOriginal) {
		Upload f = req.files.get("file");
		if (f == null) return Code(400, null);
		synchronized (m_state) {
			Room r = m_state.FindRoom(req.Param("roomNo"));
			if (r == null) return Code(404, null);
			int group;
			try {
				group = Integer.parseInt(req.params.getOrDefault("groupRoomIndex", "0"));
			}
			catch (NumberFormatException e) {
				group = 0;
			}
			String name = req.Param("fileName").isEmpty() ? f.fileName : req.Param("fileName");
			// the client types every part multipart/form-data, so the download's type comes from the name
			String type = URLConnection.guessContentTypeFromName(name);
			StoredFile sf = m_state.StoreFile(req.Param("fileIdx"), r.roomNo, req.Param("userId"), name, group, req.Param("workDate"),
					type == null ? "application/octet-stream" : type, f.data);
			sf.original = bOriginal;
			Map<String, Object> response = new LinkedHashMap<>();
			response.put("fileIdx", sf.index);
			response.put("fileName", sf.fileName);
			response.put("fileSize", sf.data.length);
			return Code(200, response);
		}
	}

	private Answer OriginalFilePath(Request req) {
		StoredFile f = m_state.FindFile(req.Param("fileIndex"));
		if (f == null) return Code(404, null);
		return Code(200, "/file/download?fileIdx=" + f.index);
	}

	private Answer Download(String strIndex) {
		StoredFile f = m_state.FindFile(strIndex);
		if (f == null) return Json(404, "message", "no such file");
		return Answer.Bytes(200, f.contentType, f.data);
	}

	// ---- Whale sign-in

	/** The sign-in page of the Whale stand-in: a form; a right password sends the browser to the redirect with a code. */
	private Answer WhaleAuthorize(Request req) {
		Client client = null;
		synchronized (m_state) {
			for (Client c : m_state.clients.values()) {
				if (c.id.equals(req.Param("client_id")) && c.grant.equals("authorization_code")) client = c;
			}
		}
		if (client == null || !client.redirectUri.equals(req.Param("redirect_uri")) || !req.Param("response_type").equals("code")) {
			return Answer.Html(400, "<html><body><p>Unknown client or redirect.</p></body></html>");
		}
		String message = "";
		if (req.method.equals("POST")) {
			User u = m_state.FindUser(req.Param("username"));
			if (u != null && u.enabled && m_state.CheckPassword(u.id, req.Param("password"))) {
				Answer a = Answer.Html(302, "");
				a.location = client.redirectUri + "?code=" + Enc(m_state.IssueAuthCode(u.id)) + "&state=" + Enc(req.Param("state"));
				return a;
			}
			message = "<p class=\"error\">Wrong ID or password.</p>";
		}
		String hidden = "";
		for (String key : new String[] {"response_type", "client_id", "redirect_uri", "state"}) {
			hidden += "<input type=\"hidden\" name=\"" + key + "\" value=\"" + Html(req.Param(key)) + "\">";
		}
		return Answer.Html(200, "<html><body><h1>Sign in</h1>" + message
				+ "<form method=\"post\" action=\"/oauth2/v1/authorize\">" + hidden
				+ "<input name=\"username\" placeholder=\"ID\"><input name=\"password\" type=\"password\">"
				+ "<button type=\"submit\">Sign in</button></form></body></html>");
	}

	private Answer RequestMobileUserProfile(Request req) {
		if (m_state.FindClient(req.Param("mobileClientKey"), req.Param("mobileClientSecret"), "password") == null) return Code(401, null);
		String userId = m_state.TakeAuthCode(req.Param("code"));
		User u = m_state.FindUser(userId);
		if (u == null) return Code(401, null);
		if (!u.enabled) return Code(403, null);
		Token t = m_state.IssueToken(req.Param("mobileClientKey"), u.id);
		Map<String, Object> profile = new LinkedHashMap<>();
		profile.put("access_token", t.value);
		profile.put("email", u.email);
		profile.put("name", u.name);
		return Code(200, JSONValue.toJSONString(profile));
	}

	// ---- app store

	/** The store's details page: the published version sits in the "htlgb" cells of the additional information. */
	private Answer StorePage(Request req) {
		if (!req.Param("id").equals(m_state.storeAppId)) return Answer.Html(404, "<html><body><p>Item not found.</p></body></html>");
		return Answer.Html(200, "<html><head><title>" + Html(m_state.storeAppId) + "</title></head><body>"
				+ "<h2>Additional information</h2>"
				+ "<div><div>Size</div><span class=\"htlgb\">Varies with device</span></div>"
				+ "<div><div>Current Version</div><span class=\"htlgb\">" + Html(m_state.storeVersion) + "</span></div>"
				+ "<div><div>Requires Android</div><span class=\"htlgb\">5.0 and up</span></div>"
				+ "</body></html>");
	}

	// ---- request parsing and answers

	private static Request Parse(HttpExchange exchange) throws IOException {
		Request req = new Request();
		req.exchange = exchange;
		req.method = exchange.getRequestMethod().toUpperCase();
		req.path = exchange.getRequestURI().getRawPath();
		ParseForm(exchange.getRequestURI().getRawQuery(), req.params);
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		byte[] body = ReadAll(exchange.getRequestBody());
		if (type == null || body.length == 0) return req;
		if (type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
			ParseForm(new String(body, StandardCharsets.UTF_8), req.params);
		}
		else if (type.toLowerCase().startsWith("multipart/")) {
			String boundary = HeaderParam(type, "boundary");
			try (MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(new java.io.ByteArrayInputStream(body))), boundary)) {
				MultipartReader.Part part;
				while ((part = reader.nextPart()) != null) {
					String disposition = part.headers().get("Content-Disposition");
					String name = HeaderParam(disposition, "name");
					String fileName = HeaderParam(disposition, "filename");
					byte[] data = part.body().readByteArray();
					if (fileName == null) {
						req.params.put(name, new String(data, StandardCharsets.UTF_8));
					}
					else {
						Upload u = new Upload();
						u.fileName = fileName;
						u.data = data;
						req.files.put(name, u);
					}
				}
			}
		}
		return req;
	}

	/** The client's signature: auth = SHA-256 hex of the site's auth prefix and the request's timeStamp. */
	private boolean IsSigned(Request req) {
		return !req.Param("timeStamp").isEmpty()
				&& req.Header("auth").equalsIgnoreCase(StandInState.Sha256(m_state.authPrefix + req.Param("timeStamp")));
	}

	private static String[] BasicCredentials(Request req) {
		String auth = req.Header("Authorization");
		if (!auth.startsWith("Basic ")) return null;
		try {
			String decoded = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
			int colon = decoded.indexOf(':');
			return colon < 0 ? null : new String[] {decoded.substring(0, colon), decoded.substring(colon + 1)};
		}
		catch (IllegalArgumentException e) {
			return null;
		}
	}

	/** {status, response} as the front app's calls read it. */
	private static Answer Status(int nStatus, Object response) {
		Map<String, Object> body = new LinkedHashMap<>();
		body.put("status", nStatus);
		if (nStatus == 200) body.put("response", response);
		else body.put("message", response);
		return Answer.Json(nStatus, body);
	}

	/** {code, response} as the conference core's calls read it. */
	private static Answer Code(int nCode, Object response) {
		Map<String, Object> body = new LinkedHashMap<>();
		body.put("code", nCode);
		body.put("response", response);
		return Answer.Json(nCode, body);
	}

	private static Answer Json(int nStatus, String key, Object value) {
		Map<String, Object> body = new LinkedHashMap<>();
		body.put(key, value);
		return Answer.Json(nStatus, body);
	}

	private static void ParseForm(String strForm, Map<String, String> params) {
		if (strForm == null || strForm.isEmpty()) return;
		for (String pair : strForm.split("&")) {
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
	}

	/** A parameter of a header value such as  form-data; name="x"; filename="y"  or  multipart/form-data; boundary=z. */
	private static String HeaderParam(String strHeader, String strName) {
		if (strHeader == null) return null;
		for (String piece : strHeader.split(";")) {
			String s = piece.trim();
			if (s.toLowerCase().startsWith(strName + "=")) {
				String v = s.substring(strName.length() + 1);
				if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
				return v;
			}
		}
		return null;
	}

	private static byte[] ReadAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		in.transferTo(out);
		return out.toByteArray();
	}

	private static String GuessImageType(byte[] data) {
		if (data.length > 3 && (data[0] & 0xff) == 0x89 && data[1] == 'P') return "image/png";
		if (data.length > 2 && (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8) return "image/jpeg";
		return "application/octet-stream";
	}

	private static String Enc(String s) {
		return URLEncoder.encode(s, StandardCharsets.UTF_8);
	}

	private static String Html(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
