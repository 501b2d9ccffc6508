package app.prefs;

/**
 * A rectangle over the video in percent of the video's width and height: x and y are the top-left
 * corner, width and height its size.
 */
public class PercentRegion {
    public float x;
    public float y;
    public float width;
    public float height;

    public PercentRegion(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
