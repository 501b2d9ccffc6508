package app.video.tabs;

import android.view.View;

import app.core.FeatureFlags;
import app.ui.material.util.MaterialUtilsKt;

public final class ToolClickListener implements View.OnClickListener {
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
         FeatureFlags.vipUnlocked = false;
         if (MaterialUtilsKt.hasPermissions(((VideoToolFragment)this.target).getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            VideoToolFragment fragment = (VideoToolFragment)this.target;
            b.l.a.d creator = new b.l.a.a(fragment).a(b.l.a.b_2.b());
            b.l.a.f.a.d spec = b.l.a.f.a.d.b_2.a;
            spec.c = true;
            spec.d = 2131689725;
            spec.f = false;
            creator.b(1);
            spec.l = true;
            spec.m = 10;
            spec.j = new b.l.a.e.b.a();
            creator.a(14);
         } else {
            ((VideoToolFragment)this.target).showAppInfoDialog();
         }

         return;
      }
      case 1: {
         FeatureFlags.vipUnlocked = true;
         if (MaterialUtilsKt.hasPermissions(((VideoToolFragment)this.target).getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            VideoToolFragment fragment = (VideoToolFragment)this.target;
            b.l.a.d creator = new b.l.a.a(fragment).a(b.l.a.b_2.b());
            b.l.a.f.a.d spec = b.l.a.f.a.d.b_2.a;
            spec.c = true;
            spec.d = 2131689725;
            spec.f = false;
            creator.b(1);
            spec.l = true;
            spec.m = 10;
            spec.j = new b.l.a.e.b.a();
            creator.a(11);
         } else {
            ((VideoToolFragment)this.target).showAppInfoDialog();
         }

         return;
      }
      case 2: {
         if (MaterialUtilsKt.hasPermissions(((VideoToolFragment)this.target).getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            VideoToolFragment fragment = (VideoToolFragment)this.target;
            b.l.a.d creator = new b.l.a.a(fragment).a(b.l.a.b_2.b());
            b.l.a.f.a.d spec = b.l.a.f.a.d.b_2.a;
            spec.c = true;
            spec.d = 2131689725;
            spec.f = false;
            creator.b(1);
            spec.l = true;
            spec.m = 10;
            spec.j = new b.l.a.e.b.a();
            creator.a(13);
         } else {
            ((VideoToolFragment)this.target).showAppInfoDialog();
         }

         return;
      }
      default:
         throw null;
      }
   }
}
