/*
 * Maps single-digit codes to color strings and picks one for a position from a digit string kept
 * in shared preferences.
 */
package app.media;

import android.content.Context;

import app.prefs.Prefs;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class ThemeColors {
    public static ThemeColors instance;

    /**
     * Keys 0 to 10 map to ARGB or RGB hex strings, and several codes share one color.
     */
    public Map<Integer, String> colors;

    public ThemeColors() {
        Map<Integer, String> hashMap = new HashMap<>();
        this.colors = hashMap;
        hashMap.put(0, "#80000000");
        this.colors.put(1, "#80000000");
        this.colors.put(2, "#80000000");
        this.colors.put(3, "#33ff6700");
        this.colors.put(4, "#66F56C11");
        this.colors.put(5, "#FEF9BE");
        this.colors.put(6, "#ff6700");
        this.colors.put(7, "#D81B60");
        this.colors.put(8, "#00574B");
        this.colors.put(9, "#00574B");
        this.colors.put(10, "#000000");
    }

    /* Each digit of the stored "key_color" string selects the color for one position. */
    public final String colorAt(Context context, int index) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        Prefs companion = Prefs.getInstance();
        Objects.requireNonNull(companion);
        // Reads the same shareData key that SpreadAdCoroutine resets when the server's time option
        // changes.
        String string = context.getSharedPreferences("shareData", 0).getString("key_color", "0000000000");
        // Example: if the stored string's second character is 3, colorAt(context, 1) returns
        // #33ff6700. An index past the string's end throws StringIndexOutOfBoundsException, and a
        // non-digit character throws NumberFormatException.
        String str = this.colors.get(Integer.valueOf(Integer.parseInt(String.valueOf(string.charAt(index)))));
        return str != null ? str : "#8000000";
    }
}
