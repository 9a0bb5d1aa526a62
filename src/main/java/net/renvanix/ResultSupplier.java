/*
 * Interface whose single get() returns a w1_2 value.
 */
package net.renvanix;

import net.renvanix.w1_2;

public interface ResultSupplier {
    w1_2 get();
}
