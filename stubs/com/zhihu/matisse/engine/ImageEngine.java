// Stand-in for the Matisse media picker library (see Matisse.java): the image loader the picker is given.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
