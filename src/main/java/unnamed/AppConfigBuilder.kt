package unnamed

class AppConfigBuilder {
    private val builder = k72.a()

    var launchSingleTop: Boolean = false
    var restoreState: Boolean = false
    var popUpToRoute: String? = null
        private set

    private var popUpToInclusive = false
    private var popUpToSaveState = false

    var popUpToId: Int = -1
        set(value) {
            field = value
            popUpToInclusive = false
        }

    @Deprecated("Use the popUpToId property.")
    val popUpToIdOrDefault: Int get() = popUpToId

    fun anim(animBuilder: u6.() -> Unit) {
        val animationBuilder = u6().apply(animBuilder)
        builder.b(animationBuilder.a())
            .c(animationBuilder.b())
            .e(animationBuilder.c())
            .f(animationBuilder.d())
    }

    fun build(): k72 {
        val builder = builder
        builder.d(launchSingleTop)
        builder.m(restoreState)

        // A route takes precedence over the destination id
        val route = popUpToRoute
        // A set route wins over popUpToId; without either, the id stays -1.
        if (route != null) {
            builder.j(route, popUpToInclusive, popUpToSaveState)
        } else {
            builder.h(popUpToIdOrDefault, popUpToInclusive, popUpToSaveState)
        }

        return builder.a()
    }

    /**
     * Pop up to a given destination before navigating.
     *
     * @param id the destination in the back stack to pop to
     * @param popUpToBuilder builder for the pop-up options
     */
    fun popUpTo(id: Int, popUpToBuilder: pm2.() -> Unit = {}) {
        popUpToId = id
        validatePopUpToRoute(null)
        // Options are read after the id is assigned so the setter's reset does not discard them.
        pm2().apply(popUpToBuilder).also {
            popUpToInclusive = it.a()
            popUpToSaveState = it.b()
        }
    }

    /**
     * Pop up to a given destination before navigating.
     * @param route a destination route to pop to
     * @param popUpToBuilder builder for the pop-up options
     */
    fun popUpToRoute(route: String, popUpToBuilder: pm2.() -> Unit = {}) {
        validatePopUpToRoute(route)
        // Setting the id here also resets inclusive, so options must come after this line.
        popUpToId = -1
        pm2().apply(popUpToBuilder).also {
            popUpToInclusive = it.a()
            popUpToSaveState = it.b()
        }
    }

    @Deprecated(message = "Use the popUpTo function and passing in the id.")
    fun popUpToIdLegacy(id: Int) {
        popUpTo(id)
    }

    /**
     * Null is a no-op; a blank route throws IllegalArgumentException.
     */
    private fun validatePopUpToRoute(route: String?) {
        route?.let {
            require(!route.isBlank()) { "Cannot pop up to an empty route" }
            popUpToRoute = route
            popUpToInclusive = false
        }
    }
}
