package analytics;

import hg.a_2;
import hg.f_2;

import hj.z_2;

public final class ExceptionHandler extends a_2 implements z_2 {

    public ExceptionHandler(f_2.c_2 key) {
        super(key);
    }

    /**
     * Exceptions given to this handler are discarded.
     */
    @Override
    public void s(f_2 context, Throwable exception) {

    }
}
