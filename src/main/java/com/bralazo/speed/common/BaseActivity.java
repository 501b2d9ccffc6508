/*
 * Gives the app's screens a common base that locks them to portrait, tints the status bar with the
 * theme colour, shows one non-cancellable loading dialog on demand, and sorts the results of
 * permission request 1 into granted and denied lists. Subclasses call super.onCreate before
 * setting their own layout, so the window setup is already in place. The dialog is kept in
 * loadingDialog, so showLoadingDialog builds it at most once per activity.
 */
package com.bralazo.speed.common;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.ColorUtils;

import app.media.DownloadDialog;

import com.bralazo.speed.R;
import com.bralazo.speed.bean.PermissionListener;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends AppCompatActivity {

    public DownloadDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here, so every subclass that calls super.onCreate stays in portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // A null theme reads the plain colour resource without resolving theme attributes.
        int colorPrimary = getResources().getColor(R.color.themecolor, null);
        // 设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            // Drawing system bar backgrounds and clearing translucency are both needed before
            // setStatusBarColor has any effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(colorPrimary);
            // Luminance runs from 0 for black to 1 for white, and a value of 0.5 or more sets the
            // light-status-bar flag, which gives dark icons. For example, white (1.0) gets dark
            // icons, while black (0) clears all flags and keeps light icons.
            boolean lightColor = ColorUtils.calculateLuminance(colorPrimary) >= 0.5;
            if (lightColor) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(0);
            }
        }
    }

    public final void showLoadingDialog() {
        // While loadingDialog is set, later calls return at once, and nothing in this class
        // dismisses or clears it.
        if (loadingDialog == null) {
            View loadingView = LayoutInflater.from(this).inflate(R.layout.layout_advanced, null);
            // Only the dialog_view child becomes the dialog content, and it is laid out to fill
            // the dialog.
            LinearLayout loading = loadingView.findViewById(R.id.dialog_view);
            ImageView arrowView = loadingView.findViewById(R.id.arrow);
            arrowView.setVisibility(View.VISIBLE);
            TextView statusView = loadingView.findViewById(R.id.status);
            Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_arrow);
            arrowView.startAnimation(mAnimation);

            statusView.setText("正在加载中...");
            loadingDialog = new DownloadDialog(this, R.style.Dialog);
            // Back presses and outside taps can't close it, so whoever shows it must dismiss it.
            loadingDialog.setCancelable(false);
            loadingDialog.setContentView(loading, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            loadingDialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes reach only the superclass.
        if (requestCode == 1) {
            // An empty result, as when the request is interrupted, is ignored.
            if (grantResults.length > 0) {
                // 数组，我们拒绝的权限
                List<String> deniedPermission = new ArrayList<>();
                // 数组，我们允许的权限
                List<String> grantedPermission = new ArrayList<>();
                // permissions and grantResults are parallel arrays, so index i pairs a permission
                // name with its result. For example, CAMERA granted and RECORD_AUDIO denied give
                // granted [CAMERA] and denied [RECORD_AUDIO].
                for (int i = 0; i < grantResults.length; i++) {
                    int grantResult = grantResults[i];
                    if (grantResult != PackageManager.PERMISSION_GRANTED)
                        deniedPermission.add(permissions[i]);
                    else
                        grantedPermission.add(permissions[i]);
                }
                if (deniedPermission.isEmpty()) {
                    // 回调onGranted方法
                    PermissionListener listener = null;
                    if (listener != null)
                        listener.onGranted();
                } else {
                    // A single denial is enough to show the long toast asking the user to open the
                    // needed permissions.
                    Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG)
                            .show();
                    // 回调
                    PermissionListener listener = null;
                    if (listener != null)
                        listener.onDenied(deniedPermission);
                    if (listener != null)
                        listener.onGranted(grantedPermission);
                }
            }
        }
    }
}
