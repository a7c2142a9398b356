/*
 * One static Random shared by all callers, created when the class loads.
 */
package common;

import java.util.Random;

/**
 * The app's shared random source.
 */
public final class RandomProvider {
    public static final Random random = new Random();

    public static Random getInstance() {
        return random;
    }
}
