/*
 * Handles a click on a menu entry by passing through gates in order: storage write permission, a
 * stored count in the "shareData" preferences, an optional login check, and finally a route chosen
 * by actionType. The route is one of two fixed activities or a single-video picker. Every intent,
 * string lookup and analytics call uses the owner binder's activity, so owner must be non-null
 * when a click arrives, since each use asserts it with `!!`.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.Toast
import app.prefs.Prefs
import com.bralazo.speed.HappyTimeActivity
import com.bralazo.speed.MainActivity
import com.bralazo.speed.MineVideoActivity
import com.bralazo.speed.R
import com.bralazo.speed.ui.ADActivity
import com.bralazo.speed.ui.LoginActivity
import com.umeng.analytics.MobclickAgent
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.SelectionSpec
import androidx.core.content.ContextCompat
import java.util.HashMap
import kotlin.jvm.internal.Ref

class MenuClickListener(
    val owner: MainActivity.MenuBinder?,
    val requireLogin: Boolean,
    val actionType: Int,
    val eventData: Ref.ObjectRef<String?>
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Without the permission the click only shows a toast and returns, before any preference
        // or login is read.
        if (ContextCompat.checkSelfPermission(
                view.context,
                "android.permission.WRITE_EXTERNAL_STORAGE"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            Toast.makeText(view.context, "请先申请应用权限,否则功能无法正常使用", Toast.LENGTH_LONG)
                .show()
            return
        }
        val prefs = Prefs.getInstance()
        val map: MutableMap<String, Any?> = HashMap()
        val sp = owner!!.activity.getSharedPreferences("shareData", Context.MODE_PRIVATE)
        // The count defaults to 0 when the key is missing, and this listener only reads it and
        // never changes it.
        var count = sp.getInt("key_count", 0)
        // Both conditions must hold: a count of 11 with debugMode off still takes the normal path,
        // and a count of exactly 10 never reaches ADActivity.
        if (count > 10 && FeatureFlags.debugMode) {
            Toast.makeText(owner!!.activity, owner!!.activity.getString(R.string.reach_max), Toast.LENGTH_LONG).show()
            val intent = Intent(owner!!.activity, ADActivity::class.java)
            owner!!.activity.startActivity(intent)
        } else {
            // Login is checked only when requireLogin is true; a null user opens LoginActivity and
            // stops, so no analytics event is sent.
            if (requireLogin) {
                val user = Prefs.getInstance()?.getLoginUser(owner!!.activity)
                if (user == null) {
                    val intent = Intent(owner!!.activity, LoginActivity::class.java)
                    owner!!.activity.startActivity(intent)
                    return
                }
            }
            when (actionType) {
                // Of the two fixed routes, only 99 logs the "1001" event; 10 opens
                // HappyTimeActivity with no event.
                99 -> {
                    map["eventName"] = owner!!.activity.getString(R.string.mine_name)
                    MobclickAgent.onEventObject(owner!!.activity, "1001", map)
                    val intent = Intent(owner!!.activity, MineVideoActivity::class.java)
                    owner!!.activity.startActivity(intent)
                }
                10 -> {
                    val intent = Intent(owner!!.activity, HappyTimeActivity::class.java)
                    owner!!.activity.startActivity(intent)
                }
                else -> {
                    // The shared ref is read at click time, so a value set after this listener was
                    // built is what gets logged.
                    map["eventName"] = eventData.element
                    MobclickAgent.onEventObject(owner!!.activity, "1001", map)
                    // 配置选择页面并以 actionType 启动
                    val picker = Matisse.from(owner!!.activity).choose(MimeType.ofVideo())
                    // These settings go onto the singleton spec after choose() and before
                    // forResult(), which starts the picker with them.
                    val spec = SelectionSpec.getInstance()
                    spec.showSingleMediaType = true
                    spec.themeId = 2131689725
                    spec.countable = false
                    picker.maxSelectable(1)
                    spec.originalable = true
                    spec.originalMaxSize = 10
                    spec.imageEngine = GlideEngine()
                    // The request code is actionType itself; for example actionType 5 delivers the
                    // picked video under request code 5.
                    picker.forResult(this.actionType)
                }
            }
        }
    }

}
