package app.prefs;

/**
 * One video or audio file in a list: file name and path, size in bytes, duration in ms and last
 * change time, plus the MediaStore details the video chooser fills in.
 */
public class VideoItem {
    public String name;
    public String path;
    public String url;
    public String displayName;
    public Long size;
    public Long duration;
    public Long timeModified;
    public long id;
    public long position;
    public int type;
    public boolean selected;
    public String dateAdded;
    public String durationText;
}
