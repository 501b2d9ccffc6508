/*
 * Turns a watermark region given as percentages of the video into a pixel offset and size.
 */
package app.prefs;

public class WaterMarkerParam {

    public int offsetX = 0;
    public int offsetY = 0;
    public int scaledWidth = 0;
    public int scaledHeight = 0;

    // region values are percentages of the video size
    public WaterMarkerParam(ResultInfo region, int videoWidth, int videoHeight) {
        // For a video 1920 wide and an x of 10, 1920 * 10 / 100 gives 192; the int cast drops any
        // fraction.
        this.offsetX = (int) ((float) videoWidth * region.x / 100.0F);
        this.offsetY = (int) ((float) videoHeight * region.y / 100.0F);

        this.scaledWidth = (int) ((float) videoWidth * region.width / 100.0F);
        this.scaledHeight = (int) ((float) videoHeight * region.height / 100.0F);
    }

    @Override
    public String toString() {
        return offsetX + " " + offsetY + " " + scaledWidth + " " + scaledHeight;
    }
}
