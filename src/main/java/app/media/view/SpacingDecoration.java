/*
 * Sets horizontal RecyclerView item offsets: left space on the first item, and right space on the
 * last item only when there are more than ten items.
 */
package app.media.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
    public int edgeSpace;

    public int itemCount;

    public SpacingDecoration(int edgeSpace, int itemCount) {
        this.edgeSpace = edgeSpace;

        this.itemCount = itemCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets -1 and so falls to the last branch with no spacing.
        if (pos == 0) {
            // first
            outRect.left = edgeSpace;
        } else if (itemCount > 10 && pos == itemCount - 1) {
            // last, only spaced when there are more than 10 items

            outRect.left = 0;
            outRect.right = edgeSpace;
            // Returning here keeps the right space, which the reset below would clear.
            return;
        } else {

            outRect.left = 0;
        }
        outRect.right = 0;
    }
}
