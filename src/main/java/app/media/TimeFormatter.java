/*
 * Formats a number of seconds as a minutes:seconds string with zero padding.
 */
package app.media;

public final class TimeFormatter {
    public static final String formatDuration(int duration) {
        StringBuilder sb;
        // Above 60 seconds, minutes under 10 get a leading zero and seconds are always two digits:
        // 75 gives 01:15, 65 gives 01:05, and 605 gives 10:05.
        if (duration > 60) {
            int minutes = duration / 60;
            duration %= 60;
            if (minutes >= 0 && minutes < 10) {
                if (duration >= 0 && duration < 10) {
                    sb = new StringBuilder();
                    sb.append("0");
                    sb.append(minutes);
                    sb.append(":");
                    sb.append("0");
                } else {
                    sb = new StringBuilder();
                    sb.append('0');
                    sb.append(minutes);
                    sb.append(':');
                }
            } else if (duration >= 0 && duration < 10) {
                sb = new StringBuilder();
                sb.append(minutes);
                sb.append(":0");
            } else {
                sb = new StringBuilder();
                sb.append(minutes);
                sb.append(':');
            }
        } else {
            // Exactly 60 returns 1:00 without padding, unlike 61, which gives 01:01.
            if (duration >= 60) {
                if (duration == 60) {
                    return "1:00";
                }
                return "";
            }
            // Up to 59 seconds the minutes part is written as 00, so 7 gives 00:07 and 45 gives
            // 00:45.
            sb = new StringBuilder();
            if (duration >= 0 && duration < 10) {
                sb.append("00:0");
            } else {
                sb.append("00:");
            }
        }
        return sb.append(duration).toString();
    }
}
