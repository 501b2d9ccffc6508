package com.bralazo.speed.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.picker.PickerListener;

import com.bralazo.speed.R;

import java.io.File;

/**
 * Panel for picking the watermark picture (status 0) or the music (status 1). Its children come
 * from the screen's layout: the btn_add_pic button opens the chooser, tv_add_pic_tip tells what to
 * pick and tv_add_pic_name shows the chosen file.
 */
public class VideoPicLayout extends LinearLayout implements View.OnClickListener {
    public int status = 0;
    public boolean hasSelect = false;
    public String selectPic = "";
    public PickerListener callback;
    public TextView tipView;
    public TextView nameView;

    public VideoPicLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tipView = findViewById(R.id.tv_add_pic_tip);
        nameView = findViewById(R.id.tv_add_pic_name);
        findViewById(R.id.btn_add_pic).setOnClickListener(this);
    }

    /**
     * Set status first: the tip follows it.
     */
    public void setOnSelectPicCallback(PickerListener callback) {
        this.callback = callback;
        tipView.setText(status == 1 ? R.string.select_target_music : R.string.select_target_pic);
    }

    public void setSelectPic(String path) {
        this.selectPic = path;
        this.hasSelect = true;
        nameView.setText(new File(path).getName());
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onPick();
        }
    }
}
