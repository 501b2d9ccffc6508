package app.media;

import android.content.Context;

/**
 * Screen size and dp conversions.
 */
public final class DensityUtils {

    /**
     * dp to whole pixels, rounded: 35dp at density 3 gives 105.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The display width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
