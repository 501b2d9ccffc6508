/*
 * Shared stateless callback, used by VideoToolFragment's dialog builder, that dismisses whatever
 * dialog it is handed.
 */
package app.video.tabs;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements p.b.d.j_2 {
   public static final DialogDismissListener instance = new DialogDismissListener();

   @Override
   public final void a(View view, Dialog dialog) {
      dialog.dismiss();
   }
}
