/*
 * Serves as the base activity for the choosers. onCreate sets a layout, finds the btn_tranform
 * button and attaches the shared TransformClickListener. A tap converts a fixed MP4 under external
 * storage to an AVI through the native call on a background thread, then shows a toast with the
 * outcome.
 */
package com.bralazo.speed.video;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.bralazo.speed.R;

import kotlin.jvm.internal.Intrinsics;

public class VideoTransformActivity extends AppCompatActivity {
    public Button transformButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131427379);
        View view = this.findViewById(R.id.btn_tranform);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.btn_tranform)");
        this.transformButton = (Button)view;
        Button button = this.transformButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mbtnTransform");
        }
        button.setOnClickListener((View.OnClickListener)TransformClickListener.INSTANCE);
    }
}
