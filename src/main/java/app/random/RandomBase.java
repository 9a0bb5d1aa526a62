/*
 * Wraps the Random that subclasses supply; nextInt calls random() anew each time.
 */
package app.random;

import java.util.Random;

public abstract class RandomBase extends RandomSupport {
    public abstract Random random();

    public final int nextInt() {
        return random().nextInt();
    }
}
