/*
 * Builds, but does not run, the FFmpeg command strings that put a chosen music track into a video.
 * The constructor stores the source paths, the output path and the time arguments. prepareFiles
 * then empties the working directory, copies the music file into it and fills the temp paths and
 * four commands. Those commands copy the video stream without audio, copy out the original audio,
 * mix that audio with the music, and pass the silent video and the mix to AddMusic. Each later
 * command reads files the earlier ones write, so they have to run in that order.
 */
package app.media.mix;

import android.content.Context;
import android.util.Log;

import app.ffmpeg.CommandArgs;
import app.media.FileNameHelper;
import app.video.ffmpeg.AddMusic;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class MusicMixer {
    public String audioTemp;
    public String compressTemp;
    public String copyVideoCmd;
    public String extractAudioCmd;
    public String mixCmd;
    /**
     * The last command, built by AddMusic.buildCommand from videoTemp, compressTemp, outputPath
     * and timeArgs.
     */
    public String mixResult;
    public String musicTemp;
    public String outputPath;
    /**
     * Not read here; it goes unchanged to AddMusic.buildCommand as its last argument.
     */
    public String timeArgs;
    public String videoTemp;
    public String videoPath;
    public String musicPath;


    /**
     * Empties the external files directory (the cache directory when there is none), then sets the
     * temp paths and all four command strings.
     * Call it before reading any of those fields.
     */
    public final void prepareFiles(Context context) {
        String absolutePath;
        String musicPath = this.musicPath;
        File musicFile = new File(musicPath);
        // The cache directory is used only when getExternalFilesDir returns null. absolutePath
        // always names the directory actually used, so every temp path below shares it.
        File externalDir = context.getExternalFilesDir(null);
        if (externalDir != null) {
            absolutePath = externalDir.getPath();
        } else {
            externalDir = context.getCacheDir();
            absolutePath = externalDir.getPath();
        }
        if (!externalDir.exists()) {
            externalDir.mkdirs();
        }
        // Only plain files at the top level are deleted and subdirectories stay. Because every
        // temp file below lives here, this also removes the output of any earlier run.
        File[] files = externalDir.listFiles();
        for (File file : files) {
            if (file.isFile()) file.delete();
        }
        String musicSuffix = null;
        if (musicPath != null) {
            String substring = FileNameHelper.getSuffix(musicPath);
            musicSuffix = substring;
        }
        String videoPath = this.videoPath;
        String videoSuffix = FileNameHelper.getSuffix(videoPath);
        Log.d("TAG", "music_prefix" + musicSuffix + "video_prefix" + videoSuffix);
        // Each temp name is absolutePath + "/temp" + the suffix that FileNameHelper.getSuffix
        // returns for that source. audioTemp has a fixed name ending in Audio.aac instead.
        this.musicTemp = absolutePath + "/temp" + musicSuffix;
        this.videoTemp = absolutePath + "/temp" + videoSuffix;
        this.audioTemp = absolutePath + "/temp" + "Audio.aac";
        // compressTemp keeps the music's suffix, and ffmpeg picks the output format from the
        // extension, so the mix is written in the music's container.
        this.compressTemp = absolutePath + "/tempCompress" + musicSuffix;

        // Copies the music into musicTemp in 1024-byte chunks, but only if the source exists, is a
        // regular file and is readable. Otherwise, or on any exception (printed, not thrown),
        // musicTemp is not written and the method goes on building commands.
        String newPathName = this.musicTemp;
        String oldPathName = this.musicPath;
        try {
            File sourceFile = new File(oldPathName);
            if (sourceFile.exists() && sourceFile.isFile() && sourceFile.canRead()) {
                try (FileInputStream fileInputStream = new FileInputStream(oldPathName);
                     FileOutputStream fileOutputStream = new FileOutputStream(newPathName)) {
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = fileInputStream.read(buffer);
                        if (-1 == read) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                    }
                    fileInputStream.close();
                    fileOutputStream.flush();
                    fileOutputStream.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        String copyInput = this.videoPath;
        String copyOutput = this.videoTemp;
        // -vcodec copy with -an copies the video stream without re-encoding and drops the audio,
        // writing videoTemp.
        CommandArgs commandArgs = new CommandArgs();
        commandArgs.add("ffmpeg");
        commandArgs.add("-i");
        commandArgs.add(copyInput);
        commandArgs.add("-vcodec");
        commandArgs.add("copy");
        commandArgs.add("-an");
        commandArgs.add(copyOutput);
        String cmd = commandArgs.toString();
        this.copyVideoCmd = cmd;
        String extractInput = this.videoPath;
        String extractOutput = this.audioTemp;
        // -acodec copy with -vn copies the original audio stream as is into audioTemp and drops
        // the video. -y overwrites an existing file.
        CommandArgs commandArgs2 = new CommandArgs();
        commandArgs2.add("ffmpeg");
        commandArgs2.add("-i");
        commandArgs2.add(extractInput);
        commandArgs2.add("-acodec");
        commandArgs2.add("copy");
        commandArgs2.add("-vn");
        commandArgs2.add("-y");
        commandArgs2.add(extractOutput);
        String cmd2 = commandArgs2.toString();
        this.extractAudioCmd = cmd2;
        String originVideoAudio = this.audioTemp;
        String selectMusic = this.musicTemp;
        String mixOutput = this.compressTemp;
        // Mixes the original audio (first input) with the music (second). duration=first cuts the
        // result to the original audio's length, and dropout_transition=2 gives a 2-second volume
        // ramp when an input ends. "-strict -2" lets ffmpeg use experimental encoders.
        CommandArgs commandArgs3 = new CommandArgs();
        commandArgs3.add("ffmpeg");
        commandArgs3.add("-i");
        commandArgs3.add(originVideoAudio);
        commandArgs3.add("-i");
        commandArgs3.add(selectMusic);
        commandArgs3.add("-filter_complex");
        commandArgs3.add("amix=inputs=2:duration=first:dropout_transition=2");
        commandArgs3.add("-strict");
        commandArgs3.add("-2");
        commandArgs3.add(mixOutput);
        String cmd3 = commandArgs3.toString();
        this.mixCmd = cmd3;

        AddMusic addMusic = new AddMusic();
        String videoTemp2 = this.videoTemp;
        String compressTemp2 = this.compressTemp;
        this.mixResult = addMusic.buildCommand(videoTemp2, compressTemp2, this.outputPath, this.timeArgs);
    }

    /**
     * Temp fields start as empty strings, while the command fields stay null until prepareFiles
     * fills them.
     */
    public MusicMixer(String videoPathTmp, String musicPathTmp, String outputPathTmp, String timePathTmp) {
        this.videoTemp = "";
        this.audioTemp = "";
        this.compressTemp = "";
        this.musicTemp = "";
        this.videoPath = videoPathTmp;
        this.musicPath = musicPathTmp;
        this.outputPath = outputPathTmp;
        this.timeArgs = timePathTmp;
    }
}
