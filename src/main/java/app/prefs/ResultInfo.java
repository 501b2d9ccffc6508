package app.prefs;

/**
 * A region of the video given in percent of its width and height: left x, top y, width, height.
 */
public class ResultInfo {
    public float x;
    public float y;
    public float width;
    public float height;

    public ResultInfo(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
