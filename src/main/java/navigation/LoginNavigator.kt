/*
 * Every method is a request without a return value. The host carries it out and reports nothing
 * back through this interface.
 */
package navigation

/**
 * What the login screens ask of the activity that hosts them: the sign-up and sign-in fragments
 * hand every way in (email, LINE, World ID) and every move between them to the host.
 */
interface LoginNavigator {
    fun popBackStack()

    /**
     * Checks the credentials and, when they pass, starts the login; a failed check shows an error
     * without any request.
     */
    fun attemptLogin(email: String, password: String)

    fun launchLineLogin()

    fun showSignInFragment()

    fun launchWorldIdLogin()
}
