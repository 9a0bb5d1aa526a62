/*
 * Gives every RecyclerView item the same margin on each side, taken in dp and converted to pixels
 * on each call. Neighbouring items each add their own margin, so the gap between two items is
 * twice the value.
 */
package app.paging;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
  public final int verticalSpacing;
  public final int horizontalSpacing;

  public SpacingItemDecoration(int verticalSpacing, int horizontalSpacing) {
    this.verticalSpacing = verticalSpacing;
    this.horizontalSpacing = horizontalSpacing;
  }

  @Override
  public void getItemOffsets(
      @NonNull Rect outRect,
      @NonNull View view,
      @NonNull RecyclerView parent,
      @NonNull RecyclerView.State state) {
    // Convert dp to pixels
    float scale = parent.getContext().getResources().getDisplayMetrics().density;
    // The cast truncates toward zero: 8 dp at density 2.75 gives 22 px, and 3 dp at density 1.5
    // gives 4 px, since 4.5 is truncated.
    int verticalSpacingPx = (int) (verticalSpacing * scale);
    int horizontalSpacingPx = (int) (horizontalSpacing * scale);

    // Apply spacing
    outRect.left = horizontalSpacingPx;
    outRect.right = horizontalSpacingPx;
    outRect.top = verticalSpacingPx;
    outRect.bottom = verticalSpacingPx;
  }
}
