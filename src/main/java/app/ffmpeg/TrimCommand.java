/*
 * Builds an ffmpeg command that cuts a time range from the input and changes its speed, scaling
 * video timestamps with setpts and audio tempo with an atempo chain.
 */
package app.ffmpeg;

import android.text.TextUtils;

public final class TrimCommand implements CommandFactory {

    // Cuts the input to the given range and changes its speed via setpts/atempo
    public static final String buildSpeedCommand(String input
            , String output
            , String pts
            , String atempo
            , String startTime
            , String endTime) {
        CommandArgs cmd = new CommandArgs();

        cmd.add("ffmpeg");

        // Placed before -i, -ss and -to act as input options, so the range is cut from the source.
        if (!TextUtils.isEmpty(startTime)) {
            cmd.add("-ss");
            cmd.add(startTime);
        }

        if (!TextUtils.isEmpty(endTime)) {
            cmd.add("-to");
            cmd.add(endTime);
        }

        cmd.add("-i");
        cmd.add(input);
        cmd.add("-filter_complex");
        // For pts 2.0 and atempo 0.5 this gives [0:v]setpts=2.0*PTS[v];[0:a]atempo=0.5[a], whose
        // labels the two -map pairs select.
        cmd.add("[0:v]" + "setpts=" + pts + "*PTS[v];[0:a]" + atempoChain(atempo) + "[a]");
        cmd.add("-map");
        cmd.add("[v]");
        cmd.add("-map");
        cmd.add("[a]");
        cmd.add(output);


        return cmd.toString();
    }


    // ffmpeg's atempo takes 0.5 at least, so a slower rate is a chain: 0.3 gives atempo=0.5,atempo=0.6
    public static String atempoChain(String atempo) {
        double rate = Double.parseDouble(atempo);
        // Zero, negative rates and rates of 0.5 or more pass through as the original string.
        // parseDouble throws for text that is not a number.
        if (rate <= 0 || rate >= 0.5) {
            return "atempo=" + atempo;
        }
        StringBuilder chain = new StringBuilder();
        // Each pass divides by 0.5, doubling what is left, so 0.2 gives two 0.5 stages and a last
        // one near 0.8, whose product is 0.2.
        for (; rate < 0.5; rate /= 0.5) {
            chain.append("atempo=0.5,");
        }
        return chain.append("atempo=").append(rate).toString();
    }

    @Override
    public String build(String input
            , String output
            , String tranfom
            , String resolution
            , String bitrate
            , String frameRate) {
        return null;
    }
}
