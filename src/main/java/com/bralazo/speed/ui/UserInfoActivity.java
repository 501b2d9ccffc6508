/*
 * Shows the logged-in user's name and two actions. The exit row asks for confirmation, then clears
 * the stored login user through Prefs and opens MainActivity. The second row opens
 * MultiTaskActivity. The user is read from Prefs after both listeners are set, and the name text
 * is set to null when no user is held.
 */
package com.bralazo.speed.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.player.events.BaseConfirmDialog;
import app.prefs.Prefs;

import com.bralazo.speed.MainActivity;
import com.bralazo.speed.R;
import com.bralazo.speed.bean.User;
import com.bralazo.speed.widget.CommonTopBar;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoActivity extends AppCompatActivity {
    /**
     * Set once in onCreate from Prefs and may be null, which the name display allows for.
     */
    public User user;
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427375);
        CommonTopBar commonTopBar = (CommonTopBar) _$_findCachedViewById(R.id.commontopbar);
        Intrinsics.checkNotNullExpressionValue(commonTopBar, "commontopbar");
        commonTopBar.setTitleText(getString(R.string.title_user_info));
        ((RelativeLayout) _$_findCachedViewById(R.id.rl_exit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                new BaseConfirmDialog(UserInfoActivity.this, UserInfoActivity.this.getString(R.string.exit_make_sure)) {
                    @Override
                    public void onConfirm() {
                        dismiss();
                        // Passing null as the login user logs the user out before MainActivity is
                        // started; this activity is not finished here.
                        Prefs.getInstance().saveLoginUser(UserInfoActivity.this, null);
                        Intent intent2 = new Intent(UserInfoActivity.this, MainActivity.class);
                        UserInfoActivity.this.startActivity(intent2);
                    }
                }.show();
            }
        });
        ((RelativeLayout) _$_findCachedViewById(R.id.rl_two)).setOnClickListener(new View.OnClickListener() { 
            @Override
            public final void onClick(View it) {
                Intent intent = new Intent(UserInfoActivity.this, MultiTaskActivity.class);
                UserInfoActivity.this.startActivity(intent);
            }
        });
        user = Prefs.getInstance().getLoginUser(this);
        TextView textView = (TextView) _$_findCachedViewById(R.id.tv_username);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_username");
        // The local copy shadows the field, so the null check and the read see the same value.
        User user = this.user;
        textView.setText(user != null ? user.username : null);
    }

    /**
     * The same per-id view cache as the other screens: an id that finds no view caches null and is
     * searched again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
