/*
 * Hosts the video tool tab: onViewCreated wires three buttons to ToolClickListener and a checkbox
 * to ToolCheckListener. A picker launched by a button returns here through onActivityResult, which
 * logs an analytics event, checks that the chosen file opens as video, and starts a player
 * activity with the path and an intent type. When storage permission is missing, ToolClickListener
 * calls showAppInfoDialog instead. Views come from a lazily filled id cache that is cleared when
 * the view is destroyed.
 */
package app.video.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.media.view.VideoMetadata;

import com.bralazo.speed.R;
import com.bralazo.speed.bean.Menu;
import com.bralazo.speed.video.VideoPlayActivity;
import com.bralazo.speed.video.gsy.IJKVideoPlayActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.collections.CollectionsKt;

public final class VideoToolFragment extends Fragment {
   // Views already looked up by id.
   public HashMap _$_findViewCache;

   // Shown when the storage permission is missing.
   public final void showAppInfoDialog() {
      p.b.d.g_2 builder = new p.b.d.g_2(this.getActivity());
      // The message joins the app name, the request title and, after a newline, the request
      // detail, all from string resources.
      builder.b = this.getString(R.string.app_name) + this.getString(R.string.dialog_apply_auth_name) + '\n' + this.getString(R.string.dialog_apply_auth_info);
      builder.g = false;
      builder.n = p.b.d.b_4;
      // The shared DialogDismissListener closes the dialog when its callback fires.
      builder.d_3 = DialogDismissListener.instance;
      Activity activity = this.getActivity();
      Window window;
      View decorView;
      // getActivity() is null once the fragment is detached, so the decor view falls back to null
      // instead of throwing.
      if (activity != null && (window = activity.getWindow()) != null) {
         decorView = window.getDecorView();
      } else {
         decorView = null;
      }

      builder.A = decorView;
      p.b.d dialog = p.b.d.d_3;
      // The value read from the builder is cast to AppCompatActivity to reach its support
      // FragmentManager, so it must be such an activity for show() to work.
      Activity owner = (Activity)builder.B;
      dialog.l = builder;
      // The dialog is one static fragment whose builder is replaced on every call, but it is shown
      // only when not already added, so repeated presses do not add it twice.
      if (!dialog.isAdded()) {
         dialog.show(((AppCompatActivity)owner).getSupportFragmentManager(), p.b.d.e);
      }

      dialog.getDialog();
   }

   /**
    * Dispatches on the picker's request code: 11 and 14 start VideoPlayActivity with intent types
    * 20 and 22, and 13 starts IJKVideoPlayActivity with type 21, each only when resultCode is -1
    * (RESULT_OK). Any other code or result goes straight to super without starting anything. A
    * path that VideoMetadata cannot open, because its retriever is null or its constructor throws
    * a RuntimeException, shows a toast and stops before any player starts.
    */
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      ArrayList selectPathList;
      Intent playIntent;
      int intentType;
      // For example, requestCode 11 with resultCode -1 skips to the final else branch, while 11
      // with any other result fails both inner checks and ends at super.
      if (requestCode != 11 || resultCode != -1) {
         if (requestCode == 13 && resultCode == -1) {
            HashMap analyticsParam = new HashMap();
            analyticsParam.put("eventName", this.getString(R.string.analytics_param_line_time));
            MobclickAgent.onEventObject(this.getActivity(), "1001", analyticsParam);
            // data must be non-null and carry at least one path, since index 0 is read; the picker
            // was limited to one selection.
            selectPathList = data.getStringArrayListExtra("extra_result_selection_path");
            String path = (String)selectPathList.get(0);

            try {
               new VideoMetadata(path);
               if (new VideoMetadata(path).retriever == null) {
                  Toast.makeText(this.getActivity(), this.getString(R.string.warning_wrong_file), 0).show();
                  return;
               }
            } catch (RuntimeException e) {
               // The exception message becomes the toast text.
               Toast.makeText(this.getActivity(), e.getMessage(), 0).show();
               return;
            }

            Context context = this.requireView().getContext();
            playIntent = new Intent(context, IJKVideoPlayActivity.class);
            intentType = 21;
         } else {
            if (requestCode != 14 || resultCode != -1) {
               // Unhandled codes and cancelled picks end here, with no analytics event logged.
               super.onActivityResult(requestCode, resultCode, data);
               return;
            }

            HashMap analyticsParam = new HashMap();
            analyticsParam.put("eventName", this.getString(R.string.analytics_param_video_100x));
            MobclickAgent.onEventObject(this.getActivity(), "1001", analyticsParam);
            data.getParcelableArrayListExtra("extra_result_selection");
            selectPathList = data.getStringArrayListExtra("extra_result_selection_path");
            String path = (String)selectPathList.get(0);

            try {
               if (new VideoMetadata(path).retriever == null) {
                  Toast.makeText(this.getActivity(), this.getString(R.string.warning_wrong_file), 0).show();
                  return;
               }
            } catch (RuntimeException e) {
               Toast.makeText(this.getActivity(), e.getMessage(), 0).show();
               return;
            }

            Context context = this.requireView().getContext();
            playIntent = new Intent(context, VideoPlayActivity.class);
            intentType = 22;
         }
      } else {
         HashMap analyticsParam = new HashMap();
         analyticsParam.put("eventName", this.getString(R.string.analytics_param_local_video));
         MobclickAgent.onEventObject(this.getActivity(), "1001", analyticsParam);
         data.getParcelableArrayListExtra("extra_result_selection");
         selectPathList = data.getStringArrayListExtra("extra_result_selection_path");
         String path = (String)selectPathList.get(0);

         try {
            if (new VideoMetadata(path).retriever == null) {
               Toast.makeText(this.getActivity(), this.getString(R.string.warning_wrong_file), 0).show();
               return;
            }
         } catch (RuntimeException e) {
            Toast.makeText(this.getActivity(), e.getMessage(), 0).show();
            return;
         }

         Context context = this.requireView().getContext();
         playIntent = new Intent(context, VideoPlayActivity.class);
         intentType = 20;
      }

      // Shared tail of all three accepted cases: the player gets the intent type chosen above and
      // the same first path that passed the metadata check.
      playIntent.putExtra("intent_type", intentType);
      playIntent.putExtra("param_path", (String)selectPathList.get(0));
      this.startActivity(playIntent);
      super.onActivityResult(requestCode, resultCode, data);
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   /**
    * Same lazy cache as the about tab: a miss looks the id up under getView() and stores the
    * result, and with no view yet it returns null without caching.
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
      // Inflated with a null parent, so layout parameters from container are not applied.
      return inflater.inflate(R.layout.fragment_video_search, (ViewGroup)null);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      ArrayList menuList = new ArrayList();
      String title = this.getString(R.string.menu_local_video);
      menuList.add(new Menu(title, 12, 12, "#000000", true, 2));
      title = this.getString(R.string.menu_local);
      menuList.add(new Menu(title, 12, 12, "#000000", true, 2));
      title = this.getString(R.string.menu_local_video);
      menuList.add(new Menu(title, 12, 12, "#000000", true, 2));
      View itemView = LayoutInflater.from(this.getActivity()).inflate(R.layout.item_local_video, (ViewGroup)null);
      CollectionsKt.mutableListOf(new View[]{itemView, LayoutInflater.from(this.getActivity()).inflate(R.layout.item_local_video, (ViewGroup)null)});
      ((Button)this._$_findCachedViewById(R.id.iv_video_speedup)).setOnClickListener(new ToolClickListener(0, this));
      ((Button)this._$_findCachedViewById(R.id.iv_video_speedup2)).setOnClickListener(new ToolClickListener(1, this));
      ((Button)this._$_findCachedViewById(R.id.iv_video_speedup_multi)).setOnClickListener(new ToolClickListener(2, this));
      ((CheckBox)this._$_findCachedViewById(R.id.checkbox)).setOnCheckedChangeListener(new ToolCheckListener());
      super.onViewCreated(itemView, savedInstanceState);
   }
}
