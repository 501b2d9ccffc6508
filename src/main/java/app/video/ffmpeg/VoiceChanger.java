package app.video.ffmpeg;

import android.text.TextUtils;

import app.ffmpeg.CommandArgs;
import app.ffmpeg.TrimCommand;

public final class VoiceChanger implements VideoCommand {
    @Override
    public String getName() {
        return "超级变声";
    }

    /**
     * Keeps the picture and changes the voice: arg1 is the tempo change in percent, arg2 the pitch
     * change in semitones (SoundTouchLayout's two fields; empty means no change). The audio is
     * resampled to 44100 Hz, played at a rate raised by the pitch factor, and its tempo set back so
     * that only the tempo change remains.
     */
    @Override
    public String buildCommand(String input, String output, String arg1, String arg2) {
        double tempo = 1 + (TextUtils.isEmpty(arg1) ? 0 : Double.parseDouble(arg1)) / 100;
        double pitch = Math.pow(2, (TextUtils.isEmpty(arg2) ? 0 : Double.parseDouble(arg2)) / 12);
        CommandArgs cmd = new CommandArgs();
        cmd.add("ffmpeg");
        cmd.add("-i");
        cmd.add(input);
        cmd.add("-af");
        cmd.add("aresample=44100,asetrate=" + Math.round(44100 * pitch) + ",aresample=44100,"
                + TrimCommand.atempoChain(String.valueOf(tempo / pitch)));
        cmd.add("-c:v");
        cmd.add("copy");
        cmd.add(output);
        return cmd.toString();
    }

    @Override
    public int isShow() {
        return 10;
    }
}
