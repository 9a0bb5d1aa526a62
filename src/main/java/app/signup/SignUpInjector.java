/*
 * One method through which the dependency graph fills a SignUpFragment's fields.
 */
package app.signup;

/**
 * Member-injection entry point for SignUpFragment.
 */
public interface SignUpInjector {
    void injectSignUpFragment(SignUpFragment fragment);
}
