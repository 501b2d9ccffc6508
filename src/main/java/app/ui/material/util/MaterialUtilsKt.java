/*
 * Static helpers for the material UI and media code, with no shared state. Theme lookups all go
 * through resolveTypedValue, and callers pick the strict form that throws, the form with a
 * default, or the boolean form. The color state list and drawable readers try the AppCompat loader
 * first and fall back to the raw attribute. The file helpers build a per-app edit folder and turn
 * byte counts into short text, and formatFileSize walks folders through getDirectorySize and
 * getFileSize.
 */
package app.ui.material.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.ColorUtils;

import app.permission.check.PermissionGrants;

import java.io.File;
import java.io.FileInputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.text.DecimalFormat;
import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Static helpers shared by the material UI and media code: color and theme lookups, grouped
 * animations, and file size text.
 */
public final class MaterialUtilsKt {
    /**
     * The overlay's own alpha is scaled by overlayAlpha before compositing: an opaque overlay
     * (255) with 0.5 gives round(127.5) = 128, and that half-transparent overlay is laid over
     * backgroundColor.
     */
    public static int compositeColorWithAlpha(int backgroundColor, int overlayColor, float overlayAlpha) {
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, Math.round((float)Color.alpha(overlayColor) * overlayAlpha)), backgroundColor);
    }

    public static boolean isRtl(View v) {
        return v.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isAtLeastMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * The third argument makes the theme follow references to the final value. Null means the
     * attribute is not set in the theme, which the callers below turn into an exception, a default
     * or a fallback.
     */
    public static TypedValue resolveTypedValue(Context context, int attrRes) {
        TypedValue tv = new TypedValue();
        final boolean found = context.getTheme().resolveAttribute(attrRes, tv, true);
        return found ? tv : null;
    }

    /**
     * The view's canonical class name is used only in the error message when the attribute is
     * missing.
     */
    public static int resolveThemeAttr(View v, int resId) {
        String className = v.getClass().getCanonicalName();
        Context context = v.getContext();
        return getRequiredThemeData(context, resId, className);
    }

    public static int getRequiredThemeData(Context context, int id, String viewName) {
        final TypedValue value = resolveTypedValue(context, id);

        if (value == null) {
            throw new IllegalArgumentException(String.format(
                    "%1$s requires a value for the %2$s attribute to be set in your app "
                            + "theme. You can either set the attribute in your theme or update "
                            + "your theme to inherit from Theme.MaterialComponents (or a "
                            + "descendant).",
                    viewName, context.getResources().getResourceName(id)));
        }
        // data holds the resolved value, such as a color int or a resource id, depending on the
        // attribute's type.
        return value.data;
    }

    public static PorterDuffColorFilter createTintFilter(
            Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
        // With no tint or no mode there is nothing to apply, so callers get null rather than a
        // filter.
        if (tint == null || tintMode == null) {
            return null;
        }
        // The color is picked for the drawable's current state, so the filter must be rebuilt when
        // that state changes. States with no match give transparent.
        return new PorterDuffColorFilter(
                tint.getColorForState(drawable.getState(), Color.TRANSPARENT), tintMode);
    }

    public static Activity findActivity(View view) {
        Context context = view.getContext();
        // Wrappers are unwrapped one base context at a time until an Activity is found. If the
        // chain ends in a context that is not a wrapper, such as the application context, the
        // result is null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            } else {
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        return null;
    }

    public static int getThemeDataOrDefault(
            Context context,
            int id,
            int defaultData) {
        final TypedValue value = resolveTypedValue(context, id);
        return value != null ? value.data : defaultData;
    }

    public static ColorStateList getColorStateList(Context context, TypedArray attributes,
                                                   int index) {
        if (attributes.hasValue(index)) {
            // A resource id of 0 means the attribute holds an inline color rather than a
            // reference. That case, and a failed AppCompat load, fall through to the array's own
            // getColorStateList.
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    public static ColorStateList getColorStateList(Context context, TintTypedArray attributes,
                                                   int index) {
        // This is the same lookup as the TypedArray form, but the presence and id checks go to the
        // wrapped array.
        if (attributes.getWrappedTypeArray().hasValue(index)) {
            int resourceId = attributes.getWrappedTypeArray().getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attributes.getColorStateList(index);
    }


    public static Drawable getDrawable(Context context, TypedArray attributes,
                                       int index) {
        // References are loaded through AppCompatResources first, and the array's own getDrawable
        // is the fallback for inline values or a failed load.
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable value = AppCompatResources.getDrawable(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attributes.getDrawable(index);
    }

    public static boolean resolveBoolean(Context context, int attrRes, boolean fallbackValue) {
        TypedValue tv = resolveTypedValue(context, attrRes);
        // Only a value typed as boolean counts. An attribute set to any other type also returns
        // fallbackValue.
        if (tv != null && tv.type == TypedValue.TYPE_INT_BOOLEAN) {
            return tv.data != 0; // non-zero is true
        }
        return fallbackValue;
    }

    /**
     * The view's own elevation is not included. The walk adds each ancestor's elevation and stops
     * at the first parent that is not a View, so a detached view sums to 0.
     */
    public static float sumParentElevation(View view) {
        float parentElevation = 0f;
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            parentElevation += ((View) parent).getElevation();
            parent = parent.getParent();
        }
        return parentElevation;
    }

    public static float lerp(float startValue, float endValue, float fraction) {
        // The fraction is not clamped: from 0 to 8, a fraction of 0.25 gives 2, and a fraction of
        // 1.5 gives 12.
        return ((1f - fraction) * startValue) + (fraction * endValue);
    }

    public static boolean hasPermissions(Context context,String ...permissions) {
        return PermissionGrants.isGranted(context, ArraysKt.toList(permissions));
    }

    /**
     * Only the six listed codes map to a mode, and any other int returns defaultMode unchanged.
     */
    public static PorterDuff.Mode toPorterDuffMode(int mode, PorterDuff.Mode defaultMode) {
        switch (mode) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        float horizontal = x2 - x1;
        float vertical = y2 - y1;
        // Math.hypot gives sqrt(dx² + dy²), so from (0,0) to (3,4) the result is 5.
        return (float) Math.hypot(horizontal, vertical);
    }

    public static void playAnimatorsTogether(AnimatorSet animatorSet, List<Animator> animatorList) {
        // The set's length is the latest end of any child. For a child with delay 100 ms and
        // duration 200 ms and another with duration 250 ms, dur is 300.
        long dur = 0;
        int len = animatorList.size();

        for (int i = 0; i < len; i++) {
            Animator animator = animatorList.get(i);
            dur = Math.max(dur, animator.getStartDelay() + animator.getDuration());
        }

        // An empty animator lasting as long as the longest child is played first, together with the others.
        Animator dummy = ValueAnimator.ofInt(0, 0);
        dummy.setDuration(dur);
        // The caller's list is changed in place, so it must be a mutable list, and it keeps the
        // extra animator afterwards.
        animatorList.add(0, dummy);
        animatorSet.playTogether(animatorList);
    }

    /**
     * size counts floats, not bytes. The direct buffer in native byte order suits native and
     * graphics APIs.
     */
    public static FloatBuffer floatBuffer(int size) {
        // 4 bytes per float
        ByteBuffer buffer = ByteBuffer.allocateDirect(size * 4 * 1).order(ByteOrder.nativeOrder());
        ((Buffer) buffer).limit(buffer.capacity());
        return buffer.asFloatBuffer();
    }

    public static float dpToPx(Context context, int dp) {
        // The result is scaled by display density: 16 dp on a screen with density 2 gives 32.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                         dp,
                                         context.getResources().getDisplayMetrics());
    }

    public static void checkArgument(boolean $this$checkArgument) {
        // The exception has no message, so the caller's stack trace is the only clue to which
        // check failed.
        if (!$this$checkArgument) {
            throw new IllegalArgumentException();
        }
    }

    public static String getEditVideoDir(Context context) {
        final File cacheDir;
        // App-specific external storage is used only while it is mounted. Otherwise the internal
        // cache directory holds the folder.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        } else {
            cacheDir = context.getCacheDir();
        }
        final File file = new File(cacheDir.getAbsolutePath() + "/" + "EditVideo" + "/");
        // The folder is made on first use, including any missing parents, and the absolute path is
        // returned either way.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static final float[] copyMatrix(float[] array) {
        // For a primitive array, clone gives an independent copy, so changes to it do not reach
        // the caller's array.
        float[] copy = array.clone();
        return copy;
    }

    public static String formatBytes(Long size) {
        if(size == null) {
            return null;
        }
        if (size < 1024) {
            return size + "Byte";
        } else {
            // k first holds whole kilobytes to choose the unit. In the megabyte branch it becomes
            // hundredths of a megabyte: 3,145,728 bytes gives k = 3072, then 3072 * 100 / 1024 =
            // 300, printed as "3.00Mb".
            Long k = size / 1024;
            if (k < 1024) {
                // Hundredths of a kilobyte, rounded down: 1536 bytes gives 150, printed as "1.50Kb".
                k = size * 100 / 1024;
                // The zero padding keeps two digits after the point, so 105 hundredths prints as
                // "1.05Kb", not "1.5Kb".
                return k / 100 + "." + (k % 100 < 10 ? "0" : "") + k % 100 + "Kb";
            } else {
                k = k * 100 / 1024;
                return k / 100 + "." + (k % 100 < 10 ? "0" : "") + k % 100 + "Mb";
            }
        }
    }

    public static String formatFileSize(String filePath) {
        File file = new File(filePath);
        long size = 0;
        // "#.00" always prints two decimals but drops a leading zero, so 512 bytes over 1024 would
        // read ".50".
        DecimalFormat df = new DecimalFormat("#.00");

        try {
            if (file.isDirectory()) {
                size = getDirectorySize(file);
            } else {
                size = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("获取文件大小" , "获取失败!");
        }

        String fileSize = "";
        if (size == 0){
            fileSize = "0B";
        }else if (size < 1024){
            fileSize = df.format((double)size) + "B";
        }else if (size < 1048576){
            fileSize = df.format((double)size / 1024) + "K";
        }else if (size < 1073741824){
            fileSize = df.format((double)size / 1048576) + "M";
        }else{
            fileSize = df.format((double)size / 1073741824) + "G";
        }

        return fileSize;
    }
    /**
     * 获取文件大小
     * @param file
     * @return 字节若文件存在则返回大小，若不存在则返回0
     * @throws Exception 异常
     */
    public static long getFileSize(File file) throws Exception {
        long size = 0;
        if (file.exists()){
            try (FileInputStream fis = new FileInputStream(file)) {
                // The size is the file channel's size, a long, so files over 2 GB count in full.
                size = fis.getChannel().size();
            }
        } else{
            // A missing path is created as an empty file and reported as 0 bytes.
            file.createNewFile();
            Log.e("获取文件大小" , "文件不存在!");
        }
        return size;
    }

    /**
     * 获取文件夹大小
     * @param file File实例
     * @return long 单位为B
     * @throws Exception 异常
     */
    public static long getDirectorySize(File file) throws Exception {
        long size = 0;
        File[] fileList = file.listFiles();
        // Sizes add up depth first: each subfolder is summed by the same method and each file goes
        // through getFileSize.
        for (int i = 0; i < fileList.length; i++) {
            // 如果下面还有文件
            if (fileList[i].isDirectory()) {
                size = size + getDirectorySize(fileList[i]);
            } else {
                size = size + getFileSize(fileList[i]);
            }
        }
        return size;
    }

}
