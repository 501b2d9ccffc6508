/*
 * A linear layout that acts as the click listener for three menu items and routes clicks by view
 * id to one callback. ll_happy goes to the primary method, the save item to the secondary and the
 * exit item to the tertiary. Other ids, or clicks made before a callback is set, do nothing.
 */
package com.bralazo.speed.widget;

import android.view.View;
import android.widget.LinearLayout;

import com.bralazo.speed.R;

public class FadeBackLayout extends LinearLayout implements View.OnClickListener {


    protected FadeBackLayout() {
        super(null);
    }


    /**
     * Only one callback is held, and setting another replaces it.
     */
    public FadeBackLayout.FadeBackCallback callback;

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_fade_back_menu_exit) {

            if (callback != null) {
                callback.onTertiaryClick();
            }
        } else if (id == R.id.ll_fade_back_menu_save) {
            if (callback != null) {
                callback.onSecondaryClick();
            }
        } else if (id == R.id.ll_happy) {
            if (callback != null) {
                callback.onPrimaryClick();
            }
        }
    }


    public void setOnClickFadeBackCallBack(FadeBackLayout.FadeBackCallback callback) {
        this.callback = callback;
    }


    /**
     * One method per menu item, named by priority rather than by action.
     */
    public interface FadeBackCallback {
        void onPrimaryClick();

        void onSecondaryClick();

        void onTertiaryClick();
    }
}
