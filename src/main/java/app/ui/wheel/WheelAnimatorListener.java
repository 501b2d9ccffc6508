/*
 * Passes the wheel's selectedIndex to its selection listener when a scroll animation ends, or does
 * nothing if no listener is set. If scrollInterrupted is set, it only clears the flag, so the next
 * end reports again. Android calls onAnimationEnd after onAnimationCancel as well, so the flag
 * also decides whether a cancelled animation reports.
 */
package app.ui.wheel;

import android.animation.Animator;

import com.bralazo.speed.wheel.WheelView;

public class WheelAnimatorListener implements Animator.AnimatorListener {

    public final WheelView wheelView;

    public WheelAnimatorListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (wheelView.scrollInterrupted) {
            // 本次动画被打断， 不需要通知选择事件
            wheelView.scrollInterrupted = false;
        } else {
            if (wheelView.selectedListener != null) {
                wheelView.selectedListener.onSelected(wheelView.getContext(), wheelView.selectedIndex);
            }
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
