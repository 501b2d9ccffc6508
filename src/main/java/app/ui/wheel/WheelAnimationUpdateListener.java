/*
 * Forwards each animation frame to the wheel. The animator's value is cast to int, so the animator
 * must produce Integer values. That value goes to WheelView.updateScroll as its first argument,
 * with 0 as the second.
 */
package app.ui.wheel;

import android.animation.ValueAnimator;

import com.bralazo.speed.wheel.WheelView;

public class WheelAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final WheelView wheelView;

    public WheelAnimationUpdateListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int currValue = (int) animation.getAnimatedValue();
        wheelView.updateScroll(currValue, 0);
    }
}
