/*
 * Computes each item's offsets from its adapter position: the column decides the horizontal shares
 * and the row decides whether a top gap is added.
 */
package wifi.ceshu.toutiao.c;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even gaps between the items of a grid: horizontal between columns, vertical between rows. */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontalSpace;
    private final int verticalSpace;

    public SpaceItemDecoration(int spanCount, int horizontalSpace, int verticalSpace) {
        this.spanCount = spanCount;
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // The shares are chosen so outer edges get the full gap and inner gaps are split; with
        // spanCount 3 and horizontalSpace 30, column 0 gets left 30 right 10, column 1 left 20
        // right 20, column 2 left 10 right 30, so every gap is 30 wide.
        outRect.left = horizontalSpace - column * horizontalSpace / spanCount;
        outRect.right = (column + 1) * horizontalSpace / spanCount;
        // Only the first row gets a top gap and every row a bottom gap, so rows are separated by
        // one verticalSpace.
        outRect.top = position < spanCount ? verticalSpace : 0;
        outRect.bottom = verticalSpace;
    }
}
