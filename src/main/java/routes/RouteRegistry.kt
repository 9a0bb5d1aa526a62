/*
 * Keeps a set of OkHttp routes, with removal synchronized on the registry.
 */
package routes

import okhttp3.Route

class RouteRegistry {
    private val routes: MutableSet<Route> = mutableSetOf()

    @Synchronized
    fun removeRoute(route: Route) {
        routes.remove(route)
    }

}
