/*
 * Turns an FFmpeg run's return code into one report on the command callback. Code 0 reports
 * success with the command text, 255 reports a cancellation, and any other code reports a failure
 * that names the code. Each outcome is also logged, and a null callback means only the log line is
 * written.
 */
package app.video;

import android.util.Log;

import com.arthenica.mobileffmpeg.ExecuteCallback;

import java.util.Arrays;

public final class CompleteCallback implements ExecuteCallback {
    public final CommandCallback callback;
    public final String command;
    public final String[] args;

    /**
     * args is used only in the success log line, and command is the text handed back to
     * onFinished.
     */
    public CompleteCallback(String[] strArr, CommandCallback commandCallback, String str) {
        this.args = strArr;
        this.callback = commandCallback;
        this.command = str;
    }

    @Override
    public final void apply(long id, int returnCode) {
        if (returnCode == 0) {
            Log.d("VideoPlay", "Finished command : ffmpeg " + Arrays.toString(this.args));
            CommandCallback commandCallback2 = this.callback;
            if (commandCallback2 != null) {
                // Reports code 1 with success true, not the FFmpeg exit code, which is 0 on this
                // path.
                commandCallback2.onFinished(1, true, this.command);
            }
        } else if (returnCode == 255) {
            Log.e("VideoPlay", "Async command execution cancelled by user.");
            CommandCallback commandCallback3 = this.callback;
            if (commandCallback3 != null) {
                Object[] copyOf = Arrays.copyOf(new Object[0], 0);
                String format = String.format("Async command execution cancelled by user.", Arrays.copyOf(copyOf, copyOf.length));
                commandCallback3.onError(format);
            }
        } else {
            // For example, returnCode 1 gives 'Async command execution failed with returnCode=1.'
            Object[] copyOf2 = Arrays.copyOf(new Object[]{Integer.valueOf(returnCode)}, 1);
            String format2 = String.format("Async command execution failed with returnCode=%d.", Arrays.copyOf(copyOf2, copyOf2.length));
            Log.e("VideoPlay", format2);
            CommandCallback commandCallback4 = this.callback;
            if (commandCallback4 != null) {
                Object[] copyOf3 = Arrays.copyOf(new Object[]{Integer.valueOf(returnCode)}, 1);
                String format3 = String.format("Async command execution failed with returnCode=%d.", Arrays.copyOf(copyOf3, copyOf3.length));
                commandCallback4.onError(format3);
            }
        }
    }
}
