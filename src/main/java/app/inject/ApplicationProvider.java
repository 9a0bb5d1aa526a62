package app.inject;

import android.app.Application;

import b.w_2;

public final class ApplicationProvider implements ue.b_2 {

    /**
     * Returns the Application held by the module after passing it through w_2.C and w_2.o.
     */
    public static Application provideApplication(re.a_2 module) {
        Application application = w_2.C(module.a);
        w_2.o(application);
        return application;
    }
}
