/*
 * Routes clicks on the about screen's entries by an integer action code, each case starting an
 * activity through the fragment held in target. Action 0 starts FadeBackActivity, 1 opens a market
 * details page in a fixed market app, 2 starts PrivacyActivity and 3 starts IntroActivity. Every
 * case casts target to AboutFragment, so the listener must be built with that fragment.
 */
package app.video.tabs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bralazo.speed.ui.FadeBackActivity;
import com.bralazo.speed.video.IntroActivity;
import com.bralazo.speed.video.PrivacyActivity;

public final class AboutClickListener implements View.OnClickListener {
   /**
    * Selects the case in onClick; AboutFragment.onViewCreated passes 0, 1, 2 or 3.
    */
   public final int action;
   public final Object target;

   public AboutClickListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }

   @Override
   public final void onClick(View it) {
      // Any value outside 0 to 3 reaches the default branch, which throws a NullPointerException.
      switch(this.action) {
      case 0: {
         // The intent is built from the clicked view's context but started through the fragment,
         // and the same holds in cases 2 and 3.
         Context context = it.getContext();
         Intent intent = new Intent(context, FadeBackActivity.class);
         ((AboutFragment)this.target).startActivity(intent);
         break;
      }
      case 1: {
         // Opens the store page of com.bralazo.wk in the Huawei app market.
         Fragment fragment = (AboutFragment)this.target;

         // If the named market app is not installed, startActivity raises
         // ActivityNotFoundException, which is caught and only logged, so the click shows nothing
         // to the user.
         try {
            Uri uri = Uri.parse("market://details?id=com.bralazo.wk");
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(uri);
            if (!TextUtils.isEmpty("com.huawei.appmarket")) {
               intent.setPackage("com.huawei.appmarket");
            }

            fragment.startActivity(intent);
         } catch (ActivityNotFoundException e) {
            Log.e("TAG23", "navigateToMarket: no market app installed", e);
         }
         break;
      }
      case 2: {
         Context context = it.getContext();
         Intent intent = new Intent(context, PrivacyActivity.class);
         // PrivacyActivity always receives intent_agree_type set to 1 from this entry.
         intent.putExtra("intent_agree_type", 1);
         ((AboutFragment)this.target).startActivity(intent);
         break;
      }
      case 3: {
         Context context = it.getContext();
         Intent intent = new Intent(context, IntroActivity.class);
         ((AboutFragment)this.target).startActivity(intent);
         break;
      }
      default:
         throw null;
      }

   }
}
