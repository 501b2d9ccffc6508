/*
 * Runs the app's splash screen, which shows its layout, opens two preference stores and then
 * starts the analytics and ad SDKs, but only once the stored privacy flag is true or the privacy
 * dialog is confirmed. After the SDKs start, one feature flag picks the next step: with it set,
 * the main screen opens after one second; without it, the ad view model is asked for a splash ad.
 * Alongside this, a lifecycle coroutine resets a daily task counter to 3 whenever the stored day
 * differs from today.
 */
package com.bralazo.speed.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.createDataStore
import androidx.lifecycle.lifecycleScope
import app.core.FeatureFlags
import app.player.events.PrivacyDialog
import app.prefs.Prefs
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.google.android.gms.ads.MobileAds
import com.bralazo.speed.MainActivity
import com.bralazo.speed.R
import com.bralazo.speed.jetpack.viewmodel.AdViewModel
import com.bralazo.speed.new_.ui.SMainActivity
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    lateinit var dataStore: DataStore<Preferences>
    lateinit var taskStore: DataStore<Preferences>
    var splashEnabled = true


    companion object {
        // 延迟一秒后进入主页
        @JvmStatic
        fun postDelayedStart(activity: SplashActivity) {
            // Handler() with no argument binds to the calling thread's looper, here the main
            // thread, so navigateToMain runs on the UI thread 1000 ms later.
            Handler().postDelayed({ activity.navigateToMain() }, 1000)
        }

    }

    val adViewModel: AdViewModel by viewModels()


    // 初始化统计与广告 SDK，然后请求开屏广告或直接进入主页
    private fun initAds() {

        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "")
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)


        val builder: TTAdConfig = TTAdConfig.Builder()
            .appId("YOUR_PANGLE_APP_ID") //传入开发者的媒体ID
            .useTextureView(true) //使用TextureView控件播放视频
            .appName(getString(R.string.app_name))
            .titleBarTheme(1) //落地页主题
            .allowShowNotify(true) //是否允许sdk展示通知栏提示
            .debug(true) //打开调试日志
            .directDownloadNetworkType(4) //允许直接下载的网络状态
            .build()

        TTAdSdk.init(this, builder) //初始化sdk
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
            }

            override fun fail(code: Int, msg: String?) {
            }
        })

        MobileAds.initialize(this) {}


        // When this flag is true, no splash ad is requested at all and only the timed navigation
        // runs.
        if (FeatureFlags.analyticsEnabled) {
            postDelayedStart(this)
        } else {
            Log.d("TAG", "requestSpreadAd")
            // requestSpreadAd is a suspend call, so it runs in lifecycleScope and is cancelled if
            // the activity is destroyed first.
            lifecycleScope.launch {
                adViewModel.requestSpreadAd(this@SplashActivity)
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())

        val viewRoot: LinearLayout = findViewById(R.id.ll_root)
        dataStore = createDataStore(name = "happy-store")
        taskStore = createDataStore(name = "task-store")

            // The preference result is compared with true so that a null or missing value counts
            // as no consent and shows the dialog.
            if (Prefs.getInstance().getPreference(this, "sp_privacy", false) == true) {
                initAds()
            } else {
                val privacyDialog = PrivacyDialog(this)
                privacyDialog.onConfirmListener = DialogInterface.OnClickListener { _, _ -> initAds() }
                // Outside touches cannot dismiss the dialog, so the SDKs start only through the
                // confirm listener.
                privacyDialog.setCanceledOnTouchOutside(false)
                privacyDialog.show()
            }

        // The date check runs while this activity lives and is cancelled when it is destroyed.
        lifecycleScope.launch {
            getTaskPrerence()
        }
    }


    override fun getLayoutId(): Int = R.layout.splash

    override fun getAdContainer(): ViewGroup {
        return findViewById(R.id.ll_root)
    }

    override fun getAdUnitId(): String {
        return "YOUR_PANGLE_SPLASH_CODE_ID"
    }

    /**
     * finish() removes the splash from the back stack, so Back from the main screen does not
     * return here.
     */
    override fun navigateToMain() {
        startActivity(Intent(this, SMainActivity::class.java))
        finish()
    }

    // 每天首次进入时记录日期并重置任务次数
    private suspend fun getTaskPrerence() {
        // Each write made by the edit below makes the flow emit again; the new value then equals
        // today's string and no further edit happens.
        dataStore.data.map {
            it[MainActivity.PreferenceKeys.timeKey]
        }.collect {
            // With no stored day, as on first launch, today is written and the counter is set to
            // 3.
            if (null == it) {
                dataStore.edit {
                    // The pattern uses the default locale and time zone, so the day changes at
                    // local midnight.
                    val date = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())
                    it[MainActivity.PreferenceKeys.timeKey] = date
                    it[MainActivity.PreferenceKeys.multiTaskKey] = 3
                }

            } else {
                val date = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())
                // Only a stored day that differs from today's formatted string triggers the reset;
                // a second launch on the same day leaves the counter unchanged.
                if (it != date) {
                    dataStore.edit {
                        val date = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())
                        it[MainActivity.PreferenceKeys.timeKey] = date
                        it[MainActivity.PreferenceKeys.multiTaskKey] = 3
                    }
                }
            }
        }

        dataStore.data.map {
            it[MainActivity.PreferenceKeys.multiTaskKey]
        }.collect {
            Log.d("TAG23", "zebra2" + it.toString())
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
