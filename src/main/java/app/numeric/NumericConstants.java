package app.numeric;

import java.math.BigInteger;

public interface NumericConstants {
    BigInteger ZERO = BigInteger.valueOf(0);
    BigInteger ONE = BigInteger.valueOf(1);
    BigInteger TWO = BigInteger.valueOf(2);

    /**
     * Interface fields are static constants, so initialize runs once when the interface is
     * initialised; it always returns true.
     */
    boolean initialized = initialize();

    public static boolean initialize() {
        BigInteger three = BigInteger.valueOf(3);
        BigInteger four = BigInteger.valueOf(4);
        BigInteger eight = BigInteger.valueOf(8);
        return true;
    }
}
