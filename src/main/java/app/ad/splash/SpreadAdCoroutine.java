package app.ad.splash;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bralazo.speed.jetpack.data.AdOption;
import com.bralazo.speed.jetpack.data.AdSupplyResponse;
import com.bralazo.speed.jetpack.viewmodel.AdViewModel;
import com.bralazo.speed.ui.SplashActivity;

import app.core.FeatureFlags;
import app.network.repository.AdNewMakeUpCoroutine;
import app.prefs.Prefs;

import e.a.w0;

import f.r.s;
import f.r.t;

import java.util.Objects;

import k.s.b.p_2;

@k.p.j.a.e_2(c = "com.bralazo.speed.ui.SplashActivity$requestSpreadAd$1", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class SpreadAdCoroutine extends k.p.j.a.h_2 implements p_2 {

    public final SplashActivity activity;

    /* Applies the ad switches sent by the server, then either shows the splash ad or moves on. */
    public final class SpreadAdObserver implements t {
        @Override
        public final void a(Object obj) {
            AdSupplyResponse adSupplyResponse2 = (AdSupplyResponse) obj;
            // A missing response or any code other than 1 skips every switch and the ad, so the
            // FeatureFlags fields keep the values they already had.
            if (adSupplyResponse2 == null || adSupplyResponse2.getCode() != 1) {
                SplashActivity splashActivity = SpreadAdCoroutine.this.activity;
                SplashActivity.postDelayedStart(splashActivity);
                return;
            }
            // Options are applied in list order, so when a name repeats, the later entry wins.
            for (AdOption adOption : adSupplyResponse2.getData()) {
                if ("insert".equals(adOption.getName())) {
                    // This switch needs exactly 1, while the two switches below turn on at 31 or
                    // more.
                    FeatureFlags.debugMode = adOption.getStatus() == 1;
                }
                if ("speedsplash".equals(adOption.getName())) {
                    FeatureFlags.trialMode = adOption.getStatus() >= 31;
                }
                if ("speedinsert".equals(adOption.getName())) {
                    FeatureFlags.adsEnabled = adOption.getStatus() >= 31;
                }
                if ("speedhuawei".equals(adOption.getName())) {
                    // str is only logged; a failed package lookup leaves it at its initial value.
                    String str = "";
                    try {
                        SplashActivity splashActivity2 = SpreadAdCoroutine.this.activity;
                        Objects.requireNonNull(splashActivity2);
                        // 128 is PackageManager.GET_META_DATA; without it metaData is not filled
                        // in.
                        ApplicationInfo applicationInfo = splashActivity2.getPackageManager().getApplicationInfo(splashActivity2.getPackageName(), 128);
                        if (applicationInfo != null) {
                            str = applicationInfo.metaData.getString("UMENG_CHANNEL");
                        }
                    } catch (PackageManager.NameNotFoundException e2) {
                        e2.printStackTrace();
                    }
                    StringBuilder builder = new StringBuilder();
                    builder.append("reuslt :");
                    builder.append(str).append(" ");
                    builder.append("huawei");
                    Log.d("TAG111", builder.toString());
                    // Status 1 moves straight on with postDelayedStart and returns, so later
                    // options are not applied and no splash ad is loaded.
                    if (adOption.getStatus() == 1) {
                        SplashActivity splashActivity3 = SpreadAdCoroutine.this.activity;
                        SplashActivity.postDelayedStart(splashActivity3);
                        return;
                    }
                }
                if ("speedhonor".equals(adOption.getName())) {
                    adOption.getStatus();
                }
                if ("time".equals(adOption.getName())) {
                    // key_data holds the last status seen for this option, defaulting to 0. A new
                    // value is stored and key_color is reset to ten '0' digits, so every
                    // ThemeColors position goes back to color 0.
                    Object preference = Prefs.getInstance().getPreference(SpreadAdCoroutine.this.activity, "key_data", 0);
                    int status = adOption.getStatus();
                    if (!k.s.c.j_2.a(preference, Integer.valueOf(status))) {
                        Prefs.getInstance().putPreference(SpreadAdCoroutine.this.activity, "key_data", status);
                        Prefs companion2 = Prefs.getInstance();
                        Context applicationContext = SpreadAdCoroutine.this.activity;
                        Objects.requireNonNull(companion2);
                        SharedPreferences.Editor edit = applicationContext.getSharedPreferences("shareData", 0).edit();
                        edit.putString("key_color", "0000000000");
                        // commit() writes synchronously, so the reset is stored before the splash
                        // moves on.
                        edit.commit();
                    }
                }
            }
            // Chooses between loading the splash ad and starting normally. Without a matching
            // option in this response, trialMode keeps its earlier value.
            if (FeatureFlags.trialMode) {
                SplashActivity splashActivity5 = SpreadAdCoroutine.this.activity;
                int i = SplashActivity.DEFAULT_FLAG;
                Objects.requireNonNull(splashActivity5);
                TTAdNative createAdNative = TTAdSdk.getAdManager().createAdNative(splashActivity5);
                k.s.c.j_2.d(createAdNative, "TTAdSdk.getAdManager().createAdNative(this)");
                AdSlot adSlot = splashActivity5.adSlot;
                // adSlot must be set before this runs; a null slot ends in an exception rather
                // than a normal start.
                if (adSlot != null) {
                    createAdNative.loadSplashAd(adSlot, new b.j.a.a(splashActivity5), 4000);
                } else {
                    k.s.c.j_2.l("adSlot");
                    throw null;
                }
            } else {
                SplashActivity splashActivity6 = SpreadAdCoroutine.this.activity;
                SplashActivity.postDelayedStart(splashActivity6);
            }
        }
    }

    @Override
    public final Object L(Object obj, Object obj2) {
        k.p.d continuation = (k.p.d) obj2;
        k.s.c.j_2.e(continuation, "completion");
        SpreadAdCoroutine coroutine = new SpreadAdCoroutine(this.activity, continuation);
        k.m_2 unit = k.m_2.a;
        // Runs the body at once on a fresh instance bound to the given completion; the result is
        // always unit.
        coroutine.d(unit);
        return unit;
    }

    @Override
    public final Object d(Object obj) {
        b.l.a.c.s0(obj);
        AdViewModel adViewModel = (AdViewModel) this.activity.adViewModel.getValue();
        Objects.requireNonNull(adViewModel.repository);
        s sVar = new s();
        b.l.a.c.T(w0.a, null, 0, new AdNewMakeUpCoroutine(sVar, null), 3, null);
        sVar.d(this.activity, new SpreadAdObserver());
        return k.m_2.a;
    }

    public SpreadAdCoroutine(SplashActivity splashActivity, k.p.d continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final k.p.d<k.m_2> c(Object obj, k.p.d<?> dVar) {
        k.s.c.j_2.e(dVar, "completion");
        return (k.p.d<k.m_2>) (k.p.d) new SpreadAdCoroutine(this.activity, dVar);
    }
}
