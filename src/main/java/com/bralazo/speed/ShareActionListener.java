/*
 * Handles clicks on the preview screen, choosing its branch from an action code fixed at
 * construction and treating the target as a ShareActivity in each branch. Code 0 shares the
 * activity's sharePath as a video through a system chooser. Code 1 opens SMainActivity and
 * finishes the screen. Code 2 opens AddMusicActivity with the same path and finishes the screen. A
 * code outside 0 to 2 is accepted by the constructor and throws a NullPointerException only on the
 * first click.
 */
package com.bralazo.speed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import com.bralazo.speed.new_.ui.SMainActivity;
import com.bralazo.speed.video.gsy.AddMusicActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ShareActionListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View it) {
        String destination;
        Object extra;
        Context context;
        // sharePath is read from the target at click time, so a path set after the listener was
        // created is the one used.
        switch(this.action) {
            case 0:
                ShareActivity activity = (ShareActivity)this.target;
                String path = activity.sharePath;
                String paramName = "destination";
                // Throws at once if the path is null, before any intent is built.
                Intrinsics.checkNotNullParameter(path, paramName);
                Context shareContext = (Context)activity;
                Intrinsics.checkNotNullParameter(shareContext, "context");
                File txtFile = new File(path);
                Intent intentSend = new Intent();
                Uri uri;
                if (Build.VERSION.SDK_INT >= 24) {
                    StringBuilder authority = new StringBuilder();
                    String packageName = shareContext.getPackageName();
                    Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
                    context = shareContext;
                    // For a package named a.b the authority is a.b.TTFileProvider, and
                    // FileProvider can only build the URI if the app declares a provider with that
                    // authority covering the file's location.
                    String authorityName = authority.append(packageName).append(".TTFileProvider").toString();
                    uri = FileProvider.getUriForFile(context, authorityName, txtFile);
                } else {
                    uri = Uri.fromFile(txtFile);
                }

                // The stream URI, the SEND action and the video type together let the chooser
                // offer apps that accept a shared video.
                String key = "android.intent.extra.STREAM";
                intentSend.putExtra(key, uri);
                key = "android.intent.action.SEND";
                intentSend.setAction(key);
                key = "video/*";
                intentSend.setType(key);
                uri = Uri.fromFile(txtFile);
                key = "android.intent.extra.SUBJECT";
                String subject = "share";
                intentSend.putExtra(key, subject);
                key = "android.intent.extra.TEXT";
                String shareText = "share with you:android";
                intentSend.putExtra(key, shareText);
                key = "Intent.createChooser(share_intent, \"share\")";
                subject = "share";
                // The chooser wraps the send intent, so the user picks a target app each time
                // rather than relying on a saved default.
                intentSend = Intent.createChooser(intentSend, subject);
                Intrinsics.checkNotNullExpressionValue(intentSend, key);
                Intent intent = intentSend;
                shareContext.startActivity(intent);
                break;
            // Opens SMainActivity using the clicked view's context, then closes the preview so it
            // is not left on the back stack.
            case 1:
                Intrinsics.checkNotNullExpressionValue(it, "it");
                context = it.getContext();
                intent = new Intent(context, SMainActivity.class);
                ((ShareActivity)this.target).startActivity(intent);
                ((ShareActivity)this.target).finish();
                break;
            case 2:
                ShareActivity musicActivity = (ShareActivity)this.target;
                intent = new Intent((Context)musicActivity, AddMusicActivity.class);
                // The receiving screen gets the path under the extra key param_path, and the
                // preview finishes as it opens.
                destination = "param_path";
                extra = ((ShareActivity)this.target).sharePath;
                intent.putExtra(destination, (String)extra);
                ((ShareActivity)this.target).startActivity(intent);
                ((ShareActivity)this.target).finish();
                break;
            default:
                // throw null raises a NullPointerException for any code outside 0 to 2.
                throw null;
        }
    }

    /**
     * For codes 0 to 2 the target must be a ShareActivity, or the click fails with a
     * ClassCastException.
     */
    public ShareActionListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
