package com.jalvifen.meetings;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.Button;
import android.widget.TextView;

import com.jalvifen.cxl.ShadowSizedGLSurfaceView;
import com.jalvifen.cxl.ShadowSizedSurfaceView;
import com.jalvifen.standin.StandIns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start command (README): the stand-in servers (StandIns), then the app as Android launches it, the manifest's
 * launcher Intent, or with -Duri=gne://?pincode=... the VIEW Intent the manifest's filter takes. It follows the app:
 * each activity started is created in turn while the main looper runs with the clock moving at real time, a
 * permission request is allowed, and each screen reached is printed (class and visible texts) and drawn with
 * Robolectric's native graphics to target/screens. -DstoreVersion=... gives the store page another version than the
 * app's. Not in the normal test run (its name is no test name): mvn -q test -Dtest=MeetingsStart [-Duri=...]
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { ShadowSizedSurfaceView.class, ShadowSizedGLSurfaceView.class })
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeetingsStart {

    // The servers run once around the whole class, with the store page's version from
    // -DstoreVersion when it is given.
    @ClassRule
    public static final StandIns STAND_INS = System.getProperty("storeVersion") == null ? new StandIns() : new StandIns(System.getProperty("storeVersion"));

    // All values are milliseconds. STEP is both slept and idled per turn, so the looper's clock
    // moves at real time. SETTLED is how long target must stay on top with no change, QUIET is how
    // long with no change on any screen, and LIMIT caps the whole follow.
    private static final long STEP = 50, SETTLED = 3000, QUIET = 15000, LIMIT = 120000;

    @Test
    public void start() throws Exception {
        String uri = System.getProperty("uri", "");
        // A pincode or roomno link is a join, expected to end on ConfMain, named here by string;
        // any other start ends on the home screen.
        boolean join = uri.contains("pincode=") || uri.contains("roomno=");
        Follow(uri, join ? "com.jalvifen.cxel.CMConfMobileActivity_ConfMain" : MeetingsActivity_LaunchCloud.class.getName());
    }

    /**
     * Launches the app (with the launch URI, if not empty) and follows it until the screen named target has been on
     * top for a while, or nothing has changed for a longer while. Returns the classes of the screens reached.
     */
    static List<String> Follow(String uri, String target) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        Intent launch;
        if (uri.isEmpty()) {
            launch = pm.getLaunchIntentForPackage(app.getPackageName());
        }
        else {
            // The class is set from the resolved handler because buildActivity needs a concrete
            // class; a URI no filter takes leaves handler null and fails here.
            launch = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ResolveInfo handler = pm.resolveActivity(launch, 0);
            launch.setClassName(handler.activityInfo.packageName, handler.activityInfo.name);
        }

        List<ActivityController<?>> stack = new ArrayList<>();
        List<String> reached = new ArrayList<>();
        Set<Object> shown = new HashSet<>(), answered = new HashSet<>();
        Intent next = launch;
        long start = System.currentTimeMillis(), changed = start;
        while (true) {
            // This drains every Intent started since the last turn, the launch first.
            for (; next != null; next = shadowOf(app).getNextStartedActivity()) {
                ResolveInfo info = pm.resolveActivity(next, 0);
                // Intents resolved outside the package are only logged, and the current screen
                // stays on top.
                if (info == null || !info.activityInfo.packageName.equals(app.getPackageName())) {
                    System.out.println("== leaves the app: " + next);
                    continue;
                }
                // The covered screen is drawn before it pauses. The order of pause, creating the
                // new screen, then stopping the old one follows Android's lifecycle.
                if (!stack.isEmpty()) Show(Top(stack), reached, shown).pause();
                ActivityController<?> controller = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), next).setup();
                if (!stack.isEmpty()) Top(stack).stop();
                stack.add(controller);
                changed = System.currentTimeMillis();
            }
            // A copy is iterated because the stack shrinks inside the loop.
            for (ActivityController<?> controller : new ArrayList<>(stack)) {
                if (!controller.get().isFinishing()) continue;
                boolean top = controller == Top(stack);
                Show(controller, reached, shown);
                // Only the top is resumed; the screens below it are already paused and stopped.
                if (top) controller.pause();
                controller.stop().destroy();
                stack.remove(controller);
                if (top && !stack.isEmpty()) Top(stack).restart().resume();
                changed = System.currentTimeMillis();
            }
            if (stack.isEmpty()) break;

            // the user: taps the permission screen's one button, and allows what the app asks for
            Activity top = Top(stack).get();
            // Each Permission instance is tapped only once; a screen with no Button would fail
            // with a null here.
            if (top instanceof MeetingsActivity_Permission && answered.add(top)) FindButton(top.getWindow().getDecorView()).performClick();
            ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
            // Each request is answered once, even though getLastRequestedPermission keeps
            // returning it.
            if (request != null && answered.add(request)) {
                shadowOf(app).grantPermissions(request.requestedPermissions);
                int[] granted = new int[request.requestedPermissions.length];   // all PERMISSION_GRANTED (0)
                top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            }

            long now = System.currentTimeMillis();
            // The && binds first, so the loop stops when target has settled, or when all is quiet,
            // or when LIMIT is reached.
            if (top.getClass().getName().equals(target) && now - changed > SETTLED || now - changed > QUIET || now - start > LIMIT) break;
            Thread.sleep(STEP);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP));
            next = shadowOf(app).getNextStartedActivity();
        }
        // The last top screen is drawn too; Show skips it if it was already drawn.
        if (!stack.isEmpty()) Show(Top(stack), reached, shown);
        // the user leaves: the screens close, top first, so the app's statics hold none of them for the next start
        for (int i = stack.size() - 1; i >= 0; i--) stack.get(i).close();
        shadowOf(Looper.getMainLooper()).idle();
        return reached;
    }

    private static ActivityController<?> Top(List<ActivityController<?>> stack) {
        return stack.get(stack.size() - 1);
    }

    /** Prints the screen's class and visible texts (with the dialogs' and popups'), and draws it under target/screens; once each. */
    private static ActivityController<?> Show(ActivityController<?> controller, List<String> reached, Set<Object> shown) throws IOException {
        Activity activity = controller.get();
        // reached grows only here, so the numbering follows the order of first display.
        if (!shown.add(activity)) return controller;
        reached.add(activity.getClass().getName());
        System.out.println("== screen " + reached.size() + ": " + activity.getClass().getName());
        // the screen's window, then the dialogs and popups shown (windows of another type than an activity's)
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            // Activity windows, including this one's decor, are TYPE_BASE_APPLICATION, so only
            // dialogs and popups are added, and only if visible.
            if (((WindowManager.LayoutParams) window.getLayoutParams()).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION && window.isShown()) windows.add(window);
        }
        for (View window : windows) PrintTexts(window);

        View root = windows.get(0);
        // createBitmap rejects a zero size, which an unlaid-out root would give.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View window : windows) {
            canvas.save();
            // Centres each window on the screen: a 900-wide dialog over a 1080-wide root is
            // shifted (1080-900)/2 = 90.
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        // For example, "03-MeetingsActivity_LaunchCloud.png".
        File file = new File("target/screens", String.format("%02d-%s.png", reached.size(), activity.getClass().getSimpleName()));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (screenshot " + file + ")");
        return controller;
    }

    private static void PrintTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint instead.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.toString().trim().length() > 0) System.out.println("   " + shown.toString().trim().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) PrintTexts(((ViewGroup) view).getChildAt(i));
        }
    }

    private static Button FindButton(View view) {
        // The search is depth-first in child order and returns the first Button, or null if there
        // is none.
        if (view instanceof Button) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button button = FindButton(((ViewGroup) view).getChildAt(i));
                if (button != null) return button;
            }
        }
        return null;
    }
}
