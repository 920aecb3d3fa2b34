/*
 * Stand-in for the service's database: the state shared by the stand-in web API (StandInWebApi) and the stand-in
 * conference gateway, both run by StandInServers in one process. Users, OAuth clients, tokens, rooms, guest TIDs,
 * uploaded files and profile images live here; every answer the stand-ins give is read from or written to it.
 * Seeded from a JSON file (stubs/server/seed.json). Every method is synchronized on this object.
 */
package com.jalvifen.standin;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class StandInState {

	public static final long MINUTE = 60_000L;

	public static class User {
		public String id;              // login id, also the e-mail the web pages show
		public String email;
		public String name;
		public String passwordHash;    // SHA-256 hex of the password the client sends at login (of a random one for SNS accounts)
		public boolean sns;            // signs in through an SNS account (snsKey) instead
		public int level;              // 100 = site admin
		public String statCode;        // SE, DA, DE = free user
		public boolean enabled = true;
		public int userLimit;          // attendees per room this user's licence allows
		public Map<String, Object> branding;  // null, or domainName / logoUrl / grayLogoUrl / videoCellImageUrl
		public String profileImage = "";
	}

	public static class Client {
		public String id;
		public String secret;
		public String grant;           // password, client_credentials or authorization_code
		public String redirectUri;
	}

	public static class Policy {
		public String code;
		public int seminar;
		public String korName;
		public String engName;
		public int userLimit;
		public boolean useWaitingRoom;
		public boolean stt;            // captions (speech to text) in its conferences
	}

	public static class Token {
		public String value;
		public String clientId;
		public String userId;          // null for a client_credentials (guest) token
		public long expires;
	}

	public static class Invitee {
		public String email;
		public String name;
		public String userId;          // internal users (registered)
		public String externalCode;    // external users
	}

	public static class Room {
		public int roomNo;
		public String pinCode;
		public String title = "";
		public String agenda = "";
		public String password = "";   // "" = none
		public String policyCode;
		public String creatorId = "";  // "" for a room prepared by a guest host
		public String ownerName = "";
		public int conflistMode;       // 1 = listed for every user of the site, 0 = for the invited only
		public boolean cameraTurnOn;
		public boolean mikeTurnOn;
		public long start;             // epoch ms
		public long end;
		public int userLimit;
		public boolean demo;
		public boolean useWaitingRoom;
		public boolean locked;         // set by the gateway's conference lock
		public boolean simple;
		public final List<Invitee> internalUsers = new ArrayList<>();
		public final List<Invitee> externalUsers = new ArrayList<>();
		public final Set<String> attendees = new LinkedHashSet<>();  // kept by the gateway
		public final Set<String> waiting = new LinkedHashSet<>();    // kept by the gateway
	}

	public static class Tid {
		public String tid;
		public int roomNo;
		public String nickName;
		public long expires;
	}

	public static class StoredFile {
		public String index;
		public int roomNo;
		public String userId;
		public String fileName;
		public int groupRoomIndex;
		public String workDate;
		public String contentType;
		public byte[] data;
		public boolean original;
	}

	public String siteCode = "";
	public String authPrefix = "";
	public String snsPrefix = "";
	public String storeAppId = "";
	public String storeVersion = "";
	public int gatewayPort = 5050;
	public int freeRoomLimit;
	public long tidLifetime = 24 * 60 * MINUTE;
	public long tokenLifetime = 12 * 60 * MINUTE;

	public final Map<String, User> users = new LinkedHashMap<>();
	public final Map<String, Client> clients = new LinkedHashMap<>();
	public final List<Policy> policies = new ArrayList<>();
	public final Map<String, Token> tokens = new HashMap<>();
	public final Map<Integer, Room> rooms = new LinkedHashMap<>();
	public final Map<String, Tid> tids = new HashMap<>();
	public final Map<String, StoredFile> files = new LinkedHashMap<>();
	public final Map<String, String> authCodes = new HashMap<>();   // Whale sign-in code -> user id
	public final Map<String, byte[]> profileImages = new HashMap<>();
	public final List<Map<String, String>> bugReports = new ArrayList<>();

	private final SecureRandom m_random = new SecureRandom();
	private int m_nNextRoomNo = 1001;
	private int m_nNextFile = 1;

	/** Reads the seed file: site settings, OAuth clients, policies, users and rooms. */
	public static StandInState Load(String strSeedPath) throws Exception {
		JSONObject seed;
		try (Reader reader = new FileReader(strSeedPath, StandardCharsets.UTF_8)) {
			seed = (JSONObject) new JSONParser().parse(reader);
		}
		StandInState state = new StandInState();
		state.siteCode = Str(seed, "siteCode", "");
		state.authPrefix = Str(seed, "authPrefix", "");
		state.snsPrefix = Str(seed, "snsPrefix", "");
		state.storeAppId = Str(seed, "storeAppId", "");
		state.freeRoomLimit = Int(seed, "freeRoomLimit", 0);
		for (Object o : List(seed, "clients")) {
			JSONObject j = (JSONObject) o;
			Client c = new Client();
			c.id = Str(j, "id", "");
			c.secret = Str(j, "secret", "");
			c.grant = Str(j, "grant", "");
			c.redirectUri = Str(j, "redirectUri", "");
			state.clients.put(c.id + "\n" + c.grant, c);
		}
		for (Object o : List(seed, "policies")) {
			JSONObject j = (JSONObject) o;
			Policy p = new Policy();
			p.code = Str(j, "code", "");
			p.seminar = Int(j, "seminar", 0);
			p.korName = Str(j, "korName", p.code);
			p.engName = Str(j, "engName", p.code);
			p.userLimit = Int(j, "userLimit", 0);
			p.useWaitingRoom = Boolean.TRUE.equals(j.get("useWaitingRoom"));
			p.stt = Boolean.TRUE.equals(j.get("stt"));
			state.policies.add(p);
		}
		for (Object o : List(seed, "users")) {
			JSONObject j = (JSONObject) o;
			User u = new User();
			u.id = Str(j, "id", "");
			u.email = Str(j, "email", u.id);
			u.name = Str(j, "name", u.id);
			u.passwordHash = Sha256(j.containsKey("password") ? Str(j, "password", "") : state.RandomHex(16));
			u.sns = Boolean.TRUE.equals(j.get("sns"));
			u.level = Int(j, "level", 0);
			u.statCode = Str(j, "statCode", "");
			u.enabled = !Boolean.FALSE.equals(j.get("enabled"));
			u.userLimit = Int(j, "userLimit", 0);
			u.branding = (JSONObject) j.get("branding");
			u.profileImage = Str(j, "profileImage", "");
			state.users.put(u.id, u);
		}
		// the site's stored images (branding logos, profile photos) beside the seed, served as /profile/<file name>
		File[] images = new File(new File(strSeedPath).getAbsoluteFile().getParentFile(), "images").listFiles();
		for (File f : images == null ? new File[0] : images) {
			state.profileImages.put(f.getName(), Files.readAllBytes(f.toPath()));
		}
		long now = System.currentTimeMillis();
		for (Object o : List(seed, "rooms")) {
			JSONObject j = (JSONObject) o;
			User creator = state.users.get(Str(j, "creator", ""));
			Room r = state.NewRoom(creator, Str(j, "policy", null));
			r.title = Str(j, "title", "");
			r.agenda = Str(j, "agenda", "");
			r.password = Str(j, "password", "");
			r.conflistMode = Int(j, "conflistMode", 0);
			r.start = now + Int(j, "startMinutes", 0) * MINUTE;
			r.end = r.start + Int(j, "minutes", 60) * MINUTE;
			if (j.containsKey("pinCode")) r.pinCode = Str(j, "pinCode", r.pinCode);
			state.SetInvitees(r, Str(j, "invited", ""));
		}
		return state;
	}

	// ---- users, clients, tokens

	public synchronized User FindUser(String strId) {
		return strId == null ? null : users.get(strId);
	}

	public synchronized boolean CheckPassword(String strId, String strPassword) {
		User u = FindUser(strId);
		return u != null && u.passwordHash.equals(Sha256(strPassword));
	}

	public synchronized void SetPassword(User user, String strPassword) {
		user.passwordHash = Sha256(strPassword);
	}

	public static boolean IsFreeUser(User user) {
		return "SE".equals(user.statCode) || "DA".equals(user.statCode) || "DE".equals(user.statCode);
	}

	public synchronized Client FindClient(String strId, String strSecret, String strGrant) {
		Client c = clients.get(strId + "\n" + strGrant);
		return (c != null && c.secret.equals(strSecret)) ? c : null;
	}

	public synchronized Token IssueToken(String strClientId, String strUserId) {
		Token t = new Token();
		t.value = RandomHex(16);
		t.clientId = strClientId;
		t.userId = strUserId;
		t.expires = System.currentTimeMillis() + tokenLifetime;
		tokens.put(t.value, t);
		return t;
	}

	public synchronized Token FindToken(String strValue) {
		Token t = strValue == null ? null : tokens.get(strValue);
		if (t == null) return null;
		if (t.expires < System.currentTimeMillis()) {
			tokens.remove(strValue);
			return null;
		}
		return t;
	}

	public synchronized String IssueAuthCode(String strUserId) {
		String code = RandomHex(12);
		authCodes.put(code, strUserId);
		return code;
	}

	/** A sign-in code is good for one exchange. */
	public synchronized String TakeAuthCode(String strCode) {
		return strCode == null ? null : authCodes.remove(strCode);
	}

	// ---- policies and rooms

	public synchronized Policy FindPolicy(String strCode) {
		for (Policy p : policies) {
			if (p.code.equals(strCode)) return p;
		}
		return null;
	}

	public synchronized Policy DefaultPolicy() {
		for (Policy p : policies) {
			if (p.seminar == 0) return p;
		}
		return policies.isEmpty() ? null : policies.get(0);
	}

	/** A new room with a fresh number and PIN, the creator's licence limits and the policy's (or the default) settings. */
	public synchronized Room NewRoom(User creator, String strPolicyCode) {
		Room r = new Room();
		r.roomNo = m_nNextRoomNo++;
		r.pinCode = NewPinCode();
		Policy p = strPolicyCode == null ? DefaultPolicy() : FindPolicy(strPolicyCode);
		if (p == null) p = DefaultPolicy();
		r.policyCode = p == null ? "" : p.code;
		r.useWaitingRoom = p != null && p.useWaitingRoom;
		r.userLimit = p == null ? 0 : p.userLimit;
		if (creator != null) {
			r.creatorId = creator.id;
			r.ownerName = creator.name;
			if (creator.userLimit > 0 && (r.userLimit == 0 || creator.userLimit < r.userLimit)) r.userLimit = creator.userLimit;
			r.demo = IsFreeUser(creator);
		}
		else {
			r.demo = true;
		}
		rooms.put(r.roomNo, r);
		return r;
	}

	public synchronized void SetPolicy(Room room, Policy policy) {
		room.policyCode = policy.code;
		room.useWaitingRoom = policy.useWaitingRoom;
		room.userLimit = policy.userLimit;
		User creator = FindUser(room.creatorId);
		if (creator != null && creator.userLimit > 0 && (room.userLimit == 0 || creator.userLimit < room.userLimit)) room.userLimit = creator.userLimit;
	}

	public synchronized Room FindRoom(String strRoomNo) {
		try {
			return rooms.get(Integer.parseInt(strRoomNo.trim()));
		}
		catch (Exception e) {
			return null;
		}
	}

	public synchronized Room FindRoomByPin(String strPinCode) {
		if (strPinCode == null || strPinCode.isEmpty()) return null;
		String pin = strPinCode.replace("-", "");
		for (Room r : rooms.values()) {
			if (r.pinCode.equals(pin)) return r;
		}
		return null;
	}

	public synchronized void RemoveRoom(Room room) {
		rooms.remove(room.roomNo);
		tids.values().removeIf(t -> t.roomNo == room.roomNo);
	}

	/** A room is over once its end has passed and nobody is left in it. */
	public synchronized boolean IsEnded(Room room) {
		return room.end < System.currentTimeMillis() && room.attendees.isEmpty();
	}

	public synchronized boolean IsCurrent(Room room) {
		long now = System.currentTimeMillis();
		return (room.start <= now && now < room.end) || !room.attendees.isEmpty();
	}

	public synchronized boolean IsInvited(Room room, User user) {
		for (Invitee i : room.internalUsers) {
			if (user.id.equals(i.userId)) return true;
		}
		for (Invitee i : room.externalUsers) {
			if (user.email.equalsIgnoreCase(i.email)) return true;
		}
		return false;
	}

	/** Who sees the room in the list and may read it: its creator, a site admin, the invited, or all when it is listed for all. */
	public synchronized boolean CanSee(Room room, User user) {
		return user.id.equals(room.creatorId) || user.level == 100 || room.conflistMode == 1 || IsInvited(room, user);
	}

	public synchronized boolean CanEdit(Room room, User user) {
		return user.id.equals(room.creatorId) || user.level == 100;
	}

	public synchronized int CountOwnRooms(User user) {
		int n = 0;
		for (Room r : rooms.values()) {
			if (user.id.equals(r.creatorId) && !IsEnded(r)) n++;
		}
		return n;
	}

	/** "email|name,email|name": registered e-mails become internal users, the rest external ones with a code of their own. */
	public synchronized void SetInvitees(Room room, String strList) {
		Map<String, Invitee> oldExternal = new HashMap<>();
		for (Invitee i : room.externalUsers) oldExternal.put(i.email.toLowerCase(), i);
		room.internalUsers.clear();
		room.externalUsers.clear();
		if (strList == null || strList.isEmpty()) return;
		for (String entry : strList.split(",")) {
			String[] parts = entry.split("\\|", 2);
			String email = parts[0].trim();
			if (email.isEmpty()) continue;
			Invitee i = new Invitee();
			i.email = email;
			i.name = parts.length > 1 && !parts[1].trim().isEmpty() ? parts[1].trim() : email;
			User u = FindUserByEmail(email);
			if (u != null) {
				i.userId = u.id;
				i.name = u.name;
				room.internalUsers.add(i);
			}
			else {
				Invitee old = oldExternal.get(email.toLowerCase());
				i.externalCode = old != null ? old.externalCode : RandomHex(8);
				room.externalUsers.add(i);
			}
		}
	}

	public synchronized User FindUserByEmail(String strEmail) {
		for (User u : users.values()) {
			if (u.email.equalsIgnoreCase(strEmail)) return u;
		}
		return null;
	}

	private String NewPinCode() {
		while (true) {
			String pin = String.valueOf(100_000_000 + m_random.nextInt(900_000_000));
			boolean used = false;
			for (Room r : rooms.values()) {
				if (r.pinCode.equals(pin)) used = true;
			}
			if (!used) return pin;
		}
	}

	// ---- guest TIDs

	public synchronized Tid NewTid(Room room, String strNickName) {
		Tid t = new Tid();
		t.tid = RandomHex(10);
		t.roomNo = room.roomNo;
		t.nickName = strNickName;
		t.expires = System.currentTimeMillis() + tidLifetime;
		tids.put(t.tid, t);
		return t;
	}

	/** The TID, also when it has expired (the gateway answers that case itself); null when unknown. */
	public synchronized Tid FindTid(String strTid) {
		return strTid == null ? null : tids.get(strTid);
	}

	public synchronized boolean IsExpired(Tid tid) {
		return tid.expires < System.currentTimeMillis();
	}

	// ---- files

	public synchronized StoredFile StoreFile(String strIndex, int nRoomNo, String strUserId, String strFileName, int nGroupRoomIndex,
			String strWorkDate, String strContentType, byte[] data) {
		StoredFile f = new StoredFile();
		f.index = (strIndex == null || strIndex.isEmpty()) ? String.valueOf(m_nNextFile++) : strIndex;
		f.roomNo = nRoomNo;
		f.userId = strUserId;
		f.fileName = strFileName;
		f.groupRoomIndex = nGroupRoomIndex;
		f.workDate = strWorkDate;
		f.contentType = strContentType;
		f.data = data;
		files.put(f.index, f);
		return f;
	}

	public synchronized StoredFile FindFile(String strIndex) {
		return strIndex == null ? null : files.get(strIndex);
	}

	// ---- helpers

	public String RandomHex(int nBytes) {
		byte[] b = new byte[nBytes];
		m_random.nextBytes(b);
		return Hex(b);
	}

	public static String Sha256(String strText) {
		try {
			return Hex(MessageDigest.getInstance("SHA-256").digest(strText.getBytes(StandardCharsets.UTF_8)));
		}
		catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static String Hex(byte[] data) {
		StringBuilder sb = new StringBuilder();
		for (byte b : data) sb.append(String.format("%02x", b & 0xff));
		return sb.toString();
	}

	/** yyyyMMddHHmmss in UTC, the form the web API gives dates in. */
	public static String FormatUtc(long lTime) {
		SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss");
		f.setTimeZone(TimeZone.getTimeZone("UTC"));
		return f.format(new Date(lTime));
	}

	/** A client's local yyyyMMddHHmmss and its offset (minutes to add to reach UTC, e.g. -540 for UTC+9). */
	public static long ParseLocal(String strDate, int nGmtOffset) throws ParseException {
		SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss");
		f.setTimeZone(TimeZone.getTimeZone("UTC"));
		f.setLenient(false);
		return f.parse(strDate).getTime() + nGmtOffset * MINUTE;
	}

	private static String Str(Map<?, ?> j, String key, String def) {
		Object v = j.get(key);
		return v == null ? def : v.toString();
	}

	private static int Int(Map<?, ?> j, String key, int def) {
		Object v = j.get(key);
		return v instanceof Number ? ((Number) v).intValue() : def;
	}

	private static List<?> List(Map<?, ?> j, String key) {
		Object v = j.get(key);
		return v instanceof JSONArray ? (JSONArray) v : new ArrayList<>();
	}
}
