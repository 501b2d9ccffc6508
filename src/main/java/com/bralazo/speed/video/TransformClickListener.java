package com.bralazo.speed.video;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.bralazo.speed.JNIMainS;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Has no fields, so the one shared INSTANCE serves every button.
 */
public final class TransformClickListener implements View.OnClickListener {

    public static final TransformClickListener INSTANCE = new TransformClickListener();

    @Override
    public final void onClick(View it) {
        Intrinsics.checkNotNullExpressionValue(it, "it");
        Context context = it.getContext();
        File sdcard = Environment.getExternalStorageDirectory();
        Intrinsics.checkNotNullExpressionValue(sdcard, "sdcard");
        String inputVideoPath = Intrinsics.stringPlus(sdcard.getAbsolutePath(), "/testfolder/sgtest.mp4");
        String outputVideoPath = Intrinsics.stringPlus(sdcard.getAbsolutePath(), "/testfolder/sgtest.avi");
        // The paths are fixed under external storage. The call runs on its own thread, and the
        // toast is posted after it returns. Zero means success and any other value means
        // failure.
        new Thread(() -> {
            int result = (new JNIMainS()).FfmpegRunInPath(inputVideoPath, outputVideoPath);
            String tips = result == 0 ? Intrinsics.stringPlus("转换成功，文件已经被保存到:", outputVideoPath) : "转换失败";
            it.post(() -> Toast.makeText(context, tips, Toast.LENGTH_SHORT).show());
        }).start();
    }
}
