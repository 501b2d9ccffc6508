// Stand-in for the Matisse media picker library (see Matisse.java): the settings of the current pick.
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

public final class SelectionSpec {
    public Set<MimeType> mimeTypeSet;
    public boolean showSingleMediaType;
    public int themeId;
    public boolean countable;
    public int maxSelectable;
    public boolean originalable;
    public int originalMaxSize;
    public ImageEngine imageEngine;

    private static final SelectionSpec INSTANCE = new SelectionSpec();

    private SelectionSpec() {
    }

    public static SelectionSpec getInstance() {
        return INSTANCE;
    }

    public static SelectionSpec getCleanInstance() {
        SelectionSpec selectionSpec = getInstance();
        selectionSpec.reset();
        return selectionSpec;
    }

    private void reset() {
        mimeTypeSet = null;
        showSingleMediaType = false;
        // Matisse resets to its Zhihu theme and a GlideEngine; here both are unset, so 0 skips
        // setTheme.
        themeId = 0;
        countable = false;
        maxSelectable = 1;
        originalable = false;
        originalMaxSize = Integer.MAX_VALUE;
        imageEngine = null;
    }
}
