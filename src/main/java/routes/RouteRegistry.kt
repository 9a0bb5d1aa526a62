package routes

import yj.i0_2

class RouteRegistry {
    private val routes: MutableSet<i0_2> = mutableSetOf()

    @Synchronized
    fun removeRoute(route: i0_2) {
        // Synchronized so concurrent removals never touch the set at the same time; removing an
        // absent route does nothing.
        routes.remove(route)
    }

}
