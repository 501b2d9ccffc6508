/*
 * Builds a new list of format items for a media type name. "Video" gives twelve video extensions,
 * "Audio" gives four audio extensions, and any other string gives an empty list. Matching is
 * case-sensitive. Each call returns its own list, so callers may change it.
 */
package app.media.format;

import com.bralazo.speed.bean.NewItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lists the file formats offered for the "Video" or "Audio" type.
 */
public final class FileFormats {

    public static final List<NewItem> getFormats(String type) {
        // A null type is rejected with an exception before any matching is done.
        Intrinsics.checkNotNullParameter(type, "type");
        ArrayList<NewItem> list = new ArrayList<>();
        int hashCode = type.hashCode();
        // The hash comparison only picks a branch. Each branch still confirms the match with
        // equals, so another string that happens to share a hash value falls through to the empty
        // list.
        if (hashCode != 63613878) {
            if (hashCode == 82650203 && type.equals("Video")) {
                list.add(new NewItem("mp4"));
                // avi is the only entry built with the two-argument constructor, which passes TRUE
                // as an extra flag. Every other entry uses the one-argument form.
                list.add(new NewItem("avi", Boolean.TRUE));
                list.add(new NewItem("flv"));
                list.add(new NewItem("mov"));
                list.add(new NewItem("wmv"));
                list.add(new NewItem("mkv"));
                list.add(new NewItem("gif"));
                list.add(new NewItem("asf"));
                list.add(new NewItem("3gp"));
                list.add(new NewItem("mpg"));
                list.add(new NewItem("vob"));
                list.add(new NewItem("swf"));
            }
        } else if (type.equals("Audio")) {
            list.add(new NewItem("mp3"));
            list.add(new NewItem("aac"));
            list.add(new NewItem("wav"));
            list.add(new NewItem("flac"));
        }
        return list;
    }
}
