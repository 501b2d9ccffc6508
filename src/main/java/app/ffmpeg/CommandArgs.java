package app.ffmpeg;

import java.util.ArrayList;

/**
 * Joins args with SEPARATOR, which no path or argument can hold, so that splitting the string on
 * it gives back each arg whole, spaces and all; an empty list gives an empty string.
 */
public class CommandArgs extends ArrayList<String> {
    public static final String SEPARATOR = "\u0000";

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        boolean isFirst = true;
        for (String arg : this) {
            if (isFirst) {
                isFirst = false;
            } else {
                sb.append(SEPARATOR);
            }
            sb.append(arg);
        }

        return sb.toString();
    }
}
