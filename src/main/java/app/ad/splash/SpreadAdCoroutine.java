/*
 * Fetches the server's ad switches for the splash screen and decides whether to show a splash ad
 * or continue without one. invokeSuspend starts AdSupplyCoroutine in GlobalScope to fill a fresh
 * MutableLiveData, then observes it with the activity as lifecycle owner. SpreadAdObserver handles
 * each delivered value. It writes the switches into static FeatureFlags fields and shared
 * preferences, then either loads the splash ad through the ad SDK or calls
 * SplashActivity.postDelayedStart. Because the flags are static, values set here stay in place for
 * later reads until another response changes them.
 */
package app.ad.splash;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tornadov.advert.SplashAdListener;
import com.bralazo.speed.jetpack.data.AdOption;
import com.bralazo.speed.jetpack.data.AdSupplyResponse;
import com.bralazo.speed.jetpack.viewmodel.AdViewModel;
import com.bralazo.speed.ui.SplashActivity;

import app.core.FeatureFlags;
import app.network.repository.AdSupplyCoroutine;
import app.prefs.Prefs;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

/**
 * A coroutine body of arity two bound to one splash activity; create and invoke each build a new
 * instance for the same activity with the given completion.
 */
@DebugMetadata(c = "com.bralazo.speed.ui.SplashActivity$requestSpreadAd$1", f = "SplashActivity.kt", l = {}, m = "invokeSuspend")
public final class SpreadAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Used both as Context and as LifecycleOwner, so the observer stops receiving values once the
    // activity is destroyed.
    public final SplashActivity activity;

    /* Applies the ad switches sent by the server, then either shows the splash ad or moves on. */
    public final class SpreadAdObserver implements Observer {
        /**
         * Runs for each value the LiveData delivers. A null response or a code other than 1 skips
         * every switch and continues without an ad.
         */
        @Override
        public final void onChanged(Object obj) {
            AdSupplyResponse adSupplyResponse2 = (AdSupplyResponse) obj;
            if (adSupplyResponse2 == null || adSupplyResponse2.getCode() != 1) {
                SplashActivity splashActivity = SpreadAdCoroutine.this.activity;
                SplashActivity.postDelayedStart(splashActivity);
                return;
            }
            // Options are applied in list order. A flag whose option is absent keeps whatever
            // value its static field already held, from an earlier response or its initial value.
            for (AdOption adOption : adSupplyResponse2.getData()) {
                if ("insert".equals(adOption.getName())) {
                    FeatureFlags.debugMode = adOption.getStatus() == 1;
                }
                if ("speedsplash".equals(adOption.getName())) {
                    // Status 31 or above turns the flag on, so 30 leaves it off and 31 turns it
                    // on; adsEnabled below uses the same threshold.
                    FeatureFlags.trialMode = adOption.getStatus() >= 31;
                }
                if ("speedinsert".equals(adOption.getName())) {
                    FeatureFlags.adsEnabled = adOption.getStatus() >= 31;
                }
                if ("speedhuawei".equals(adOption.getName())) {
                    // The channel stays the empty string when the package lookup fails; it is only
                    // logged and does not affect the decision below.
                    String str = "";
                    try {
                        SplashActivity splashActivity2 = SpreadAdCoroutine.this.activity;
                        Objects.requireNonNull(splashActivity2);
                        // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData
                        // to be filled in.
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
                    // Status 1 continues without an ad and returns at once, so options later in
                    // the list are not applied and no splash ad is loaded.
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
                    // The stored value defaults to 0, so a first status of 0 counts as unchanged
                    // and triggers no reset.
                    Object preference = Prefs.getInstance().getPreference(SpreadAdCoroutine.this.activity, "key_data", 0);
                    int status = adOption.getStatus();
                    // When the server's value differs from the stored one, the new value is saved
                    // and the key_color string read by ThemeColors.colorAt is reset to its
                    // default, so colors picked under the old value are dropped.
                    if (!Intrinsics.areEqual(preference, Integer.valueOf(status))) {
                        Prefs.getInstance().putPreference(SpreadAdCoroutine.this.activity, "key_data", status);
                        Prefs companion2 = Prefs.getInstance();
                        Context applicationContext = SpreadAdCoroutine.this.activity;
                        Objects.requireNonNull(companion2);
                        SharedPreferences.Editor edit = applicationContext.getSharedPreferences("shareData", 0).edit();
                        edit.putString("key_color", "0000000000");
                        edit.commit();
                    }
                }
            }
            // trialMode holds the value the speedsplash option set in this pass, or the one kept
            // from before when the option was absent.
            if (FeatureFlags.trialMode) {
                SplashActivity splashActivity5 = SpreadAdCoroutine.this.activity;
                Objects.requireNonNull(splashActivity5);
                TTAdNative createAdNative = TTAdSdk.getAdManager().createAdNative(splashActivity5);
                Intrinsics.checkNotNullExpressionValue(createAdNative, "TTAdSdk.getAdManager().createAdNative(this)");
                AdSlot adSlot = splashActivity5.adSlot;
                if (adSlot != null) {
                    // The listener receives the load result for this activity; 4000 is the load
                    // timeout in milliseconds passed to the SDK.
                    createAdNative.loadSplashAd(adSlot, new SplashAdListener(splashActivity5), 4000);
                } else {
                    // adSlot must be set by the activity before a response arrives; otherwise an
                    // UninitializedPropertyAccessException ends the observer here.
                    Intrinsics.throwUninitializedPropertyAccessException("adSlot");
                    throw null;
                }
            } else {
                SplashActivity splashActivity6 = SpreadAdCoroutine.this.activity;
                SplashActivity.postDelayedStart(splashActivity6);
            }
        }
    }

    // Runs the body at once on a new instance with the given completion and returns Unit without
    // suspending, since the body itself never suspends.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        SpreadAdCoroutine coroutine = new SpreadAdCoroutine(this.activity, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AdViewModel adViewModel = this.activity.getAdViewModel();
        // Only checks that the repository is present; the request itself is made by
        // AdSupplyCoroutine, which posts into adSupply.
        Objects.requireNonNull(adViewModel.repository);
        MutableLiveData adSupply = new MutableLiveData();
        // GlobalScope means the fetch is not cancelled with the activity; its result reaches the
        // observer only while the activity is at least started.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AdSupplyCoroutine(adSupply, null));
        adSupply.observe(this.activity, new SpreadAdObserver());
        return Unit.INSTANCE;
    }

    public SpreadAdCoroutine(SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    // Called by the coroutine machinery to build a fresh instance before the body runs.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new SpreadAdCoroutine(this.activity, completion);
    }
}
