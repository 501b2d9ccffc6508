/*
 * Builds the home screen: a two-column grid of feature tiles, a settings button and a login-state
 * button. onCreate wires the views, asks for storage permission when it is not granted, and shows
 * a privacy dialog until its preference is true. onStart rebuilds the tile list each time the
 * screen becomes visible, so the login icon and tile colours follow current state. A tile tap
 * records its keycount in keyCount before MenuClickListener runs, and onActivityResult later sends
 * the request code, that keycount and the first selected path to VideoPlayActivity. Back presses
 * depend on running FFmpeg executions and a three-second double-press window.
 */
package com.bralazo.speed;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.MenuClickListener;
import app.player.events.BaseConfirmDialog;
import app.player.events.PrivacyDialog;
import app.prefs.Prefs;
import app.media.ThemeColors;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.datastore.preferences.core.Preferences;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.bralazo.speed.bean.Menu;
import com.bralazo.speed.common.BaseActivity;
import com.bralazo.speed.video.VideoPlayActivity;
import com.bralazo.speed.widget.HomeButtonView;
import com.bralazo.speed.widget.ToastView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

/**
 * Main activity showing the app menu.
 */
public final class MainActivity extends BaseActivity {

    /**
     * 后退按钮事件
     */
    public long lastBackPressTime;


    /**
     * The keycount of the tile last tapped. onActivityResult forwards it as intent_keycount.
     */
    public int keyCount;
    /**
     * Maps boxed view ids to views, and stays null until findViewCacheById first runs.
     */
    public HashMap viewCache;
    /**
     * Emptied and refilled by every onStart, then handed to menuAdapter with setNewData.
     */
    public List<Menu> menuList = new ArrayList<>();
    /**
     * Attached to rv_list in onCreate while still empty; its rows first arrive when onStart runs
     * after onCreate.
     */
    public MenuBinder menuAdapter = new MenuBinder();

    /**
     * Turns each Menu into a home tile: the name goes to homebuttontext, the colour string to
     * HomeButtonView, the icon to iv_homebutton, and a click handler is attached.
     */
    public final class MenuBinder extends BaseQuickAdapter<Menu, BaseViewHolder> {
        /**
         * Refers to the enclosing activity, which is also the instance whose keyCount the click
         * handler writes.
         */
        public final MainActivity activity = MainActivity.this;

        public MenuBinder() {
            // Passes the tile item layout and no initial data; rows arrive only through
            // setNewData.
            super(2131427418, null);
        }

        @Override
        public void convert(BaseViewHolder helper, Menu item) {
            Menu menu = item;
            int id = menu.getId();
            String colorStr = menu.getColor();
            // The title is wrapped in a Kotlin Ref.ObjectRef, so MenuClickListener gets a holder
            // object instead of the bare string.
            final Ref.ObjectRef<String> mitemTitle = new Ref.ObjectRef<>();
            mitemTitle.element = menu.getName();

            //是否需要登录后使用
            boolean menuAferLogin = menu.isAfterLogin();

            helper.setText(R.id.homebuttontext, mitemTitle.element);

            HomeButtonView hbv = helper.getView(R.id.homebutton);
            // The colour is taken straight from Menu as a string, for example the fixed "#F56C11"
            // for the mine tile or a ThemeColors value for themed tiles.
            hbv.setBgColor(colorStr);
            ((ImageView) (helper.getView(R.id.iv_homebutton))).setImageResource(menu.getResource());
            // Inside this class, this is the adapter, so the listener receives the
            // adapter and not MainActivity.
            MenuClickListener click = new MenuClickListener(this, menuAferLogin, id, mitemTitle);
            // The tapped tile's count is the one onActivityResult hands on.
            hbv.setOnClickListener(v -> {
                keyCount = menu.getKeycount();
                // The click is delegated only after the assignment, so keyCount already holds this
                // tile's value when MenuClickListener runs.
                click.onClick(v);
            });
        }

    }

    /**
     * 回调处理
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Logs every result, cancelled ones included, before the RESULT_OK filter.
        Log.d("TAG", "on" + requestCode + " " + resultCode);
        // Any other result code, a cancel for example, skips the navigation and only reaches the
        // super call.
        if (resultCode == RESULT_OK) {
            Intent intentVideoPlayer = new Intent(this, VideoPlayActivity.class);
            data.getParcelableArrayListExtra("extra_result_selection");
            // filepaths must hold at least one entry, because get(0) is read twice below.
            List<String> filepaths = data.getStringArrayListExtra("extra_result_selection_path");
            // The request code is passed on unchanged as intent_type, so the code used to start
            // the selection reaches VideoPlayActivity.
            intentVideoPlayer.putExtra("intent_type", requestCode);
            intentVideoPlayer.putExtra("intent_keycount", keyCount);
            //TODO ,确保只有一个影片
            intentVideoPlayer.putExtra("param_path", filepaths.get(0));

            Log.d("TAG", "start jump to VdieoPlayActivity with uri " + filepaths.get(0));

            startActivity(intentVideoPlayer);
        }
        // Called for every result, whether or not the RESULT_OK branch ran.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Holds two DataStore preference keys, "multiTask" typed Integer and "time" typed String, both
     * built once when the class initialises.
     */
    public static final class PreferenceKeys {
        /**
         * The single instance; the private constructor keeps any other from being made.
         */
        public static final PreferenceKeys instance = new PreferenceKeys();
        public static final Preferences.Key<Integer> multiTaskKey;
        public static final Preferences.Key<String> timeKey;

        static {

            // The temporaries let each static final key be assigned exactly once, after its branch
            // chain.
            Preferences.Key<Integer> temp;
            Preferences.Key<String> temp1;

            // "menuColor" 键只做类型检查
            if (!Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Integer.TYPE))
                    && !Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(String.class))
                    && !Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE))
                    && !Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Float.TYPE))
                    && !Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Long.TYPE))
                    && !Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                // Set types get a pointer to preferencesSetKey before the generic unsupported-type
                // error is reached.
                if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Set.class))) {
                    throw new IllegalArgumentException("Use `preferencesSetKey` to create keys for Sets.");
                }

                throw new IllegalArgumentException("Type not supported: " + String.class);
            }

            //生成对应的键值对处理数据
            if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                // Every branch of this chain builds a key named "multiTask", so the key name is
                // the same whichever primitive type matches; only the Set and unsupported cases
                // differ, and they throw.
                temp = new Preferences.Key<>("multiTask");
            } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(String.class))) {
                temp = new Preferences.Key<>("multiTask");
            } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                temp = new Preferences.Key<>("multiTask");
            } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                temp = new Preferences.Key<>("multiTask");
            } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                temp = new Preferences.Key<>("multiTask");
            } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                temp = new Preferences.Key<>("multiTask");
            } else {
                if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(Integer.class), Reflection.getOrCreateKotlinClass(Set.class))) {
                    throw new IllegalArgumentException("Use `preferencesSetKey` to create keys for Sets.");
                }

                throw new IllegalArgumentException("Type not supported: " + Integer.class);
            }

            // Every path that does not throw reaches this assignment, which keeps the final field
            // definitely assigned.
            multiTaskKey = temp;

            // Same pattern for "time": the second test compares String with String, so it matches
            // and timeKey is built in that branch.
            if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                temp1 = new Preferences.Key<>("time");
            } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(String.class))) {
                temp1 = new Preferences.Key<>("time");
            } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                temp1 = new Preferences.Key<>("time");
            } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                temp1 = new Preferences.Key<>("time");
            } else if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                temp1 = new Preferences.Key<>("time");
            } else {
                // A Double match falls through to the same "time" key; any other type throws.
                if (!Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                    if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(Set.class))) {
                        throw new IllegalArgumentException("Use `preferencesSetKey` to create keys for Sets.");
                    }

                    throw new IllegalArgumentException("Type not supported: " + String.class);
                }
                temp1 = new Preferences.Key<>("time");
            }
            timeKey = temp1;
        }

        /**
         * Private, so the static instance is the only one.
         */
        private PreferenceKeys() {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427364);

        ImageView iv_banner = findViewById(R.id.iv_banner);

        ((ImageButton) findViewCacheById(R.id.iv_setting)).setOnClickListener(new TopButtonListener(0, this));
        ((ImageView) findViewCacheById(R.id.btnUserState)).setOnClickListener(new TopButtonListener(1, this));
        ((RecyclerView) findViewCacheById(R.id.rv_list)).setLayoutManager(new GridLayoutManager(this, 2));
        ((RecyclerView) findViewCacheById(R.id.rv_list)).setAdapter(menuAdapter);

        //检查相关权限
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            // Request code 0 identifies this request; it is asked whenever the check result is not
            // PERMISSION_GRANTED, which is 0.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
        }
        //检查隐私协议是否加载
        Boolean privacy = (Boolean) Prefs.getInstance().getPreference(this, "sp_privacy", false);
        // The stored flag defaults to false, so with nothing saved the dialog appears, and it
        // appears again on each onCreate until sp_privacy holds true.
        if (privacy != Boolean.TRUE)
        {
            AlertDialog dialog = new PrivacyDialog(this);
            // Touches outside the dialog cannot dismiss it, so the user has to act on the dialog
            // itself.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * 事件拦截
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's ACTION_DOWN is handled here; a null event or any other key goes to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event != null
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Counts the executions FFmpeg currently lists, and any non-zero count leads to the
            // confirm dialog.
            int taskSize = FFmpeg.listExecutions().size();
            // With batch tasks pending, the press only shows this dialog; leaving waits for its confirm.
            if (taskSize > 0) {
                // onConfirm dismisses the dialog first and then finishes the activity; until the
                // user confirms, the activity stays open.
                new BaseConfirmDialog(this, "\u4f60\u7684\u6279\u91cf\u4efb\u52a1\u8fd8\u6ca1\u6267\u884c\u5b8c\u6bd5\uff0c\u786e\u5b9a\u9000\u51fa\uff1f") {
                    @Override
                    public void onConfirm() {
                        dismiss();
                        finish();
                    }
                }.show();
                // Returning true consumes the press, so the system does not also close the
                // activity.
                return true;
            }
            // 3秒内再次按返回键时退出
            if (System.currentTimeMillis() - lastBackPressTime > 3000) {
                // Example: lastBackPressTime starts at 0, so the first press always shows the
                // toast. A press at 10000 ms stores 10000; a second press at 11500 ms gives 1500,
                // which is not over 3000, so the activity finishes. A press at 14000 ms instead
                // gives 4000 and shows the toast again.
                Intrinsics.checkNotNull(this);
                // The toast gets a custom ToastView as its view, and the same message string is
                // set on both the toast and that view.
                ToastView toastView = new ToastView(this);
                Toast toast = Toast.makeText(getApplicationContext(), "\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f", Toast.LENGTH_SHORT);
                Intrinsics.checkNotNull(toast);
                toast.setView(toastView);
                Intrinsics.checkNotNull(toastView);
                String str = "\u518d\u6309\u4e00\u6b21\u9000\u51fa\u7a0b\u5e8f";
                Intrinsics.checkNotNull(str);
                toastView.setText(str);
                Intrinsics.checkNotNull(toast);
                View view = toast.getView();
                // getView may return null, so the UI flag is applied only when a view exists.
                if (view != null) {
                    view.setSystemUiVisibility(0x00000400);
                }
                Intrinsics.checkNotNull(toast);
                toast.show();
                // The window restarts from this press, not from the first press of an earlier
                // pair.
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }

            // Back is consumed in both branches, whether the toast was shown or the activity
            // finished.
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 在此处实现登录状态的识别
     */
    @Override
    public void onStart() {
        //是否登录的条件
        if (Prefs.getInstance().getLoginUser(this) != null) {
            ((ImageView) findViewCacheById((int) R.id.btnUserState)).setImageResource(2131165381);
        } else {
            ((ImageView) findViewCacheById((int) R.id.btnUserState)).setImageResource(2131165336);
        }

        // Clearing first makes the rebuild repeatable: each onStart yields exactly nine tiles, not
        // nine more.
        menuList.clear();
        List<Menu> menus = menuList;
        String color;
        String title = getString(R.string.title_main_video_transform);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.title_main_video_transform)");
        // ThemeColors.instance is created lazily, and the same null check repeats before each
        // themed tile, so any tile still works if the order changes.
        if (ThemeColors.instance == null) {
            ThemeColors.instance = new ThemeColors();
        }

        ThemeColors tc1 = ThemeColors.instance;
        Intrinsics.checkNotNull(tc1);
        // For every themed tile the colorAt index equals the tile's id argument (1 here, then 4,
        // 2, 7, 3, 8 and 5).
        color = tc1.colorAt(this, 1);
        Menu menu = new Menu(
                title,
                1,
                2131165359,
                color,
                false,
                1);

        //本地视频转换为视频
        menus.add(menu);
        // menus is only another reference to menuList, so reassigning it before each tile still
        // targets the same list.
        menus = menuList;
        title = getString(R.string.title_main_clip);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.title_main_clip)");
        if (ThemeColors.instance == null) {
            ThemeColors.instance = new ThemeColors();
        }

        ThemeColors tc2 = ThemeColors.instance;
        Intrinsics.checkNotNull(tc2);
        color = tc2.colorAt(this, 4);
        menu = new Menu(title,
                4,
                2131165355,
                color,
                false,
                0);

        //视频分割
        menus.add(menu);
        menus = menuList;
        title = getString(R.string.title_video_compress);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.title_video_compress)");
        if (ThemeColors.instance == null) {
            ThemeColors.instance = new ThemeColors();
        }

        ThemeColors tc3 = ThemeColors.instance;
        Intrinsics.checkNotNull(tc3);
        color = tc3.colorAt(this, 2);
        menu = new Menu(
                title,
                2,
                2131165356,
                color,
                false,
                1);

        //视频压缩
        menus.add(menu);
        //视频水印
        menus = menuList;
        title = getString(R.string.title_water_marker);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.title_water_marker)");
        if (ThemeColors.instance == null) {
            ThemeColors.instance = new ThemeColors();
        }

        ThemeColors tc4 = ThemeColors.instance;
        Intrinsics.checkNotNull(tc4);
        color = tc4.colorAt(this, 7);
        menu = new Menu(
                title,
                7,
                2131165361,
                color,
                false,
                2);
        menus.add(menu);
        //拆分音频
        menus = menuList;
        title = getString(R.string.title_aac);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.title_aac)");
        if (ThemeColors.instance == null) {
            ThemeColors.instance = new ThemeColors();
        }

        ThemeColors tc5 = ThemeColors.instance;
        Intrinsics.checkNotNull(tc5);
        color = tc5.colorAt(this, 3);
        menu = new Menu(
                title,
                3,
                2131165354,
                color,
                false,
                1);

        menus.add(menu);
        menus = menuList;
        title = getString(R.string.title_music);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.title_music)");
        if (ThemeColors.instance == null) {
            ThemeColors.instance = new ThemeColors();
        }

        ThemeColors tc6 = ThemeColors.instance;
        Intrinsics.checkNotNull(tc6);
        color = tc6.colorAt(this, 8);
        menu = new Menu(
                title,
                8,
                2131165360,
                color,
                false,
                2);
        menus.add(menu);
        //我的界面
        menus = menuList;
        title = getString(R.string.title_mine);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.title_mine)");
        // The mine tile uses id 99 and the fixed colour "#F56C11" instead of a ThemeColors slot.
        menu = new Menu(
                title,
                99,
                2131165357,
                "#F56C11",
                false,
                0);
        menus.add(menu);


        menus = menuList;
        title = getString(R.string.title_main_rotate);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.title_main_rotate)");
        if (ThemeColors.instance == null) {
            ThemeColors.instance = new ThemeColors();
        }

        ThemeColors tc7 = ThemeColors.instance;
        Intrinsics.checkNotNull(tc7);
        color = tc7.colorAt(this, 5);
        // Insertion order is display order in the two-column grid: the mine tile, added seventh,
        // sits at index 6, which is row four, left column, and this rotate tile sits beside it.
        menu = new Menu(
                title,
                5,
                2131165358,
                color,
                false,
                2);
        menus.add(menu);


        menus = menuList;
        title = getString(R.string.title_change_voice);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.title_change_voice)");
        // Change-voice, id 11, also skips ThemeColors and uses the fixed colour "#000000".
        menu = new Menu(
                title,
                11,
                2131165349,
                "#000000",
                false,
                2);
        menus.add(menu);


        // The list is handed over only after all nine tiles exist, and super.onStart runs last.
        menuAdapter.setNewData(menuList);
        super.onStart();

    }

    /**
     * Looks up each id with findViewById once and keeps the result; a null result is stored too,
     * but get cannot tell it from a missing entry, so it is looked up again next time.
     */
    public View findViewCacheById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
