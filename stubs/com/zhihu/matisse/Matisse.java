// Stand-in for the Matisse media picker library: from(activity or fragment).choose(types)... .forResult(code)
// opens a plain picker of its own (ui.MatisseActivity) listing the device's images or videos.
package com.zhihu.matisse;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.util.Set;

public final class Matisse {
    private final Activity mContext;
    private final Fragment mFragment;

    private Matisse(Activity activity, Fragment fragment) {
        mContext = activity;
        mFragment = fragment;
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        return mContext;
    }

    Fragment getFragment() {
        return mFragment;
    }
}
