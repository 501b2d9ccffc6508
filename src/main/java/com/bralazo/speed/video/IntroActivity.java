/*
 * Shows an about screen. The top bar gets the about title and a left control set to 0, and a text
 * view shows a current-version label followed by the app's version name. The version comes from a
 * package manager lookup of the fixed package name com.bralazo.speed. Any failure there leaves the
 * version empty, so the label is still shown on its own.
 */
package com.bralazo.speed.video;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bralazo.speed.R;
import com.bralazo.speed.widget.CommonTopBar;

import kotlin.jvm.internal.Intrinsics;

public final class IntroActivity extends AppCompatActivity {
    public CommonTopBar topBar;
    public TextView versionText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_intro);
        View view = this.findViewById(R.id.commontopbar);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.commontopbar)");
        this.topBar = (CommonTopBar)view;
        view = this.findViewById(R.id.tv_version_code);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_version_code)");
        this.versionText = (TextView)view;
        CommonTopBar bar = this.topBar;
        if (bar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topBar");
        }

        bar.setTitleText(R.string.about);
        bar = this.topBar;
        if (bar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("topBar");
        }

        // 0 is the value of View.VISIBLE.
        bar.setLeftVisibility(0);
        TextView versionView = this.versionText;
        if (versionView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mVersion");
        }

        StringBuilder builder = new StringBuilder();
        String label = this.getString(R.string.current_version);
        builder = builder.append(label);
        String versionStr = "";

        try {
            PackageManager packageManager = this.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "context.getPackageManager()");
            // A missing package throws PackageManager.NameNotFoundException, which the catch below
            // absorbs, leaving versionStr empty.
            PackageInfo packageInfo = packageManager.getPackageInfo("com.bralazo.speed", 0);
            String versionName = packageInfo.versionName;
            // A null versionName fails this check with an exception that the catch also absorbs,
            // so nothing follows the label.
            Intrinsics.checkNotNullExpressionValue(versionName, "packageInfo.versionName");
            versionStr = versionName;
            if (TextUtils.isEmpty(versionName)) {
                versionStr = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // No separator is inserted here, so any spacing before the version must come from the
        // label string itself.
        versionView.setText(builder.append(versionStr).toString());
    }
}
