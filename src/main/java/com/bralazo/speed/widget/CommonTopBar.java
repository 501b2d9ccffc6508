/*
 * A top bar whose layout comes from the first CommonTopBar attribute, falling back to
 * ui_default_top_bar. After inflating it, the constructor binds the title, the left back text, the
 * right button, the divider and the right image by id. Setters act on those views, so a custom
 * layout needs the same ids. The left text gets a TopBarBackListener at construction, and
 * setOnLeftClickListener replaces it.
 */
package com.bralazo.speed.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.player.events.TopBarBackListener;

import com.bralazo.speed.R;

public class CommonTopBar extends RelativeLayout {
    public ImageView rightImage;
    public Button rightButton;
    public TextView leftText;
    public View divider;
    public TextView titleView;
    /**
     * Resource id of the inflated layout, read once in the constructor.
     */
    public int layoutRes;

    public String getTitleText() {
        return this.titleView.getText().toString();
    }

    public ImageView getmRightImg() {
        return this.rightImage;
    }

    public Button getmRightTv() {
        return this.rightButton;
    }

    /**
     * Setting text also makes the view visible, so a hidden back text reappears.
     */
    public void setLeftText(int topTextResId) {
        this.leftText.setVisibility(View.VISIBLE);
        this.leftText.setText(topTextResId);
    }

    public void setLeftText(String s) {
        this.leftText.setVisibility(View.VISIBLE);
        this.leftText.setText(s);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE.
     */
    public void setLeftVisibility(int visibility) {
        this.leftText.setVisibility(visibility);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        this.leftText.setOnClickListener(listener);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        this.rightButton.setOnClickListener(listener);
    }

    /**
     * Like setLeftText, setting text here also shows the right button.
     */
    public void setRightText(int rightButtonTextResId) {
        this.rightButton.setVisibility(View.VISIBLE);
        this.rightButton.setText(rightButtonTextResId);
    }

    public void setRightText(String s) {
        this.rightButton.setVisibility(View.VISIBLE);
        this.rightButton.setText(s);
    }

    public void setRightVisibility(int visibility) {
        this.rightButton.setVisibility(visibility);
    }

    public void setShowDivider(boolean showDivider) {
        // GONE, unlike INVISIBLE, frees the divider's space in the layout.
        this.divider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
    }

    public void setTitleText(int titleTextResId) {
        this.titleView.setText(titleTextResId);
    }

    public void setTitleText(String s) {
        this.titleView.setText(s);
    }

    public CommonTopBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CommonTopBar);
        layoutRes = array.getResourceId(0, R.layout.ui_default_top_bar);
        // Recycled as soon as the single value is read, before inflation.
        array.recycle();
        LayoutInflater.from(context).inflate(layoutRes, this, true);
        titleView = (TextView) findViewById(R.id.top_bar_title);
        rightButton = (Button) findViewById(R.id.top_bar_right_button);
        leftText = (TextView) findViewById(R.id.top_bar_back);
        divider = findViewById(R.id.top_bar_divider);
        rightImage = (ImageView) findViewById(R.id.right_image);
        setOnLeftClickListener(new TopBarBackListener(this));
    }
}
