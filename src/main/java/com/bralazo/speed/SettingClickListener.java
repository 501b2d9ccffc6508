/*
 * Turns a click on a settings row into an action chosen by the type fixed at construction. Each
 * screen intent is built from the clicked view's context and started through owner cast to
 * SettingActivity. Case 6 instead sends a view intent for a market URI, tied to one fixed store
 * package.
 */
package com.bralazo.speed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bralazo.speed.ui.FadeBackActivity;
import com.bralazo.speed.ui.MultiTaskActivity;
import com.bralazo.speed.video.IntroActivity;
import com.bralazo.speed.video.PrivacyActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener for all settings rows. type picks the target: 0 to 5 open app screens, and 6
 * opens the store page. owner must be a SettingActivity, or the cast fails on click.
 */
public final class SettingClickListener implements View.OnClickListener {

	/**
	 * Read on every click; any value outside 0 to 6 reaches the default branch, which throws a
	 * NullPointerException.
	 */
	public final int type;
	public final Object owner;

	@Override
	public final void onClick(View it) {
		switch(type) {
			case 0:
				// The not-null check throws if the clicked view is null, before its context is
				// read; each screen case repeats it.
				Intrinsics.checkNotNullExpressionValue(it, "it");
				Context thisw2 = it.getContext();
				Intent intent2 = new Intent(thisw2, HappyTimeActivity.class);
				((SettingActivity) owner).startActivity(intent2);
				break;
			case 1:
				Intrinsics.checkNotNullExpressionValue(it, "it");
				Context thisaa2w2 = it.getContext();
				Intent intentaa22 = new Intent(thisaa2w2, IntroActivity.class);
				((SettingActivity) owner).startActivity(intentaa22);
				break;
			case 2:
				Intrinsics.checkNotNullExpressionValue(it, "it");
				Context thisaaw2 = it.getContext();
				Intent intentaa2 = new Intent(thisaaw2, PrivacyActivity.class);
				((SettingActivity) owner).startActivity(intentaa2);
				break;
			case 3:
				Intrinsics.checkNotNullExpressionValue(it, "it");
				Context thisaaaw2 = it.getContext();
				Intent intentaaa2 = new Intent(thisaaaw2, PrivacyActivity.class);
				// Opens the same screen as case 2 but adds intent_agree_type set to 1; case 2
				// sends no extra.
				intentaaa2.putExtra("intent_agree_type", 1);
				((SettingActivity) owner).startActivity(intentaaa2);
				break;
			case 4:
				Intrinsics.checkNotNullExpressionValue(it, "it");
				Context thisaa = it.getContext();
				Intent intent2aa = new Intent(thisaa, FadeBackActivity.class);
				((SettingActivity) owner).startActivity(intent2aa);
				break;
			case 5:
				Intrinsics.checkNotNullExpressionValue(it, "it");
				Context thisa = it.getContext();
				Intent intent3 = new Intent(thisa, MultiTaskActivity.class);
				((SettingActivity) owner).startActivity(intent3);
				break;
			case 6:
				// Opens the app's page in the market app
				Activity activity = (SettingActivity) owner;
				try {
					Uri uri = Uri.parse("market://details?id=com.bralazo.wk");
					Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(\"market://details?id=$appPkg\")");
					Intent intent = new Intent("android.intent.action.VIEW");
					intent.setData(uri);
					// The package string is a non-empty literal, so this check always passes and
					// the intent is tied to that one store app.
					if (!TextUtils.isEmpty("com.huawei.appmarket")) {
						intent.setPackage("com.huawei.appmarket");
					}
					// If that app is not installed, no activity matches; the
					// ActivityNotFoundException is caught and logged, and nothing opens.
					activity.startActivity(intent);
				} catch (ActivityNotFoundException e) {
					Log.e("TAG23", "navigateToMarket: no market app installed", e);
				}
				break;
			default:
				throw null;
		}
	}

	/**
	 * Each row gets its own instance, and SettingActivity passes itself as owner.
	 */
	public SettingClickListener(int type, Object owner) {
        this.type = type;
		this.owner = owner;
    }
}
