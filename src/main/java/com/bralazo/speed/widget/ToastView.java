/*
 * Wraps the view_toast layout in a FrameLayout and passes text, size and colour directly to its
 * toast_text TextView.
 */
package com.bralazo.speed.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bralazo.speed.R;

public final class ToastView extends FrameLayout {
    public TextView textView;

    public ToastView(Context context) {
        super(context);
        // Because the layout is inflated with a null root, its root's layout_ attributes are
        // dropped and FrameLayout's default params apply.
        addView(View.inflate(context, R.layout.view_toast, null));
        this.textView = (TextView) findViewById(R.id.toast_text);
    }

    public final void setText(String str) {
        TextView textView2 = this.textView;
        textView2.setText(str);
    }


    public final void setTextSize(int size) {
        TextView textView2 = this.textView;
        // The int is taken as scaled sp units.
        textView2.setTextSize(size);
    }

    public final void setTextColor(int color) {
        TextView textView2 = this.textView;
        textView2.setTextColor(color);
    }
}
