// Stand-in for the Matisse media picker library (see Matisse.java): a plain picker listing the display
// names of the device's videos or images (MediaStore) of the chosen MIME types; a tap returns RESULT_OK
// with the picked content uri ("extra_result_selection") and file path ("extra_result_selection_path").
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class MatisseActivity extends Activity implements AdapterView.OnItemClickListener {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    private final ArrayList<Uri> uris = new ArrayList<>();
    private final ArrayList<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SelectionSpec spec = SelectionSpec.getInstance();
        if (spec.themeId != 0) {
            setTheme(spec.themeId);
        }
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        listView.setOnItemClickListener(this);
        setContentView(listView);

        Set<MimeType> mimeTypes = spec.mimeTypeSet != null ? spec.mimeTypeSet : MimeType.ofVideo();
        boolean images = false;
        List<String> selectionArgs = new ArrayList<>();
        StringBuilder selection = new StringBuilder(MediaStore.MediaColumns.MIME_TYPE + " IN (");
        for (MimeType mimeType : mimeTypes) {
            images |= MimeType.isImage(mimeType.toString());
            selection.append(selectionArgs.isEmpty() ? "?" : ",?");
            selectionArgs.add(mimeType.toString());
        }
        selection.append(")");
        // If any chosen type is an image, only the image collection is queried, so a mixed set
        // lists no videos, unlike Matisse's album grid of both.
        Uri collection = images ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

        List<String> names = new ArrayList<>();
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATA};
        try (Cursor cursor = getContentResolver().query(collection, projection, selection.toString(),
                selectionArgs.toArray(new String[0]), MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                uris.add(ContentUris.withAppendedId(collection, cursor.getLong(0)));
                names.add(cursor.getString(1));
                paths.add(cursor.getString(2));
            }
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent result = new Intent();
        // One tap returns a single item at once; Matisse lets the user select up to maxSelectable
        // and confirms with a button.
        result.putParcelableArrayListExtra(EXTRA_RESULT_SELECTION, new ArrayList<>(Collections.singletonList(uris.get(position))));
        result.putStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Collections.singletonList(paths.get(position))));
        setResult(RESULT_OK, result);
        finish();
    }
}
