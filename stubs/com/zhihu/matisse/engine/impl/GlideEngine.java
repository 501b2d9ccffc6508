// Stand-in for the Matisse media picker library (see Matisse.java): the Glide image loader choice; the
// stand-in picker lists names only, so it loads nothing.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
