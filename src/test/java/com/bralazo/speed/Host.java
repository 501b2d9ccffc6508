package com.bralazo.speed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.content.FileProvider;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part in tests (../shared/BUILD.md): what a device gives the app and Robolectric does not.
 * Input files are made with the machine's ffmpeg and listed in a MediaStore; outputs are read with ffprobe.
 */
public final class Host {
  private Host() {}

  /** A short H.264 video (one key frame, as a camera clip of a few seconds) with a moving picture and a tone, at a path under external storage, and in its MediaStore. */
  public static File video(String path, double seconds) throws Exception {
    File file = file(path);
    run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10",
        "-f", "lavfi", "-i", "sine=frequency=440:sample_rate=44100", "-t", String.valueOf(seconds),
        "-c:v", "libx264", "-preset", "ultrafast", "-c:a", "aac", "-shortest", file.getPath());
    return listed(file, "video/mp4", 3);
  }

  /** A small picture (a red square), in the device's Pictures folder and its MediaStore. */
  public static File picture(String name) throws Exception {
    File file = file("Pictures/" + name);
    run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "color=c=red:size=48x48", "-frames:v", "1", file.getPath());
    return listed(file, "image/png", 1);
  }

  /** A song (a lower tone) of the given length at 320 kb/s, in the device's Music folder and its MediaStore. */
  public static File song(String name, double seconds) throws Exception {
    File file = file("Music/" + name);
    run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=220:sample_rate=44100",
        "-t", String.valueOf(seconds), "-b:a", "320k", file.getPath());
    return listed(file, "audio/mpeg", 2);
  }

  /** A file under the device's external storage; its folder exists. */
  public static File file(String path) {
    File file = new File(Environment.getExternalStorageDirectory(), path);
    file.getParentFile().mkdirs();
    return file;
  }

  private static File listed(File file, String mime, int mediaType) throws Exception {
    facts(file);
    ContentValues row = new ContentValues();
    row.put("_data", file.getPath());
    row.put("_display_name", file.getName());
    row.put("title", file.getName());
    row.put("mime_type", mime);
    row.put("media_type", mediaType);
    row.put("_size", file.length());
    row.put("duration", (long) (duration(file) * 1000));
    row.put("date_added", System.currentTimeMillis() / 1000);
    row.put("is_music", mediaType == 2 ? 1 : 0);
    store().db.insert("files", null, row);
    return file;
  }

  /** The device's MediaStore, registered on authority "media" in this test if it is not yet. */
  public static Store store() {
    if (!(ShadowContentResolver.getProvider(MediaStore.Files.getContentUri("external")) instanceof Store)) {
      Robolectric.setupContentProvider(Store.class, "media");
    }
    return Store.instance;
  }

  /**
   * What the device's media framework tells of a file, from ffprobe: MediaPlayer's duration, and
   * MediaMetadataRetriever's duration, size and frames.
   */
  public static void facts(File file) throws Exception {
    String path = file.getPath();
    long ms = (long) (duration(file) * 1000);
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo((int) ms, 0));
    ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
    String size = probe(file, "stream=width,height");
    if (!size.isEmpty()) {
      String[] wh = size.split("\\s+");
      ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, wh[0]);
      ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, wh[1]);
      Bitmap frame = Bitmap.createBitmap(Integer.parseInt(wh[0]), Integer.parseInt(wh[1]), Bitmap.Config.ARGB_8888);
      for (long us = 0; us <= ms * 1000; us += 100_000) {
        ShadowMediaMetadataRetriever.addFrame(path, us, frame);
      }
    }
  }

  /** As the window system does once a player's surface exists: its callbacks hear surfaceCreated. */
  public static void surfaces(Activity activity) {
    for (SurfaceView view : views(activity.getWindow().getDecorView(), SurfaceView.class, new ArrayList<>())) {
      ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
      for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
        callback.surfaceCreated(holder);
      }
    }
  }

  /** As the media framework does once it has read a video: the player's size listener hears its real size. */
  public static void videoSize(MediaPlayer player, File file) throws Exception {
    String[] wh = probe(file, "stream=width,height").split("\\s+");
    MediaPlayer.OnVideoSizeChangedListener listener = ReflectionHelpers.getField(player, "mOnVideoSizeChangedListener");
    listener.onVideoSizeChanged(player, Integer.parseInt(wh[0]), Integer.parseInt(wh[1]));
  }

  /** FileProvider keeps its roots in a static cache; a new test has new storage folders. */
  public static void resetFileProviders() {
    ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
  }

  /** The views of a type in a view's tree. */
  public static <T extends View> List<T> views(View view, Class<T> type, List<T> found) {
    if (type.isInstance(view)) {
      found.add(type.cast(view));
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        views(((ViewGroup) view).getChildAt(i), type, found);
      }
    }
    return found;
  }

  /** ffprobe's values of one entry, e.g. "format=format_name" or "stream=codec_type", one line each. */
  public static String probe(File file, String entry) throws Exception {
    return run("ffprobe", "-v", "error", "-show_entries", entry, "-of", "default=nw=1:nk=1", file.getPath()).trim();
  }

  /** The length in seconds; 0 for a picture. */
  public static double duration(File file) throws Exception {
    String seconds = probe(file, "format=duration");
    return seconds.equals("N/A") ? 0 : Double.parseDouble(seconds);
  }

  private static String run(String... command) throws Exception {
    Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
    String out = new String(process.getInputStream().readAllBytes());
    if (process.waitFor() != 0) {
      throw new AssertionError(Arrays.toString(command) + " failed: " + out);
    }
    return out;
  }

  /**
   * The device's MediaStore: one SQLite table of files, queried through the images, video, audio and
   * file collections, written by inserts and openOutputStream. Registered anew in each test that uses it.
   */
  public static final class Store extends ContentProvider {
    static Store instance;
    SQLiteDatabase db;

    @Override
    public boolean onCreate() {
      instance = this;
      db = SQLiteDatabase.create(null);
      db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT, title TEXT,"
          + " artist TEXT, mime_type TEXT, media_type INTEGER, _size INTEGER, duration INTEGER, date_added INTEGER,"
          + " date_modified INTEGER, is_music INTEGER DEFAULT 0, relative_path TEXT, is_pending INTEGER DEFAULT 0)");
      return true;
    }

    /** The rows a collection uri names: the collection's media type, and the one row of an appended id. */
    private static String where(Uri uri, String selection, List<String> args) {
      List<String> segments = uri.getPathSegments();
      int type = segments.contains("images") ? 1 : segments.contains("audio") ? 2 : segments.contains("video") ? 3 : 0;
      StringBuilder where = new StringBuilder("1");
      if (type != 0) {
        where.append(" AND media_type = ").append(type);
      }
      String last = uri.getLastPathSegment();
      if (last != null && last.matches("\\d+")) {
        where.append(" AND _id = ?");
        args.add(0, last);
      }
      if (selection != null) {
        where.append(" AND (").append(selection).append(")");
      }
      return where.toString();
    }

    private static String type(Uri uri) {
      List<String> segments = uri.getPathSegments();
      return segments.contains("images") ? "1" : segments.contains("audio") ? "2" : segments.contains("video") ? "3" : "0";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
      List<String> args = new ArrayList<>(selectionArgs == null ? List.of() : Arrays.asList(selectionArgs));
      return db.query("files", projection, where(uri, selection, args), args.toArray(new String[0]), null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
      ContentValues row = new ContentValues(values);
      row.put("media_type", Integer.parseInt(type(uri)));
      if (!row.containsKey("_data")) {
        String folder = row.getAsString("relative_path");
        row.put("_data", file((folder == null ? "" : folder + "/") + row.getAsString("_display_name")).getPath());
      }
      return ContentUris.withAppendedId(uri, db.insert("files", null, row));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
      List<String> args = new ArrayList<>(selectionArgs == null ? List.of() : Arrays.asList(selectionArgs));
      return db.update("files", values, where(uri, selection, args), args.toArray(new String[0]));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
      List<String> args = new ArrayList<>(selectionArgs == null ? List.of() : Arrays.asList(selectionArgs));
      return db.delete("files", where(uri, selection, args), args.toArray(new String[0]));
    }

    @Override
    public String getType(Uri uri) {
      try (Cursor row = query(uri, new String[] {"mime_type"}, null, null, null)) {
        return row.moveToFirst() ? row.getString(0) : null;
      }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) {
      try (Cursor row = query(uri, new String[] {"_data"}, null, null, null)) {
        if (!row.moveToFirst()) {
          return null;
        }
        File file = new File(row.getString(0));
        file.getParentFile().mkdirs();
        try {
          return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        } catch (java.io.FileNotFoundException e) {
          throw new IllegalStateException(e);
        }
      }
    }
  }

  /** A short video with no sound track (as a screen recording), at a path under external storage, and in its MediaStore. */
  public static File silentVideo(String path, double seconds) throws Exception {
    File file = file(path);
    run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-t", String.valueOf(seconds),
        "-c:v", "libx264", "-preset", "ultrafast", file.getPath());
    return listed(file, "video/mp4", 3);
  }
}
