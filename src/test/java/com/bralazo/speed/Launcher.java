package com.bralazo.speed;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.prefs.Prefs;
import com.bralazo.speed.new_.ui.SMainActivity;
import com.bralazo.speed.video.VideoPlayActivity;
import com.bralazo.speed.widget.SpeedOptionBar;
import com.zhihu.matisse.ui.MatisseActivity;
import happyweb.HappyWebServer;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Drives the app as a user does: starts the launcher activity from the manifest, follows the activities
 * it starts, reads and taps what is on screen, and runs the backend stand-in on this machine.
 */
public final class Launcher {
  public final Application app = RuntimeEnvironment.getApplication();
  public final List<ActivityController<? extends Activity>> started = new ArrayList<>();
  public HappyWebServer server;
  private final Map<Activity, Activity> callers = new LinkedHashMap<>();

  /** A user who agreed to the privacy policy and gave the app its storage permission. */
  public Launcher consented() {
    shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    Prefs.getInstance().putPreference(app, "sp_privacy", true);
    return this;
  }

  /** Starts the backend stand-in on a free port of 127.0.0.1 and points the app at it. */
  public Launcher withServer() throws Exception {
    return withServer(Paths.get("stubs/happyweb"));
  }

  /** The backend stand-in with its data files (ad supply, jokes) read from another folder. */
  public Launcher withServer(Path dataDir) throws Exception {
    server = new HappyWebServer(0, dataDir, System.out).start();
    System.setProperty("speed.backend.url", server.baseUrl());
    return this;
  }

  /** A backend that is down: the app is pointed at a port nothing listens on. */
  public Launcher withServerDown() {
    System.setProperty("speed.backend.url", "http://127.0.0.1:9/HappyWeb/");
    return this;
  }

  public void stop() {
    if (server != null) {
      server.stop();
    }
    System.clearProperty("speed.backend.url");
  }

  /**
   * On the old home grid (MainActivity, opened if it is not on screen): a tile, then the video in the
   * picker; the tool screen, its player's surface made.
   */
  public VideoPlayActivity tool(int tile, File video) throws Exception {
    Activity top = current();
    if (!(top instanceof MainActivity)) {
      top = open(MainActivity.class);
    }
    tap(top.getString(tile));
    waitForActivity(MatisseActivity.class);
    tap(video.getName());
    VideoPlayActivity play = waitForActivity(VideoPlayActivity.class);
    Host.surfaces(play);
    idle();
    return play;
  }

  /**
   * From the launcher's main screen: a button of its tools tab, then the video in the picker; the screen
   * it opens, its player's surface made.
   */
  public <T extends Activity> T toolsTab(int button, File video, Class<T> screen) throws Exception {
    launch();
    tap(waitForActivity(SMainActivity.class).getString(button));
    waitForActivity(MatisseActivity.class);
    tap(video.getName());
    T opened = waitForActivity(screen);
    Host.surfaces(opened);
    idle();
    return opened;
  }

  /** A finger on a view: down at the first (x, y), moved through the others, up at the last. */
  public void drag(View view, float... xy) {
    long now = SystemClock.uptimeMillis();
    int last = xy.length - 2;
    for (int i = 0; i <= last; i += 2) {
      view.dispatchTouchEvent(MotionEvent.obtain(now, now, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
    }
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, xy[last], xy[last + 1], 0));
    idle();
  }

  /** The speed bar's thumb dragged to a tick (a tenth of a rate). */
  public void speed(SpeedOptionBar bar, int tick) {
    drag(bar, bar.slideX, bar.lineY, bar.slideLowX + bar.lineLength * tick / bar.maxIndex, bar.lineY);
  }

  /** The edit screen's Save, then a name in the save dialog and its Save. */
  public void save(String name) {
    tap(app.getString(R.string.save));
    type(name);
    tap(app.getString(R.string.save_str));
  }

  /** The file a result or share screen was given. */
  public static File output(Activity screen) {
    return new File(screen.getIntent().getStringExtra("intent_share"));
  }

  /** Resolves the MAIN/LAUNCHER activity from the manifest and starts it. */
  public Activity launch() throws Exception {
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
    if (found.isEmpty()) {
      throw new AssertionError("no launcher activity in the manifest");
    }
    main.setClassName(app, found.get(0).activityInfo.name);
    return start(main);
  }

  /** Starts a screen that the launcher does not reach (the old home grid and what it opens). */
  public <T extends Activity> T open(Class<T> type) throws Exception {
    return type.cast(start(new Intent(app, type)));
  }

  /** Starts such a screen with the extras its caller would give it. */
  public Activity open(Intent intent) throws Exception {
    return start(intent);
  }

  @SuppressWarnings("unchecked")
  private Activity start(Intent intent) throws Exception {
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
    started.add(controller);
    idle();
    return controller.get();
  }

  /**
   * The activity on top: starts the activities the app asked for, and hands the result of one that
   * finished to the activity that started it for a result, as the system would.
   */
  public Activity current() throws Exception {
    boolean moved = true;
    while (moved) {
      moved = false;
      Intent next;
      while ((next = shadowOf(app).getNextStartedActivity()) != null) {
        Activity caller = requester(next);
        Activity child = start(next);
        if (caller != null) {
          callers.put(child, caller);
        }
      }
      for (Map.Entry<Activity, Activity> call : new ArrayList<>(callers.entrySet())) {
        Activity child = call.getKey();
        if (child.isFinishing()) {
          callers.remove(child);
          shadowOf(call.getValue()).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
          idle();
          moved = true;
        }
      }
    }
    for (int i = started.size() - 1; i >= 0; i--) {
      if (!started.get(i).get().isFinishing()) {
        return started.get(i).get();
      }
    }
    return null;
  }

  /** The activity on top, if it started this intent for a result (the started lists are the app's, in order). */
  private Activity requester(Intent intent) {
    Activity top = null;
    for (ActivityController<? extends Activity> controller : started) {
      if (!controller.get().isFinishing()) {
        top = controller.get();
      }
    }
    ShadowActivity.IntentForResult request;
    while (top != null && (request = shadowOf(top).getNextStartedActivityForResult()) != null) {
      if (request.intent.filterEquals(intent)) {
        return request.requestCode >= 0 ? top : null;
      }
    }
    return null;
  }

  /** Waits, letting time pass, until the app starts an activity of this type, and returns it. */
  public <T extends Activity> T waitForActivity(Class<T> type) throws Exception {
    int before = started.size();
    waitFor(type.getSimpleName(), () -> {
      idleFor(500);
      try {
        current();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
      return started.size() > before && type.isInstance(started.get(started.size() - 1).get());
    });
    return type.cast(started.get(started.size() - 1).get());
  }

  public void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Lets time pass on the main looper (delayed posts run). */
  public void idleFor(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  /** Runs the main looper until the condition holds, while background threads (network, ffmpeg) work. */
  public void waitFor(String what, BooleanSupplier condition) throws Exception {
    long end = System.currentTimeMillis() + 20000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out waiting for " + what + "; on screen: " + texts());
      }
      Thread.sleep(20);
      idle();
    }
  }

  /** The windows on screen, bottom first: the activities in the order they started, then dialogs. */
  public List<View> windows() {
    List<View> shown = new ArrayList<>();
    List<View> activities = new ArrayList<>();
    for (ActivityController<? extends Activity> controller : started) {
      View decor = controller.get().getWindow().peekDecorView();
      activities.add(decor);
      if (decor != null && decor.isShown() && !controller.get().isFinishing()) {
        shown.add(decor);
      }
    }
    for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
      if (root.isShown() && !activities.contains(root)) {
        shown.add(root);
      }
    }
    return shown;
  }

  /** The texts of the views on screen, top window last. */
  public List<String> texts() {
    List<String> texts = new ArrayList<>();
    for (View root : windows()) {
      collect(root, texts);
    }
    return texts;
  }

  private static void collect(View view, List<String> texts) {
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      if (text != null && text.length() > 0) {
        texts.add(text.toString());
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), texts);
      }
    }
  }

  /** Taps the visible view showing this text, in the topmost window that has one. */
  public void tap(String text) {
    List<View> windows = windows();
    for (int i = windows.size() - 1; i >= 0; i--) {
      View view = find(windows.get(i), text);
      if (view != null) {
        // as a touch does: the text's view, or the nearest parent that takes clicks, or the row of a list
        while (!view.isClickable() && view.getParent() instanceof View) {
          if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int at = list.getPositionForView(view);
            list.performItemClick(view, at, list.getItemIdAtPosition(at));
            idle();
            return;
          }
          view = (View) view.getParent();
        }
        view.performClick();
        idle();
        return;
      }
    }
    // as a user scrolls a list to find it: every list on screen to its end, once
    boolean scrolled = false;
    for (View root : windows) {
      for (RecyclerView list : Host.views(root, RecyclerView.class, new ArrayList<>())) {
        if (list.isShown() && list.getAdapter() != null && list.canScrollVertically(1)) {
          list.scrollToPosition(list.getAdapter().getItemCount() - 1);
          scrolled = true;
        }
      }
    }
    if (scrolled) {
      idle();
      tap(text);
      return;
    }
    throw new AssertionError("nothing shows \"" + text + "\"; on screen: " + texts());
  }

  /** Types into the first visible text field of the topmost window that has one. */
  public void type(String text) {
    List<View> windows = windows();
    for (int i = windows.size() - 1; i >= 0; i--) {
      EditText field = field(windows.get(i));
      if (field != null) {
        field.setText(text);
        idle();
        return;
      }
    }
    throw new AssertionError("no text field on screen: " + texts());
  }

  private static EditText field(View view) {
    if (!view.isShown()) {
      return null;
    }
    if (view instanceof EditText) {
      return (EditText) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        EditText found = field(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static View find(View view, String text) {
    if (!view.isShown()) {
      return null;
    }
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = find(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Draws every window on screen, in order, into one PNG (needs GraphicsMode NATIVE). */
  public void screenshot(String path) throws Exception {
    List<View> windows = windows();
    View bottom = windows.get(0);
    Bitmap bitmap = Bitmap.createBitmap(bottom.getWidth(), bottom.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.WHITE);
    for (View root : windows) {
      int[] at = new int[2];
      root.getLocationOnScreen(at);
      if (root != bottom && at[0] == 0 && at[1] == 0) {
        // a dialog window: centred over a dimmed screen, as the window manager shows it
        canvas.drawColor(0x99000000);
        at[0] = (bitmap.getWidth() - root.getWidth()) / 2;
        at[1] = (bitmap.getHeight() - root.getHeight()) / 2;
      }
      canvas.save();
      canvas.translate(at[0], at[1]);
      root.draw(canvas);
      canvas.restore();
    }
    try (FileOutputStream out = new FileOutputStream(path)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  /** The system's part when a screen is left: it finishes and, once off screen, is destroyed. */
  public void close(Activity screen) {
    screen.finish();
    for (ActivityController<? extends Activity> controller : started) {
      if (controller.get() == screen) {
        controller.pause().stop().destroy();
      }
    }
  }
}
