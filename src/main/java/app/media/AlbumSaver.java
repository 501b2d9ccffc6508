/*
 * Saves an input stream as a new entry in the device's shared Movies collection and returns its
 * content uri, or null on failure. saveToAlbum picks the storage path by Android version. From
 * Android 10 (API 29) it inserts a pending MediaStore row by relative path. Earlier it builds a
 * file path under the public Movies directory and uses findExistingUri to choose a free name.
 * After copying the bytes it calls markSaved, which clears the pending flag or records the size
 * and asks the media scanner to index the file.
 */
package app.media;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AlbumSaver {
    /**
     * Top-level folder for every saved file, with the optional subdirectory below it.
     */
    public static final String MOVIES_DIR = Environment.DIRECTORY_MOVIES;

    /**
     * Extension-style function whose first parameter is the stream to save. fileName is required
     * and subDirectory may be null. Returns null when the row cannot be inserted or its output
     * stream cannot be opened.
     */
    public static final Uri saveToAlbum(InputStream $this$saveToAlbum, Context context, String fileName, String subDirectory) {
        Intrinsics.checkNotNullParameter($this$saveToAlbum, "$this$saveToAlbum");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        ContentResolver resolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(resolver, "resolver");
        ContentValues values = new ContentValues();
        // Matching is case-insensitive, so photo.JPG gets image/jpeg; any other extension, video
        // ones included, leaves mime_type unset.
        String lowerName = fileName.toLowerCase();
        Intrinsics.checkNotNullExpressionValue(lowerName, "(this as java.lang.String).toLowerCase()");
        String mimeType;
        if (StringsKt.endsWith(lowerName, ".png", false)) {
            mimeType = "image/png";
        } else if (StringsKt.endsWith(lowerName, ".jpg", false) || StringsKt.endsWith(lowerName, ".jpeg", false)) {
            mimeType = "image/jpeg";
        } else if (StringsKt.endsWith(lowerName, ".webp", false)) {
            mimeType = "image/webp";
        } else if (StringsKt.endsWith(lowerName, ".gif", false)) {
            mimeType = "image/gif";
        } else {
            mimeType = null;
        }
        if (mimeType != null) {
            values.put("mime_type", mimeType);
        }
        // MediaStore dates are in seconds, hence the division of the millisecond clock.
        long now = System.currentTimeMillis() / 1000;
        values.put("date_added", Long.valueOf(now));
        values.put("date_modified", Long.valueOf(now));
        File imageFile;
        Uri uri;
        if (Build.VERSION.SDK_INT >= 29) {
            // Example: subDirectory speed gives Movies/speed, and null gives Movies.
            String relativePath = subDirectory != null ? MOVIES_DIR + "/" + subDirectory : MOVIES_DIR;
            values.put("_display_name", fileName);
            values.put("relative_path", relativePath);
            // Marks the row pending so other apps do not see a half-written file; markSaved clears
            // it after the copy.
            values.put("is_pending", Integer.valueOf(1));
            Uri collection = MediaStore.Video.Media.getContentUri("external_primary");
            // No File is tracked on this path, so markSaved receives null and reads no size.
            imageFile = null;
            Intrinsics.checkNotNullExpressionValue(collection, "MediaStore.Video.Media.g\u2026.VOLUME_EXTERNAL_PRIMARY)");
            uri = resolver.insert(collection, values);
        } else {
            File directory = Environment.getExternalStoragePublicDirectory(MOVIES_DIR);
            if (subDirectory != null) {
                directory = new File(directory, subDirectory);
            }
            // An existing directory is used as it is; a failed mkdirs leaves uri null, and the
            // check below returns null.
            if (!directory.exists() && !directory.mkdirs()) {
                Log.e("ImageExt", "save: error: can't create Pictures directory");
                uri = null;
                imageFile = null;
            } else {
                imageFile = new File(directory, fileName);
                Intrinsics.checkNotNullParameter(imageFile, "$this$nameWithoutExtension");
                String name = imageFile.getName();
                Intrinsics.checkNotNullExpressionValue(name, "name");
                Intrinsics.checkNotNullParameter(name, "$this$substringBeforeLast");
                Intrinsics.checkNotNullParameter(".", "delimiter");
                Intrinsics.checkNotNullParameter(name, "missingDelimiterValue");
                // Strips only the last extension: clip.v2.mp4 gives clip.v2, and a name without a
                // dot stays whole.
                int dotIndex = name.lastIndexOf(".");
                if (dotIndex != -1) {
                    name = name.substring(0, dotIndex);
                    Intrinsics.checkNotNullExpressionValue(name, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                }
                String extension = FilesKt.getExtension(imageFile);
                String absolutePath = imageFile.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "imageFile.absolutePath");
                Uri existing = findExistingUri(resolver, absolutePath);
                // Pick "name(n).ext" until no saved file uses the name.
                int suffix = 1;
                // Example: if clip.mp4 is already present, clip(1).mp4 is tried, then clip(2).mp4,
                // and so on; the count restarts at 1 on each call.
                while (existing != null) {
                    String newName = name + "(" + suffix + ")." + extension;
                    imageFile = new File(directory, newName);
                    String newPath = imageFile.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(newPath, "imageFile.absolutePath");
                    existing = findExistingUri(resolver, newPath);
                    suffix++;
                }
                values.put("_display_name", imageFile.getName());
                String filePath = imageFile.getAbsolutePath();
                Log.v("ImageExt", "save file: " + filePath);
                // Before Android 10 the row is tied to the file by its absolute path in _data.
                values.put("_data", filePath);
                Uri collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                Intrinsics.checkNotNullExpressionValue(collection, "MediaStore.Video.Media.EXTERNAL_CONTENT_URI");
                uri = resolver.insert(collection, values);
            }
        }
        if (uri == null) {
            Log.w("ImageExt", "insert: error: uri == null");
            return null;
        }
        OutputStream stream;
        try {
            stream = resolver.openOutputStream(uri);
        } catch (FileNotFoundException e) {
            Log.e("ImageExt", "save: open stream error: " + e);
            stream = null;
        }
        // On this return and the earlier null return, the input stream is not closed here, so it
        // stays with the caller.
        if (stream == null) {
            return null;
        }
        Throwable outerError = null;
        try {
            Throwable innerError = null;
            try {
                // Copies with an 8 KB buffer. markSaved runs only after the whole stream is
                // written, so a failed copy leaves the row pending on Android 10 and later.
                ByteStreamsKt.copyTo($this$saveToAlbum, stream, 8192);
                markSaved(uri, context, resolver, imageFile);
            } catch (Throwable t) {
                innerError = t;
                throw t;
            } finally {
                // closeFinally closes the input stream and, if closing also fails, attaches that
                // failure as suppressed to the one already thrown; the outer block does the same
                // for the output stream.
                CloseableKt.closeFinally($this$saveToAlbum, innerError);
            }
        } catch (Throwable t) {
            outerError = t;
            throw t;
        } finally {
            CloseableKt.closeFinally(stream, outerError);
        }
        return uri;
    }

    /**
     * Finishes a saved entry. From Android 10 it clears is_pending, which makes the item visible
     * to others. Earlier versions record the byte size when a file is known and broadcast a
     * media-scanner request for the uri.
     */
    public static final void markSaved(Uri $this$markSaved, Context context, ContentResolver resolver, File imageFile) {
        ContentValues valuesUpdate = new ContentValues();
        if (Build.VERSION.SDK_INT >= 29) {
            valuesUpdate.put("is_pending", (Integer) 0);
            resolver.update($this$markSaved, valuesUpdate, null, null);
            return;
        }
        if (imageFile != null) {
            valuesUpdate.put("_size", Long.valueOf(imageFile.length()));
        }
        resolver.update($this$markSaved, valuesUpdate, null, null);
        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", $this$markSaved));
    }

    /* Returns the uri of a file already saved at this path, or null; always null from Android 10 on. */
    public static final Uri findExistingUri(ContentResolver resolver, String path) {
        if (Build.VERSION.SDK_INT >= 29) {
            return null;
        }
        File file = new File(path);
        // A readable file on disk counts as taken even when no MediaStore row points to it.
        if (file.canRead() && file.exists()) {
            Log.v("ImageExt", "query: path: " + path + " exists");
            return Uri.fromFile(file);
        }
        Uri collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // Otherwise looks for a video row whose _data equals the exact path and builds its content
        // uri from the row's _id.
        Cursor cursor = resolver.query(collection, new String[]{"_id", "_data"}, "_data == ?", new String[]{path}, null);
        if (cursor != null) {
            Throwable error = null;
            try {
                if (cursor.moveToNext()) {
                    Uri uri = ContentUris.withAppendedId(collection, cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
                    Intrinsics.checkNotNullExpressionValue(uri, "ContentUris.withAppendedId(collection, id)");
                    Log.v("ImageExt", "query: path: " + path + " exists uri: " + uri);
                    return uri;
                }
            } catch (Throwable t) {
                error = t;
                throw t;
            } finally {
                // The cursor is closed on both the found and not-found paths, including the early
                // return.
                CloseableKt.closeFinally(cursor, error);
            }
        }
        return null;
    }
}
