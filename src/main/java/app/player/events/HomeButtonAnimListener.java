package app.player.events;

import android.view.animation.Animation;

import com.bralazo.speed.widget.HomeButtonView;

public class HomeButtonAnimListener implements Animation.AnimationListener{
    public final HomeButtonView homeButton;

    public HomeButtonAnimListener(HomeButtonView homeButtonTmp){
        this.homeButton=homeButtonTmp;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        // Clicks only if the button is still pressed and has not moved when the animation ends, so
        // a drag is not taken as a click.
        if (homeButton.pressed) {
            if(!homeButton.moved){
                homeButton.performClick();
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
