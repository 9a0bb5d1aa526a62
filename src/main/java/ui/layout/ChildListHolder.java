/*
 * Pairs an int position with an untyped list of children.
 */
package ui.layout;

import java.util.ArrayList;

public final class ChildListHolder {
    public int position;
    public ArrayList children;
}
