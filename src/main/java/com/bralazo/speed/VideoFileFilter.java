/*
 * Acts as the callback for File.listFiles to collect media files: for each file whose lowercased
 * extension is in extensions, it adds a VideoItem with name, absolute path, size and modified time
 * to results. The caller supplies both lists, and results is filled as a side effect of each
 * accept call.
 */
package com.bralazo.speed;

import app.prefs.VideoItem;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VideoFileFilter implements FileFilter {
    /**
     * Entries include the leading dot, such as .mp4, and are compared exactly.
     */
    public final ArrayList extensions;
    public final List results;

    @Override
    public boolean accept(File pathname) {
        String filename = pathname != null ? pathname.getName() : null;
        Integer dotIndex = filename != null ? filename.indexOf('.') : null;
        // A name without any dot, whether file or directory, is rejected and adds no item.
        if (dotIndex != null && dotIndex == -1) {
            Intrinsics.checkNotNull(pathname);
            pathname.isDirectory();
            return false;
        } else {
            String extension;
            if (filename != null) {
                Intrinsics.checkNotNull(dotIndex);
                // The extension runs from the first dot: clip.mp4 gives .mp4, but a.b.mp4 gives
                // .b.mp4, which matches only if that whole string is listed.
                extension = filename.substring(dotIndex);
                Intrinsics.checkNotNullExpressionValue(extension, "(this as java.lang.String).substring(startIndex)");
            } else {
                extension = null;
            }

            ArrayList knownExtensions = this.extensions;
            String lowerExtension;
            if (extension != null) {
                lowerExtension = extension.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerExtension, "(this as java.lang.String).toLowerCase()");
            } else {
                lowerExtension = null;
            }

            if (CollectionsKt.contains(knownExtensions, lowerExtension)) {
                VideoItem newItem = new VideoItem();
                newItem.name = pathname != null ? pathname.getName() : null;
                newItem.path = pathname != null ? pathname.getAbsolutePath() : null;
                Long fileLength;
                if (pathname != null) {
                    fileLength = pathname.length();
                } else {
                    fileLength = null;
                }

                Intrinsics.checkNotNull(fileLength);
                newItem.size = fileLength;
                // Duration is not read from the file and is left at 0.
                newItem.duration = 0L;
                // lastModified is in epoch milliseconds; it drives the newest-first sort and the
                // date shown on each row.
                newItem.timeModified = pathname != null ? pathname.lastModified() : null;
                if (this.results != null) {
                    this.results.add(newItem);
                }
            }

            // Returns true for every name with a dot, matched or not; only results records which
            // files matched.
            return true;
        }
    }

    public VideoFileFilter(ArrayList extensions, List results) {
        this.extensions = extensions;
        this.results = results;
    }


}
