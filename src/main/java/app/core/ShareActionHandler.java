package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.player.events.ActionDialog;

import com.bralazo.speed.ShareActivity;
import com.bralazo.speed.ui.FadeBackActivity;

import java.util.Objects;

/**
 * Handles the rating dialog choices of the share screen.
 */
public final class ShareActionHandler implements ActionDialog.ActionListener {

    public final ShareActivity shareActivity;

    public ShareActionHandler(ShareActivity activity) {
        shareActivity = activity;
    }

    @Override
    public void onOptionOne() {
        shareActivity.recordVote("s_happy");
        ShareActivity main = shareActivity;
            Objects.requireNonNull(main);
            StringBuilder builder = new StringBuilder().append("market://details?id=");
            Context context = main.context;
            // context is a late-initialized property of ShareActivity; if it was never set, an
            // UninitializedPropertyAccessException is thrown here.
            if(context == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            Uri staticContentratingURI = Uri.parse(builder.append(context.getPackageName()).toString());
            Intent ratingIntent = new Intent("android.intent.action.VIEW", staticContentratingURI);
            // If no installed app handles the market URI, startActivity throws
            // ActivityNotFoundException, and a short toast is shown instead.
            try {
              main.startActivity(ratingIntent);
            } catch (ActivityNotFoundException notFoundException) {
                Context toast = main.context;
                if(toast == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }

                Toast.makeText(toast, "尚未安装应用市场，无法评分", Toast.LENGTH_SHORT).show();
            }

    }

    @Override
    public void onOptionTwo() {
        shareActivity.recordVote("s_normal");
    }

    @Override
    public void onOptionThree() {
        shareActivity.recordVote("s_unhappy");
        Activity main = shareActivity;
            Objects.requireNonNull(main);
            // Opens FadeBackActivity on top of the share screen, without finishing the share
            // screen.
            main.startActivity(new Intent(main, FadeBackActivity.class));
    }
}
