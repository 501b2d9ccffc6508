/*
 * Holds shared click listeners for the about screen's link entries; with action 0, as in
 * privacyLink, a click starts WebViewActivity with a page address passed in the intent_web_view
 * extra.
 */
package app.video.tabs;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bralazo.speed.ui.WebViewActivity;

public final class LinkClickListener implements View.OnClickListener {
   public final int action;
   public static final LinkClickListener privacyLink = new LinkClickListener(0);
   public static final LinkClickListener updateLink = new LinkClickListener(1);

   public LinkClickListener(int action) {
      this.action = action;
   }

   @Override
   public final void onClick(View it) {
      switch(this.action) {
      case 0:
         Context context = it.getContext();
         Intent intent = new Intent(context, WebViewActivity.class);
         intent.putExtra("intent_web_view", "https://www.appvendor.example/web/spbsq.jsp");
         // Started from the view's own context, so no fragment reference is kept and the static
         // instances can serve any fragment.
         context.startActivity(intent);
         break;
      case 1:
         break;
      default:
         throw null;
      }

   }
}
