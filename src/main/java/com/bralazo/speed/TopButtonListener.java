/*
 * Handles clicks on MainActivity's two top buttons, chosen by mode. Both modes first log analytics
 * event "1002" through MobclickAgent, with the button title as eventName. Mode 0 then opens
 * SettingActivity. Mode 1 opens UserInfoActivity when Prefs holds a login user and LoginActivity
 * otherwise, and it checks this on every click.
 */
package com.bralazo.speed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.prefs.Prefs;

import com.bralazo.speed.ui.LoginActivity;
import com.bralazo.speed.ui.UserInfoActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class TopButtonListener implements View.OnClickListener {
    /**
     * MainActivity passes 0 for the settings button and 1 for the user-state button; any other
     * value throws a NullPointerException through throw null on click.
     */
    public final int mode;
    /**
     * Typed Object but cast to MainActivity on every use, so passing anything else fails with
     * ClassCastException at click time.
     */
    public final Object activity;

    /**
     * 处理相关的按钮事件，
     */
    public TopButtonListener(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {

        int currentMode = this.mode;
        HashMap map = new HashMap();
        switch (currentMode) {
            case 0:
                String strSetting = ((MainActivity) this.activity).getString(R.string.title_setting);
                map.put("eventName",strSetting);
                MobclickAgent.onEventObject(((MainActivity) this.activity),"1002",map);
                // Throws if the view is null, before its context is used to build the intent.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                Context settingContext = view.getContext();
                Intent settingIntent = new Intent(settingContext, SettingActivity.class);
                ((MainActivity) this.activity).startActivity(settingIntent);
                break;
            case 1:
                String strMine = ((MainActivity) this.activity).getString(R.string.title_user_login);
                map.put("eventName",strMine);
                MobclickAgent.onEventObject(((MainActivity) this.activity),"1002",map);
                Intent userIntent;
                // The login state is read at click time, so a login made after this listener was
                // built is still picked up.
                if (Prefs.getInstance().getLoginUser((MainActivity) this.activity) != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    Context userContext = view.getContext();
                    userIntent = new Intent(userContext, UserInfoActivity.class);
                } else {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    Context loginContext = view.getContext();
                    userIntent = new Intent(loginContext, LoginActivity.class);
                }

                ((MainActivity) this.activity).startActivity(userIntent);
                break;
            default:
                throw null;
        }
    }
}
