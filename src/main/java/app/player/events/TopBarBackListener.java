/*
 * Handles a click by calling onBackPressed on the top bar's context when that context is an
 * Activity. With any other context the click does nothing.
 */
package app.player.events;

import android.app.Activity;
import android.view.View;

import com.bralazo.speed.widget.CommonTopBar;

public class TopBarBackListener implements View.OnClickListener{
    public final CommonTopBar topBar;

    public TopBarBackListener(CommonTopBar topBar){
        this.topBar=topBar;
    }

    @Override
    public void onClick(View v) {
        if (topBar.getContext() instanceof Activity) {
            ((Activity) topBar.getContext()).onBackPressed();
        }
    }
}
