package app.ffmpeg;

import java.util.ArrayList;

/**
 * Joins args with single spaces and no quoting; an empty list gives an empty string.
 */
public class CommandArgs extends ArrayList<String> {
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        boolean isFirst = true;
        for (String arg : this) {
            if (isFirst) {
                isFirst = false;
            } else {
                sb.append(" ");
            }
            sb.append(arg);
        }

        return sb.toString();
    }
}
