/*
 * Inflates the about tab and, once its view exists, attaches a click listener to each text entry:
 * the rating entry gets an inline listener, the others get AboutClickListener or the shared
 * LinkClickListener instances. Views are found through a per-fragment id cache that is filled
 * lazily on first lookup and cleared in onDestroyView, so a recreated view never gets references
 * from the old hierarchy.
 */
package app.video.tabs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.core.FeatureFlags;

import com.bralazo.speed.R;

import java.util.HashMap;

public final class AboutFragment extends Fragment {
   // Views already looked up by id.
   public HashMap _$_findViewCache;

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The cache still holds views of the destroyed hierarchy, so it is emptied here and refilled
      // from the new root on the next lookup.
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   /**
    * Returns the cached view for id, or looks it up under getView() and caches the result,
    * including a null from findViewById. When the fragment has no view yet, it returns null and
    * caches nothing.
    */
   public View _$_findCachedViewById(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(id);
      View root;
      if (view == null) {
         root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflated with a null parent, so layout parameters from container are not applied to the
      // root.
      return inflater.inflate(R.layout.fragment_about, (ViewGroup)null);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // When the analytics flag is set, the rating entry is hidden, though its listener is still
      // attached below.
      if (FeatureFlags.analyticsEnabled) {
         TextView tv_app_store = (TextView)this._$_findCachedViewById(R.id.tv_app_store);
         tv_app_store.setVisibility(View.GONE);
      }

      ((TextView)this._$_findCachedViewById(R.id.tv_app_store)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // The URI names this app's own package, so the rating entry points at this app's store
            // page.
            Uri uri = Uri.parse("market://details?id=" + view.getContext().getPackageName());
            // Unlike action 1 of AboutClickListener, no target package is set, so any app handling
            // market URIs may open it; if none exists, the catch below shows a short toast
            // instead.
            Intent intent = new Intent("android.intent.action.VIEW", uri);

            try {
               AboutFragment.this.startActivity(intent);
            } catch (ActivityNotFoundException e) {
               Toast.makeText(AboutFragment.this.getContext(), "尚未安装应用市场，无法评分", Toast.LENGTH_SHORT).show();
            }

         }
      });
      ((TextView)this._$_findCachedViewById(R.id.tv_fade_back)).setOnClickListener(new AboutClickListener(0, this));
      ((TextView)this._$_findCachedViewById(R.id.tv_discuss_store)).setOnClickListener(new AboutClickListener(1, this));
      ((TextView)this._$_findCachedViewById(R.id.tv_about_privacy)).setOnClickListener(LinkClickListener.privacyLink);
      ((TextView)this._$_findCachedViewById(R.id.tv_about_agreement)).setOnClickListener(new AboutClickListener(2, this));
      ((TextView)this._$_findCachedViewById(R.id.tv_about_update)).setOnClickListener(LinkClickListener.updateLink);
      ((TextView)this._$_findCachedViewById(R.id.tv_about_info)).setOnClickListener(new AboutClickListener(3, this));
      super.onViewCreated(view, savedInstanceState);
   }
}
