/*
 * Comparator over MeasuredView heights.
 */
package ui.layout;

import java.util.Comparator;

/**
 * Orders views by descending height
 */
public final class ViewHeightComparator implements Comparator<MeasuredView> {

    @Override
    public final int compare(MeasuredView lhs, MeasuredView rhs) {
        // Comparing heights instead of subtracting them avoids overflow. For example, 300 against
        // 120 gives -1, which sorts the taller view first.
        return lhs.measureHeight() > rhs.measureHeight()
                ? -1
                : lhs.measureHeight() < rhs.measureHeight() ? 1 : 0;
    }
}
