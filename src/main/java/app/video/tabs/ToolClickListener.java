/*
 * Handles the three picker buttons of VideoToolFragment. Each action checks the write storage
 * permission on the fragment's activity; with it, a single-video Matisse picker is configured and
 * started for a result, and without it the fragment's permission dialog is shown. The request code
 * chosen here (14, 11 or 13) is what VideoToolFragment.onActivityResult switches on to pick the
 * player and intent type, so the codes in both places must match. Actions 0 and 1 also set
 * FeatureFlags.vipUnlocked, to false and true respectively.
 */
package app.video.tabs;

import android.view.View;

import app.core.FeatureFlags;
import app.ui.material.util.MaterialUtilsKt;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.SelectionSpec;

public final class ToolClickListener implements View.OnClickListener {
   /**
    * 0, 1 or 2 as set by VideoToolFragment.onViewCreated; target must be that VideoToolFragment,
    * since every case casts it.
    */
   public final int action;
   public final Object target;

   public ToolClickListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }

   // Opens the video picker with the request code of the pressed button, or asks for storage access.
   @Override
   public final void onClick(View it) {
      switch(this.action) {
      case 0: {
         // Written before the permission check, so a press without permission still changes the
         // flag, overriding what the checkbox set through ToolCheckListener.
         FeatureFlags.vipUnlocked = false;
         if (MaterialUtilsKt.hasPermissions(((VideoToolFragment)this.target).getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            VideoToolFragment fragment = (VideoToolFragment)this.target;
            SelectionCreator creator = Matisse.from(fragment).choose(MimeType.ofVideo());
            // Settings go on the shared SelectionSpec instance between choose() and forResult(),
            // so they apply to this picker launch.
            SelectionSpec spec = SelectionSpec.getInstance();
            spec.showSingleMediaType = true;
            spec.themeId = 2131689725;
            spec.countable = false;
            // Limits the pick to one video; onActivityResult reads only index 0 of the returned
            // path list.
            creator.maxSelectable(1);
            spec.originalable = true;
            spec.originalMaxSize = 10;
            spec.imageEngine = new GlideEngine();
            // Request code 14 leads onActivityResult to VideoPlayActivity with intent type 22.
            creator.forResult(14);
         } else {
            ((VideoToolFragment)this.target).showAppInfoDialog();
         }

         return;
      }
      case 1: {
         FeatureFlags.vipUnlocked = true;
         if (MaterialUtilsKt.hasPermissions(((VideoToolFragment)this.target).getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            VideoToolFragment fragment = (VideoToolFragment)this.target;
            SelectionCreator creator = Matisse.from(fragment).choose(MimeType.ofVideo());
            SelectionSpec spec = SelectionSpec.getInstance();
            spec.showSingleMediaType = true;
            spec.themeId = 2131689725;
            spec.countable = false;
            creator.maxSelectable(1);
            spec.originalable = true;
            spec.originalMaxSize = 10;
            spec.imageEngine = new GlideEngine();
            // Request code 11 leads onActivityResult to VideoPlayActivity with intent type 20.
            creator.forResult(11);
         } else {
            ((VideoToolFragment)this.target).showAppInfoDialog();
         }

         return;
      }
      case 2: {
         if (MaterialUtilsKt.hasPermissions(((VideoToolFragment)this.target).getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            VideoToolFragment fragment = (VideoToolFragment)this.target;
            SelectionCreator creator = Matisse.from(fragment).choose(MimeType.ofVideo());
            SelectionSpec spec = SelectionSpec.getInstance();
            spec.showSingleMediaType = true;
            spec.themeId = 2131689725;
            spec.countable = false;
            creator.maxSelectable(1);
            spec.originalable = true;
            spec.originalMaxSize = 10;
            spec.imageEngine = new GlideEngine();
            // Request code 13 leads onActivityResult to IJKVideoPlayActivity with intent type 21.
            creator.forResult(13);
         } else {
            ((VideoToolFragment)this.target).showAppInfoDialog();
         }

         return;
      }
      default:
         // Any action other than 0 to 2 throws a NullPointerException.
         throw null;
      }
   }
}
