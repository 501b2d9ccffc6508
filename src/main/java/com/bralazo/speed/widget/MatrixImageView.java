/*
 * Shows images like its base class; after storing a new bitmap it also reads the current image
 * matrix.
 */
package com.bralazo.speed.widget;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

public class MatrixImageView extends AppCompatImageView{

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);

        this.getImageMatrix();
        throw null;
    }

    protected MatrixImageView() {
        super(null, null);
    }

}
