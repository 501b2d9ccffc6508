package app.ui.material.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import android.media.MediaFormat;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewParent;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.ColorUtils;

import app.common.util.StepLists;
import app.media.transcode.common.MediaType;
import app.media.transcode.core.pipeline.ChannelProvider;
import app.media.transcode.core.pipeline.MediaChain;
import app.media.transcode.core.pipeline.MediaChannel;
import app.media.transcode.core.pipeline.MediaStep;
import app.media.transcode.core.tracks.MediaTrackSet;
import app.permission.check.PermissionArrays;
import app.permission.check.PermissionGrants;
import app.ui.material.util.elevation.ShadowConfig;
import app.ui.material.util.reveal.CircularRevealWidget;
import app.ui.material.util.shape.CutShapeModel;
import app.ui.material.util.shape.MaterialShapeDrawable;
import app.ui.material.util.shape.RoundedShapeModel;
import app.ui.material.util.shape.ShapeModel;

import java.io.File;
import java.io.FileInputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k.m_2;
import k.n.g_2;
import kotlin.jvm.functions.Function0;

/**
 * Static helpers shared by the material UI and media code: color and theme lookups, reveal and
 * grouped animations, track-set access, and file size text.
 */
public final class MaterialUtilsKt {
    public static int compositeColorWithAlpha(int backgroundColor, int overlayColor, float overlayAlpha) {
        // The overlay keeps its own alpha, scaled by overlayAlpha and rounded, and is then drawn
        // over the background. For example, an overlay alpha of 200 with overlayAlpha 0.5 becomes
        // 100 before compositing.
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, Math.round((float)Color.alpha(overlayColor) * overlayAlpha)), backgroundColor);
    }

    public static boolean isRtl(View v) {
        return v.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isAtLeastMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static TypedValue resolveTypedValue(Context context, int attrRes) {
        TypedValue tv = new TypedValue();
        final boolean found = context.getTheme().resolveAttribute(attrRes, tv, true);
        // Null means the theme has no value for the attribute, and each caller chooses between
        // throwing and using a default.
        return found ? tv : null;
    }

    public static int resolveThemeAttr(View v, int resId) {
        String className = v.getClass().getCanonicalName();
        Context context = v.getContext();
        return getRequiredThemeData(context, resId, className);
    }

    /**
     * Fails fast when the theme lacks the attribute, naming the view and the attribute's resource,
     * instead of returning a zero value.
     */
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
        return value.data;
    }

    public static PorterDuffColorFilter createTintFilter(
            Drawable drawable, ColorStateList tint, PorterDuff.Mode tintMode) {
        // Without both a tint and a mode there is no filter, so null is returned.
        if (tint == null || tintMode == null) {
            return null;
        }
        // The tint color is taken for the drawable's current state, and a state list with no match
        // gives transparent.
        return new PorterDuffColorFilter(
                tint.getColorForState(drawable.getState(), Color.TRANSPARENT), tintMode);
    }

    public static Activity findActivity(View view) {
        Context context = view.getContext();
        // Walks down through wrapped contexts until an Activity is found. Reaching a context that
        // is not a wrapper ends the search with null.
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

    /**
     * A resource id goes through AppCompatResources first. The array's own value is used when
     * there is no id or that lookup gives null.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes,
                                                   int index) {
        if (attributes.hasValue(index)) {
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

    /**
     * Uses the same lookup order as the TypedArray overload.
     */
    public static ColorStateList getColorStateList(Context context, TintTypedArray attributes,
                                                   int index) {
        if (attributes.b.hasValue(index)) {
            int resourceId = attributes.b.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attributes.getColorStateList(index);
    }


    /**
     * Drawables follow the same order: the resource id through AppCompatResources first, then the
     * array's own value.
     */
    public static Drawable getDrawable(Context context, TypedArray attributes,
                                       int index) {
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
        // Only a boolean-typed value counts, so an attribute of any other type gives
        // fallbackValue.
        if (tv != null && tv.type == TypedValue.TYPE_INT_BOOLEAN) {
            return tv.data != 0; // non-zero is true
        }
        return fallbackValue;
    }

    /**
     * Adds the elevation of every View ancestor, but not of the view itself, and stops at the
     * first parent that is not a View.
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

    /**
     * The fraction is not clamped: 0 gives startValue, 1 gives endValue, and values outside 0..1
     * extrapolate. For example, lerp(10, 20, 0.25) is 12.5.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        return ((1f - fraction) * startValue) + (fraction * endValue);
    }

    public static boolean hasPermissions(Context context,String ...permissions) {
        return PermissionGrants.isGranted(context, PermissionArrays.toList(permissions));
    }

    /**
     * Plays the widget's reveal property animation and a platform circular reveal together, both
     * ending at maxRadius. The platform reveal starts from the widget's current radius, so the
     * widget must already hold a RevealInfo or this throws IllegalStateException. The platform
     * reveal truncates the center to whole pixels.
     */
    public static Animator createRevealAnimator(CircularRevealWidget widget, float revealCenterX,
                                                float revealCenterY, float maxRadius) {
        Animator animator =  ObjectAnimator.ofObject(widget, CircularRevealWidget.RevealProperty.PROPERTY,
                CircularRevealWidget.RevealEvaluator.INSTANCE,
                new CircularRevealWidget.RevealInfo(revealCenterX, revealCenterY, maxRadius));
        // create circularReveal animator
        CircularRevealWidget.RevealInfo revealInfo = widget.getRevealInfo();
        if (revealInfo == null) {
            throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");

        }

        Animator a =  ViewAnimationUtils.createCircularReveal((View)widget, (int)revealCenterX, (int)revealCenterY, revealInfo.radius, maxRadius);
        AnimatorSet animatorSet  = new AnimatorSet();
        animatorSet.playTogether(animator,a);
        return animatorSet;
    }
    /**
     * Maps the codes 3, 5, 9, 14, 15 and 16 to the modes below, and any other code returns
     * defaultMode.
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
        // hypot avoids overflow while squaring, so (0,0) to (3,4) gives 5.
        return (float) Math.hypot(horizontal, vertical);
    }

    /**
     * The dummy lasts as long as the longest child, start delay included. Children of 100 ms delay
     * plus 200 ms and 0 plus 250 ms give 300 ms, and an empty list gives 0 ms.
     */
    public static void playAnimatorsTogether(AnimatorSet animatorSet, List<Animator> animatorList) {
        long dur = 0;
        int len = animatorList.size();

        for (int i = 0; i < len; i++) {
            Animator animator = animatorList.get(i);
            dur = Math.max(dur, animator.getStartDelay() + animator.getDuration());
        }

        // An empty animator lasting as long as the longest child is played first, together with the others.
        Animator dummy = ValueAnimator.ofInt(0, 0);
        dummy.setDuration(dur);
        // The dummy is inserted into the caller's list, so that list must be mutable and grows by
        // one.
        animatorList.add(0, dummy);
        animatorSet.playTogether(animatorList);
    }

    public static <CurrData, CurrChannel extends MediaChannel, NewData, NewChannel extends MediaChannel> MediaChain.Builder<NewData, NewChannel> plus(
            MediaStep<m_2, MediaChannel, CurrData, CurrChannel> $this$plus,
            MediaStep<CurrData, CurrChannel, NewData, NewChannel> other) {
        // The receiver is turned into its step list, which is passed together with other to start
        // a new builder.
        List steps = StepLists.toStepList($this$plus);
        return new MediaChain.Builder<>(g_2.v(steps, other));
    }

    public static MediaChain emptyChain() {
        Function0 builder = ChannelProvider.emptyBuilder;
        // Builds a chain named "Empty" that holds the steps of a fresh builder from
        // ChannelProvider.emptyBuilder.
        return new MediaChain("Empty", ((MediaChain.Builder) builder.invoke()).steps, null);
    }

    /**
     * size counts floats, not bytes, so 16 floats allocate 64 direct bytes in native byte order.
     */
    public static FloatBuffer floatBuffer(int size) {
        // 4 bytes per float
        ByteBuffer buffer = ByteBuffer.allocateDirect(size * 4 * 1).order(ByteOrder.nativeOrder());
        ((Buffer) buffer).limit(buffer.capacity());
        return buffer.asFloatBuffer();
    }

    public static MediaType getMediaType(MediaFormat $this$mediaType) {
        MediaType type;
        // "mime" is the MediaFormat mime key, and a format without it makes startsWith throw
        // NullPointerException.
        String mime = $this$mediaType.getString("mime");
        if (!mime.startsWith("audio/")) {
            String videoMime = $this$mediaType.getString("mime");
            // Anything that is neither audio/ nor video/ gives null, and requireMediaType turns
            // that into an exception.
            type = videoMime.startsWith("video/") ? MediaType.VIDEO : null;
        } else {
            type = MediaType.AUDIO;
        }
        return type;
    }

    public static<T> boolean hasAudio(MediaTrackSet<T> $this$hasAudio) {
        return $this$hasAudio.has(MediaType.AUDIO);
    }

    public static<T> int countItems(MediaTrackSet<T> $this$count) {
        // Counts the entries of the list built from the audio and video values, either of which
        // may be null.
        return ((ArrayList) g_2.s($this$count.getAudioOrNull(), $this$count.getVideoOrNull())).size();
    }

    public static<T> boolean hasVideo(MediaTrackSet<T> $this$hasVideo) {
        return $this$hasVideo.has(MediaType.VIDEO);
    }

    public static<Input, InputChannel extends MediaChannel, Output, OutputChannel extends MediaChannel> void checkChannel(MediaStep<Input, InputChannel, Output, OutputChannel> $this$checkChannel, OutputChannel next) {
        // Does nothing by default.
    }

    public static MediaType requireMediaType(MediaFormat $this$requireMediaType) {
        MediaType type = getMediaType($this$requireMediaType);
        if (type == null) {
            String string = $this$requireMediaType.getString("mime");
            // Only audio/ and video/ formats pass, and the message carries the rejected mime.
            throw new IllegalArgumentException("Unexpected mime type: " + string);
        }
        return type;
    }

    /**
     * getOrNull lets an absent track come back as null, while requireAudio and requireVideo use
     * get.
     */
    public static<T> T getAudio(MediaTrackSet<T> $this$requireAudio) {
        return $this$requireAudio.getOrNull(MediaType.AUDIO);
    }

    public static<T> T getVideo(MediaTrackSet<T> $this$requireVideo) {
        return $this$requireVideo.getOrNull(MediaType.VIDEO);
    }

    public static<T> T requireAudio(MediaTrackSet<T> $this$audio) {
        return $this$audio.get(MediaType.AUDIO);
    }

    public static<T> T requireVideo(MediaTrackSet<T> $this$video) {
        return $this$video.get(MediaType.VIDEO);
    }

    /**
     * The result is in pixels and not rounded, so at density 2.0, 16 dp gives 32.0.
     */
    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                                         dp,
                                         context.getResources().getDisplayMetrics());
    }

    public static void checkArgument(boolean $this$checkArgument) {
        if (!$this$checkArgument) {
            // Thrown without a message.
            throw new IllegalArgumentException();
        }
    }

    public static String getEditVideoDir(Context context) {
        final File cacheDir;
        // Uses external app storage when it is mounted and the internal cache otherwise.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        } else {
            cacheDir = context.getCacheDir();
        }
        final File file = new File(cacheDir.getAbsolutePath() + "/" + "EditVideo" + "/");
        // The EditVideo folder is created on first use, and later calls reuse it.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static <T> Iterator<T> channelIterator(MediaTrackSet<T> $this$channelIterator) {
        return ((ArrayList) g_2.s($this$channelIterator.getAudioOrNull(), $this$channelIterator.getVideoOrNull())).iterator();
    }

    public static final float[] copyMatrix(float[] array) {
        // Primitive arrays clone by value, so changing the copy leaves the source untouched.
        float[] copy = array.clone();
        return copy;
    }

    public static void setShapeInterpolation(View $this$setShapeInterpolation, float shapeInterpolation) {
        Drawable drawable = $this$setShapeInterpolation.getBackground();
        // Only a MaterialShapeDrawable background is touched, and other backgrounds are ignored.
        if (drawable instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable) drawable;
            MaterialShapeDrawable.MaterialShapeState shh  = materialShapeDrawable.drawableState;
            // Invalidating only on a real change avoids a redraw when the same value is set again.
            if(shh.interpolation != shapeInterpolation) {
                shh.interpolation = shapeInterpolation;
                materialShapeDrawable.invalidateState();
            }
        }
    }

    public static void updateShadowElevation(View $this$updateShadowElevation, MaterialShapeDrawable materialShapeDrawable) {
        ShadowConfig shadowConfig = materialShapeDrawable.drawableState.shadowConfig;
        boolean enable1 = false;
        if (shadowConfig  != null) {
                enable1 = shadowConfig.enabled;
        }
        // Parent elevation is not tracked when there is no shadow config or shadows are off.
        if (!enable1) {
            return;
        }
        final float sumParentElevation = sumParentElevation($this$updateShadowElevation);
        MaterialShapeDrawable.MaterialShapeState shh  = materialShapeDrawable.drawableState;
        if(shh.parentElevation != sumParentElevation) {
            shh.parentElevation = sumParentElevation;
            materialShapeDrawable.invalidateState();
        }
    }

    public static <T> T getTypedMedia(MediaTrackSet<T> $this$getTypedMedia, MediaType mediaType) {
        // has is checked first, so an absent type gives null instead of going through get.
        return $this$getTypedMedia.has(mediaType) ? $this$getTypedMedia.get(mediaType) : null;
    }

    public static String formatBytes(Long size) {
        // Null in gives null out, and all steps use integer arithmetic with a divisor of 1024.
        if(size == null) {
            return null;
        }
        if (size < 1024) {
            return size + "Byte";
        } else {
            Long k = size / 1024;
            if (k < 1024) {
                // Shows whole kilobytes only, so 1536 bytes gives "1.0Kb".
                return k * 100 / 100 + "." + k * 100 % 100 + "Kb";
            } else {
                // k becomes hundredths of a megabyte, rounded down. For example, 1,572,864 bytes
                // gives 1536 KB, then 150, printed as "1.50Mb".
                k = k * 100 / 1024;
                return k / 100 + "." + k % 100 + "Mb";
            }
        }
    }

    public static String formatFileSize(String filePath) {
        File file = new File(filePath);
        long size = 0;
        // Uses binary units with two decimals, so 1536 bytes gives "1.50K" and 5 bytes gives
        // "5.00B".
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
                // The size is the stream's available() count, an int, so it cannot exceed
                // Integer.MAX_VALUE.
                size = fis.available();
            }
        } else{
            // A missing file is created empty as a side effect, and 0 is returned.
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
        // listFiles gives null for an unreadable folder, which makes this loop throw.
        // formatFileSize catches that and reports 0.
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

    public static ShapeModel shapeModel(int $this$createShapeModel) {
        // 1 selects the cut shape, while 0 and every other value give the rounded shape.
        switch($this$createShapeModel) {
            case 0:
                return new RoundedShapeModel();
            case 1:
                return new CutShapeModel();
            default:
                return new RoundedShapeModel();
        }
    }
}
