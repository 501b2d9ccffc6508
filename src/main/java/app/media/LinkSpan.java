/*
 * A clickable text span that opens one of two screens when tapped. Link type 0 opens
 * WebViewActivity on a fixed page address; any other value opens PrivacyActivity with agree type
 * 1.
 */
package app.media;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bralazo.speed.ui.WebViewActivity;
import kotlin.jvm.internal.Intrinsics;
import com.bralazo.speed.video.PrivacyActivity;

public final class LinkSpan extends ClickableSpan {
    public int linkType;

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        if (this.linkType == 0) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "p0.context");
            String url = "https://www.vendor-site.example/web/spbsq.jsp";
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, WebViewActivity.class);
            // The address travels in the intent_web_view extra.
            intent.putExtra("intent_web_view", url);
            context.startActivity(intent);
            return;
        }
        Intent intent2 = new Intent(view.getContext(), PrivacyActivity.class);
        // Every type other than 0 takes this path, so 1, 2 or -1 all open the same screen with the
        // same extra.
        intent2.putExtra("intent_agree_type", 1);
        view.getContext().startActivity(intent2);
    }

    public LinkSpan(int linkType) {
        this.linkType = linkType;
    }
}
