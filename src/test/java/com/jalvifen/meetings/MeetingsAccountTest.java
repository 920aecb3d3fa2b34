package com.jalvifen.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalviFen.curix.GNE.R;
import com.jalvifen.cxel.CXELApp;
import com.jalvifen.standin.StandIns;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The front app's account jobs (profile photo, password, server setting, version and licence, sign-up, Whale sign-in,
 * find password, result popups) through its activities, against the stand-in servers (users of stubs/server/seed.json).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // real JPEG for the profile photo
public class MeetingsAccountTest {

	/**
	 * One StandIns for the whole class, started once around all the tests here.
	 */
	@ClassRule
	public static StandIns standIns = new StandIns();

	@Before
	public void defaultServer() {
		// One test stores another host and others replace the address, so each test starts from
		// the same server.
		MeetingsApp.WEBAPI_URL = "https://conference.example";
	}

	/** A photo picked from the album is shown in the popup, uploaded on Apply and comes back through Glide as the drawer's picture. */
	@Test
	public void profilePhotoFromTheAlbum() {
		// Signs in first, so the room screen and the upload have a session.
		assertTrue(MeetingsCommand.getCommand().onLogin(false, "guest@meetings.example", "Guest1234!"));
		MeetingsActivity_Room room = Robolectric.buildActivity(MeetingsActivity_Room.class).setup().get();
		idle();
		assertNull(room.binding.hambar.imageCircleView.getDrawable());  // no photo yet

		room.binding.hambar.imageCircleView.performClick();
		idle();
		PopupWindow profile = latestPopup();
		ImageView photo = profile.getContentView().findViewById(R.id.imageCircleView);
		photo.performClick();
		idle();
		// Starts the picker for a result; the test delivers that result itself below.
		latestPopup().getContentView().findViewById(R.id.layoutSpeakerRight).performClick();  // "album"
		idle();
		ShadowActivity.IntentForResult pick = shadowOf(room).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());

		// Registers Album under the authority "media", so the content URI handed back below
		// resolves to its JPEG.
		Robolectric.setupContentProvider(Album.class, "media");
		shadowOf(room).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		idle();
		assertTrue(photo.getDrawable() instanceof BitmapDrawable);
		// The picked image was written to the file the room prepared for the upload.
		File upload = new File(room.m_strSaveFilePath);
		assertTrue(upload.length() > 0);

		findButton(profile.getContentView()).performClick();  // Apply
		idle();
		assertFalse(profile.isShowing());
		// Applying uploads that temporary file and then deletes it.
		assertFalse(upload.exists());
		HashMap<String, Object> me = new HashMap<>();
		assertEquals(0, MeetingsApp.getMyInfo(me));
		assertTrue(((String) me.get("profileImage")).startsWith("/profile/"));
		// The drawer's picture arrives from a background load, so the main looper is run until it
		// is there.
		waitFor(() -> room.binding.hambar.imageCircleView.getDrawable() != null);
		assertTrue(room.binding.hambar.imageCircleView.getDrawable() instanceof BitmapDrawable);

		// the camera writes its photo into the file the popup prepared
		room.binding.hambar.imageCircleView.performClick();
		idle();
		profile = latestPopup();
		profile.getContentView().findViewById(R.id.imageCircleView).performClick();
		idle();
		tap(latestPopup().getContentView(), room.getString(R.string.meetings_camera));
		ShadowActivity.IntentForResult shot = shadowOf(room).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
		// The capture intent sends its output to the same save path, so the result is read from
		// that file.
		assertEquals(Uri.fromFile(new File(room.m_strSaveFilePath)), shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
		shadowOf(room).receiveResult(shot.intent, Activity.RESULT_CANCELED, null);
		// A cancelled capture leaves no file at the save path.
		assertFalse(new File(room.m_strSaveFilePath).exists());
		// Plays the camera's part by putting the album JPEG at the save path before the OK result
		// arrives.
		copy(Album.file, new File(room.m_strSaveFilePath));
		shadowOf(room).receiveResult(shot.intent, Activity.RESULT_OK, null);
		assertTrue(((ImageView) profile.getContentView().findViewById(R.id.imageCircleView)).getDrawable() instanceof BitmapDrawable);

		// the server turns the upload down: the user is told
		MeetingsApp.m_strAccessToken = "expired";
		// Calls the upload directly with a token the server turns down.
		room.onSetProfileImage(Album.file.getPath(), "photo.jpg");
		idle();
		assertEquals(room.getString(com.jalvifen.cxel.R.string.Msg_Profile_changed_Fail), latestAlert());
	}

	/** The popup's rules come first; a good new password is changed on the server and becomes the session's own. */
	@Test
	public void changePassword() {
		assertTrue(MeetingsCommand.getCommand().onLogin(false, "free@meetings.example", "Free1234!"));
		MeetingsActivity_Room room = Robolectric.buildActivity(MeetingsActivity_Room.class).setup().get();
		room.binding.hambar.layoutPwChange.performClick();
		idle();
		PopupWindow popup = latestPopup();
		EditText first = popup.getContentView().findViewById(R.id.tbNewPassword);
		EditText second = popup.getContentView().findViewById(R.id.tbNewPasswordDoubleCheck);
		Button change = findButton(popup.getContentView());

		// Each row holds a new password, its repeat and the name of the string the alert must
		// show; the popup stays open after every refusal.
		String[][] refused = {
				{ "", "", "Register_InputPassWord" },
				{ "Abc1234", "Abc1234", "Register_NotFormatPassWord" },                   // 7 characters
				{ "Abcdefgh12345678", "Abcdefgh12345678", "Register_NotFormatPassWord" }, // 16: the pattern would take it
				{ "Abcdefghij", "Abcdefghij", "Register_NotFormatPassWord" },             // no digit or symbol
				{ "Newpass12", "Newpass13", "Register_NotSamePassword" },
				{ "Free1234!", "Free1234!", "Register_SameBeforePassword" },
		};
		for (String[] c : refused) {
			first.setText(c[0]);
			second.setText(c[1]);
			change.performClick();
			idle();
			// The resource name is also the assertion message, so a failing row names itself.
			assertEquals(c[2], string(room, c[2]), latestAlert());
			assertTrue(popup.isShowing());
		}

		first.setText("Newpass12");
		second.setText("Newpass12");
		change.performClick();
		idle();
		assertEquals(room.getString(R.string.Register_ChangedPassword), latestAlert());
		assertFalse(popup.isShowing());
		// the new password is now the one "same as before" refers to
		MeetingsCommand.getCommand().onChanged(first, second, popup);
		idle();
		assertEquals(room.getString(R.string.Register_SameBeforePassword), latestAlert());
		// The old password no longer signs in and the new one does.
		assertEquals(MeetingsApp.CXEL_RESULT.UNAUTHORIZED, MeetingsApp.obtainAccessToken(false, "free@meetings.example", "Free1234!"));
		assertEquals(MeetingsApp.CXEL_RESULT.SUCCESS, MeetingsApp.obtainAccessToken(false, "free@meetings.example", "Newpass12"));

		// the server's refusal is told too
		MeetingsApp.m_strAccessToken = "expired";
		first.setText("Other1234");
		second.setText("Other1234");
		// The fields hold a valid new password, so the alert can only come from the server's
		// answer.
		MeetingsCommand.getCommand().onChanged(first, second, popup);
		idle();
		assertEquals(room.getString(R.string.Register_ChangedPasswordFail), latestAlert());
	}

	/** The host typed in the settings popup becomes the web API address, is stored and is read back at the next start. */
	@Test
	public void serverSettingIsStoredAndReadBackAtStart() {
		MeetingsActivity_LaunchCloud home = Robolectric.buildActivity(MeetingsActivity_LaunchCloud.class).setup().get();
		// find returns the first ImageButton in tree order on the home screen.
		find(home.binding.getRoot(), ImageButton.class).performClick();  // the menu
		idle();
		View settings = latestPopup().getContentView().findViewById(R.id.layoutSettings);
		assertEquals(View.GONE, settings.getVisibility());  // the menu hides it; the row still works
		settings.performClick();
		idle();
		PopupWindow popup = latestPopup();
		EditText host = popup.getContentView().findViewById(R.id.hostname);
		assertEquals("conference.example", host.getText().toString());
		host.setText("classroom.example");
		findButton(popup.getContentView()).performClick();
		idle();
		assertFalse(popup.isShowing());
		assertEquals("https://classroom.example", MeetingsApp.WEBAPI_URL);
		assertEquals("https://classroom.example", CXELApp.getInstance().getInitData().strWebAPIURL);
		assertEquals("https://classroom.example", home.getSharedPreferences("Config", 0).getString("webapiurl", ""));

		// Resets the address in memory before a new launch, so the check that follows proves it
		// was read back from the preferences.
		MeetingsApp.WEBAPI_URL = "https://conference.example";
		Robolectric.buildActivity(MeetingsActivity_LaunchCloud.class).setup();
		assertEquals("https://classroom.example", MeetingsApp.WEBAPI_URL);
		assertTrue(MeetingsCommand.getCommand().onLogin(false, "host@meetings.example", "Meet1234!"));

		// an empty host goes back to the service's own
		MeetingsCommand.getCommand().onSetServerHost(home, "");
		// The preference itself, not just the address in memory, takes the default.
		assertEquals("https://meetings.example", home.getSharedPreferences("Config", 0).getString("webapiurl", ""));
	}

	/** The menu's version screen shows the installed version and the update link; the licence screen its text. */
	@Test
	public void versionAndLicenceScreens() {
		MeetingsActivity_LaunchCloud home = Robolectric.buildActivity(MeetingsActivity_LaunchCloud.class).setup().get();
		// Marks this as not the newest version, so the update button is shown.
		MeetingsViewModel.getViewModel().m_IsNewVersion.set(false);
		MeetingsCommand.getCommand().onShowMenu(home);
		idle();
		View menu = latestPopup().getContentView();
		tap(menu, home.getString(R.string.meetings_version));
		MeetingsActivity_Version version = Robolectric.buildActivity(MeetingsActivity_Version.class, shadowOf(home).getNextStartedActivity()).setup().get();
		View screen = version.binding.getRoot();
		assertNotNull(withText(screen, "1.039"));
		assertNotNull(withText(screen, version.getString(R.string.update_version)));
		Button update = findButton(screen);
		assertEquals(View.VISIBLE, update.getVisibility());
		update.performClick();
		Intent store = shadowOf(version).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The update button opens the store page for the app's package.
		assertEquals("https://play.google.com/store/apps/details?id=com.jalviFen.curix.GNE", store.getDataString());

		// what the intro's store check sets: this is the newest version
		MeetingsViewModel.getViewModel().m_IsNewVersion.set(true);
		// m_IsNewVersion is observed, so once the looper runs, the text changes and the update
		// button is hidden.
		idle();
		assertNotNull(withText(screen, version.getString(R.string.new_version)));
		assertEquals(View.GONE, update.getVisibility());

		MeetingsCommand.getCommand().onShowMenu(home);
		idle();
		tap(latestPopup().getContentView(), home.getString(R.string.meetings_oss));
		MeetingsActivity_Licence licence = Robolectric.buildActivity(MeetingsActivity_Licence.class, shadowOf(home).getNextStartedActivity()).setup().get();
		TextView text = licence.binding.getRoot().findViewById(R.id.text);
		// The licence screen's text includes OkHttp's notice.
		assertTrue(text.getText().toString().contains("OkHttp"));
		find(licence.binding.getRoot(), ImageButton.class).performClick();
		assertTrue(licence.isFinishing());
	}

	/** Sign-up: terms and privacy popups, then steps 2 and 3, each step started by the one before. */
	@Test
	public void signupSteps() {
		MeetingsActivity_LaunchCloud home = Robolectric.buildActivity(MeetingsActivity_LaunchCloud.class).setup().get();
		MeetingsCommand.getCommand().onShowMenu(home);
		idle();
		tap(latestPopup().getContentView(), home.getString(R.string.meetings_signup));
		// Each step is built from the intent the step before started, so the chain of started
		// activities is what gets checked.
		MeetingsActivity_Signup1 step1 = Robolectric.buildActivity(MeetingsActivity_Signup1.class, shadowOf(home).getNextStartedActivity()).setup().get();

		tap(step1.binding.getRoot(), step1.getString(R.string.meetings_agree_terms));
		idle();
		assertTrue(latestPopup().getContentView() != null && latestPopup().isShowing());
		PopupWindow terms = latestPopup();
		terms.dismiss();
		tap(step1.binding.getRoot(), step1.getString(R.string.meetings_agree_personal_info));
		idle();
		// The privacy popup is a new window, not the terms popup shown again.
		assertTrue(latestPopup() != terms && latestPopup().isShowing());

		findButton(step1.binding.getRoot()).performClick();
		MeetingsActivity_Signup2 step2 = Robolectric.buildActivity(MeetingsActivity_Signup2.class, shadowOf(step1).getNextStartedActivity()).setup().get();
		findButton(step2.binding.getRoot()).performClick();
		MeetingsActivity_Signup3 step3 = Robolectric.buildActivity(MeetingsActivity_Signup3.class, shadowOf(step2).getNextStartedActivity()).setup().get();
		// Only the first 14 characters of the done message are compared, so the rest of the text
		// may differ.
		assertTrue(step3.binding.textViewEmailMsg.getText().toString().startsWith(step3.getString(R.string.meetings_signup_done).substring(0, 14)));
		find(step3.binding.getRoot(), ImageButton.class).performClick();
		assertTrue(step3.isFinishing());
	}

	/**
	 * Whale sign-in: the WebView opens the stand-in's sign-in page; the redirect carrying the code the form issues is
	 * exchanged for a session, result 1 opens the room list. A code is good once: a second use gives result 2.
	 */
	@Test
	public void whaleSignIn() throws Exception {
		MeetingsActivity_LaunchCloud home = Robolectric.buildActivity(MeetingsActivity_LaunchCloud.class).setup().get();
		MeetingsCommand.getCommand().onCustomButton(home);  // the custom home's Whale button
		ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
		// The sign-in is started for a result with request code 140, which the home activity
		// handles when it returns.
		assertEquals(140, started.requestCode);
		MeetingsActivity_Whale whale = Robolectric.buildActivity(MeetingsActivity_Whale.class, started.intent).setup().get();
		WebView web = whale.binding.webView;
		String page = shadowOf(web).getLastLoadedUrl();
		WebViewClient client = shadowOf(web).getWebViewClient();
		// Loading the sign-in page itself is left to the WebView.
		assertFalse(client.shouldOverrideUrlLoading(web, request(page)));

		// The form is posted outside the WebView, and the Location it answers with is the redirect
		// the WebView would follow.
		String redirect = signIn(page, "host@meetings.example", "Meet1234!");
		assertTrue(redirect.startsWith("https://redirect.example/redirect?code="));
		// The client takes over the redirect, exchanges the code for a session and finishes with
		// result 1.
		assertTrue(client.shouldOverrideUrlLoading(web, request(redirect)));
		assertEquals(1, shadowOf(whale).getResultCode());
		assertTrue(whale.isFinishing());
		assertEquals("host@meetings.example", MeetingsApp.m_strUserId);
		// Signing in this way does not mark the user as an SNS user.
		assertFalse(MeetingsApp.m_bSnsUser);
		HashMap<String, Object> me = new HashMap<>();
		assertEquals(0, MeetingsApp.getMyInfo(me));
		assertEquals("Dana Host", me.get("userName"));

		// Result 1 delivered to the home activity starts the room screen.
		shadowOf(home).receiveResult(started.intent, 1, null);
		assertEquals(MeetingsActivity_Room.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

		// Clears the recorded intents, so the null check below sees only what result 2 starts.
		shadowOf(home).clearNextStartedActivities();
		MeetingsActivity_Whale again = Robolectric.buildActivity(MeetingsActivity_Whale.class, started.intent).setup().get();
		// The same redirect carries the same code, which is refused, so the result is 2.
		assertTrue(shadowOf(again.binding.webView).getWebViewClient().shouldOverrideUrlLoading(again.binding.webView, request(redirect)));
		assertEquals(2, shadowOf(again).getResultCode());
		shadowOf(home).receiveResult(started.intent, 2, null);
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	/** A photo from an album that gives no file path (no DATA column) is shown all the same. */
	@Test
	public void profilePhotoFromAnAlbumWithoutPaths() {
		assertTrue(MeetingsCommand.getCommand().onLogin(false, "guest@meetings.example", "Guest1234!"));
		MeetingsActivity_Room room = Robolectric.buildActivity(MeetingsActivity_Room.class).setup().get();
		idle();
		room.binding.hambar.imageCircleView.performClick();
		idle();
		ImageView photo = latestPopup().getContentView().findViewById(R.id.imageCircleView);
		photo.performClick();
		idle();
		latestPopup().getContentView().findViewById(R.id.layoutSpeakerRight).performClick();  // "album"
		idle();
		ShadowActivity.IntentForResult pick = shadowOf(room).getNextStartedActivityForResult();

		// PathlessAlbum's query has no DATA column, so the picked image can't be found by a file
		// path; the provider still serves the file through openFile.
		Robolectric.setupContentProvider(PathlessAlbum.class, "pathless");
		shadowOf(room).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pathless/images/7")));
		idle();
		assertTrue(photo.getDrawable() instanceof BitmapDrawable);
	}

	/** The login screen's find-password popup: sending marks the address as not registered, clearing takes the mark away. */
	@Test
	public void findPasswordPopup() {
		MeetingsActivity_Login login = Robolectric.buildActivity(MeetingsActivity_Login.class).setup().get();
		tap(login.binding.getRoot(), login.getString(R.string.meetings_find_password));
		idle();
		View popup = latestPopup().getContentView();
		EditText id = popup.findViewById(R.id.tbID);
		// The not-registered label is already in the popup, hidden.
		TextView notRegistered = withText(popup, login.getString(R.string.meetings_not_registered));
		assertEquals(View.GONE, notRegistered.getVisibility());
		id.setText("nobody@meetings.example");
		findButton(popup).performClick();
		idle();
		assertEquals(View.VISIBLE, notRegistered.getVisibility());
	}

	/** A PIN no room has: the conference start fails and the result popup names the PIN, with the phone vibrating. */
	@Test
	public void resultPopupForAnUnknownPin() {
		MeetingsActivity_LaunchCloud home = Robolectric.buildActivity(MeetingsActivity_LaunchCloud.class).setup().get();
		// Typing the nine digits one at a time starts the conference with no button press, and the
		// popup appears later from the background result.
		for (char c : "987654321".toCharArray()) home.m_input1.append(String.valueOf(c));
		waitFor(() -> latestPopup() != null && latestPopup().isShowing());
		// The PIN is shown in groups of three, in brackets, ahead of the message.
		assertEquals(" [987-654-321]\n" + home.getString(com.jalvifen.cxel.R.string.Msg_not_exist_confroom), mainText());
		// The phone vibrated for 500 ms.
		assertEquals(500, shadowOf((android.os.Vibrator) home.getSystemService(android.content.Context.VIBRATOR_SERVICE)).getMilliseconds());
		latestPopup().getContentView().findViewById(com.jalvifen.cxel.R.id.buttonok).performClick();
		assertFalse(latestPopup().isShowing());
	}

	/** Result codes without a PIN: nothing for 0, the web server error for 1, the number in the generic text, and the forced update for 27. */
	@Test
	public void resultCodesPickTheirMessages() {
		MeetingsActivity_LaunchCloud home = Robolectric.buildActivity(MeetingsActivity_LaunchCloud.class).setup().get();
		MeetingsCommand command = MeetingsCommand.getCommand();
		com.jalvifen.cxel.CMConfMobileDialog_Loading loading = new com.jalvifen.cxel.CMConfMobileDialog_Loading(home);
		loading.show();
		// Code 0 closes the loading dialog and shows no popup.
		command.StartResultProcess(loading, home, 0);
		idle();
		assertFalse(loading.isShowing());
		assertNull(latestPopup());

		// Initialising with an empty map leaves no PIN, so the messages below have no PIN in
		// front.
		com.jalvifen.cxel.CXEL.initApplication(new HashMap<>());  // no PIN
		command.StartResultProcess(null, home, 1);
		idle();
		assertEquals(home.getString(com.jalvifen.cxel.R.string.Msg_WebServer_Error), mainText());

		command.StartResultProcess(null, home, 99);
		idle();
		// A code without a message of its own is formatted into the generic connection-failure
		// text.
		assertEquals(String.format(home.getString(com.jalvifen.cxel.R.string.Msg_Connection_Fail_Format), 99), mainText());

		command.StartResultProcess(null, home, 27);
		idle();
		android.app.Dialog update = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		assertTrue(update.isShowing());
		// Code 27 shows a dialog that can't be cancelled; its positive button opens the store page
		// and finishes the activity.
		assertFalse(shadowOf(update).isCancelable());
		((androidx.appcompat.app.AlertDialog) update).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("https://play.google.com/store/apps/details?id=com.jalviFen.curix.GNE", shadowOf(home).getNextStartedActivity().getDataString());
		assertTrue(home.isFinishing());
	}

	private static String mainText() {
		return ((TextView) latestPopup().getContentView().findViewById(com.jalvifen.cxel.R.id.MainText)).getText().toString();
	}

	/**
	 * Looks a string up by its resource name, so the table above can hold names rather than ids.
	 */
	private static String string(Activity atv, String strName) {
		return atv.getString(atv.getResources().getIdentifier(strName, "string", atv.getPackageName()));
	}

	/** Signs in on the stand-in's form page (its hidden fields and the user's ID and password) and returns the redirect. */
	private static String signIn(String strPage, String strUser, String strPassword) throws Exception {
		// Redirects are not followed, so the 302 and its Location header come back to the caller.
		OkHttpClient http = new OkHttpClient.Builder().followRedirects(false).build();
		String html;
		try (Response r = http.newCall(new Request.Builder().url(strPage).build()).execute()) {
			html = r.body().string();
		}
		FormBody.Builder form = new FormBody.Builder();
		// Copies each hidden input of the form and turns &amp; back into &, so the post carries
		// the fields the page would send.
		Matcher m = Pattern.compile("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\">").matcher(html);
		while (m.find()) form.add(m.group(1), m.group(2).replace("&amp;", "&"));
		form.add("username", strUser).add("password", strPassword);
		// Posts to the page's address without its query string.
		try (Response r = http.newCall(new Request.Builder().url(strPage.substring(0, strPage.indexOf('?'))).post(form.build()).build()).execute()) {
			assertEquals(302, r.code());
			return r.header("Location");
		}
	}

	/**
	 * A request marked as a main-frame redirect, as the WebView would pass for the sign-in
	 * redirect; only getUrl carries test data.
	 */
	private static WebResourceRequest request(String strUrl) {
		return new WebResourceRequest() {
			@Override public Uri getUrl() { return Uri.parse(strUrl); }
			@Override public boolean isForMainFrame() { return true; }
			@Override public boolean isRedirect() { return true; }
			@Override public boolean hasGesture() { return false; }
			@Override public String getMethod() { return "GET"; }
			@Override public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
		};
	}

	/** The album as the picker's provider hands it on: one image file, its path in the DATA column. */
	public static class Album extends ContentProvider {
		/**
		 * Set in onCreate and read by query, openFile and the camera part of the photo test.
		 */
		static File file;

		@Override public boolean onCreate() {
			// Writes a 64 by 48 red JPEG to the cache directory; if writing fails, the provider
			// throws an unchecked exception.
			file = new File(getContext().getCacheDir(), "album.jpg");
			try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
				android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
				b.eraseColor(android.graphics.Color.RED);
				b.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
			}
			catch (java.io.IOException e) {
				throw new IllegalStateException(e);
			}
			return true;
		}
		/**
		 * Every URI gets the same one-row cursor holding the file's path.
		 */
		@Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			MatrixCursor c = new MatrixCursor(new String[] { MediaStore.Images.ImageColumns.DATA });
			c.addRow(new Object[] { file.getPath() });
			return c;
		}
		@Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
			return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
		}
		@Override public String getType(Uri uri) { return "image/jpeg"; }
		/**
		 * Writes are not supported: insert gives null, and delete and update give 0.
		 */
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String selection, String[] args) { return 0; }
		@Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	/** An album whose provider hands on no file path: the DATA column is missing. */
	public static class PathlessAlbum extends Album {
		/**
		 * Only a display name, with no DATA column.
		 */
		@Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			MatrixCursor c = new MatrixCursor(new String[] { MediaStore.Images.ImageColumns.DISPLAY_NAME });
			c.addRow(new Object[] { "album.jpg" });
			return c;
		}
	}

	static void copy(File from, File to) {
		try {
			// Files.copy throws if the target exists, so the save path must be empty first; the
			// cancelled capture in the photo test leaves it that way.
			java.nio.file.Files.copy(from.toPath(), to.toPath());
		}
		catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Searches depth first, a parent before its children, and returns the first match in tree
	 * order, or null.
	 */
	static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view)) return type.cast(view);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) return found;
			}
		}
		return null;
	}

	static Button findButton(View view) {
		return find(view, Button.class);
	}

	/** The text view showing strText. */
	static TextView withText(View view, String strText) {
		// The whole shown text must equal strText exactly.
		if (view instanceof TextView && ((TextView) view).getText().toString().equals(strText)) return (TextView) view;
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				TextView found = withText(((ViewGroup) view).getChildAt(i), strText);
				if (found != null) return found;
			}
		}
		return null;
	}

	/** Clicks the view showing strText, or the row it sits in. */
	static void tap(View root, String strText) {
		// Climbs from the view showing the text to the nearest ancestor with a click listener.
		View v = withText(root, strText);
		while (!v.hasOnClickListeners()) v = (View) v.getParent();
		v.performClick();
	}

	static PopupWindow latestPopup() {
		// Robolectric's record of the last popup window shown in the application; null when none
		// has been shown.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	static String latestAlert() {
		android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Null when no alert has been shown.
		return dialog == null ? null : shadowOf(dialog).getMessage().toString();
	}

	static void idle() {
		// Runs the tasks already queued on the main looper.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds (background threads post their results there), at most 10 s. */
	static void waitFor(BooleanSupplier condition) {
		// Polls every 50 ms; after 10 s it returns without failing, so the assertion that follows
		// reports the failure.
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			idle();
			if (condition.getAsBoolean()) return;
			// An interrupt ends the wait early.
			try { Thread.sleep(50); } catch (InterruptedException e) { return; }
		}
	}
}
