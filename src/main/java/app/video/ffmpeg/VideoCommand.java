package app.video.ffmpeg;

public  interface VideoCommand {
    /**
     * 生成 ffmpeg 命令
     * @param input 输入文件
     * @param output 输出文件
     * @param arg1 参数一
     * @param arg2 参数二
     * @return 命令字符串
     */
    String buildCommand(String input, String output, String arg1, String arg2);

    String getName();

    /**
     * Each implementation returns a distinct value. SpeedChangeA/B/C depend on it to differ.
     */
    int isShow();
}
