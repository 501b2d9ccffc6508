/*
 * Speed-change entry with show code 22; it hands its input, output, arg1 and arg2 to
 * TrimCommand.buildSpeedCommand with two empty trailing arguments.
 */
package app.video.ffmpeg;

import app.ffmpeg.TrimCommand;

public final class SpeedChangeB implements VideoCommand {
    @Override
    public String getName() {
        return "视频加速减速";
    }

    @Override
    public String buildCommand(String input, String output, String arg1, String arg2) {
        return TrimCommand.buildSpeedCommand(input, output, arg1,arg2, "","");
    }

    @Override
    public int isShow() {
        // The name and buildCommand match SpeedChangeA and SpeedChangeC; this value is what sets
        // them apart.
        return 22;
    }
}
