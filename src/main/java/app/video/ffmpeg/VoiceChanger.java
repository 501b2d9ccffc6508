package app.video.ffmpeg;

public final class VoiceChanger implements VideoCommand {
    @Override
    public String getName() {
        return "超级变声";
    }

    /**
     * Produces no command: it returns an empty string for every argument.
     */
    @Override
    public String buildCommand(String input, String output, String arg1, String arg2) {
        return "";
    }

    @Override
    public int isShow() {
        return 10;
    }
}
