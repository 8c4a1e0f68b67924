/*
 * Holds navigation options and the Builder that assembles them; each setter returns the builder
 * for chaining. The Builder keeps either a pop-up route or a pop-up id, and setting one clears the
 * other. build uses the route constructor when a route is set, which stores the route and derives
 * popUpToId from the hash of the created route; otherwise it uses the id constructor with a null
 * route. The Builder starts the pop-up id and all four animations at -1, and both launch flags at
 * false. equals and hashCode cover all ten properties, route included.
 */
package unnamed

/**
 * Options for a navigation action: the destination to pop up to, launch flags and animations.
 */
class NavOptions(
    val isLaunchSingleTop: Boolean,
    val isRestoreState: Boolean,
    val popUpToId: Int,
    val isPopUpToInclusive: Boolean,
    val isPopUpToSaveState: Boolean,
    val enterAnim: Int,
    val exitAnim: Int,
    val popEnterAnim: Int,
    val popExitAnim: Int
) {
    /** Route of the destination to pop up to, when one was given instead of an id. */
    var route: String? = null
        /**
         * Only the secondary constructor assigns this; the primary constructor leaves it null, and
         * the private setter keeps it fixed afterwards.
         */
        private set

    /**
     * Returns popUpToId unchanged.
     */
    @Deprecated("Use popUpToId instead.", ReplaceWith("popUpToId"))
    val legacyPopUpToId: Int
        get() = popUpToId

    /** Pop-up target given as a route; its id is the hash code of the route built from it. */
    constructor(
        launchSingleTop: Boolean,
        restoreState: Boolean,
        route: String?,
        popUpToInclusive: Boolean,
        popUpToSaveState: Boolean,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int
    ) : this(
        launchSingleTop,
        restoreState,
        NavDestination.createRoute(route).hashCode(),
        popUpToInclusive,
        popUpToSaveState,
        enterAnim,
        exitAnim,
        popEnterAnim,
        popExitAnim
    ) {
        // Assigned after delegation, so route holds the raw argument while popUpToId holds the
        // hash of its created form.
        this.route = route
    }

    /** Class for constructing new [NavOptions] instances.  */
    class Builder {

        private var launchSingleTop = false

        private var restoreState = false

        /**
         * Stays -1 unless the id overload of setPopUpTo sets it; the route overload resets it to
         * -1.
         */
        private var popUpToId = -1

        /**
         * When this is non-null at build time, the route constructor is used and popUpToId is
         * ignored.
         */
        private var popUpToRoute: String? = null

        private var popUpToInclusive = false

        private var popUpToSaveState = false

        private var enterAnim = -1

        private var exitAnim = -1

        private var popEnterAnim = -1

        private var popExitAnim = -1

        /**
         * Returns a new instance of [NavOptions] based on the accumulated request.
         */
        fun build(): NavOptions {
            // Copied to a local because a mutable property cannot be smart-cast to non-null for
            // the route constructor.
            val popUpTo = popUpToRoute
            // Example: setPopUpTo("home", true) gives route "home" and a popUpToId equal to the
            // hash of the created route; setPopUpTo(5, false) gives popUpToId 5 and a null route.
            return if (popUpTo != null) {
                NavOptions(
                    launchSingleTop,
                    restoreState,
                    popUpTo,
                    popUpToInclusive,
                    popUpToSaveState,
                    enterAnim,
                    exitAnim,
                    popEnterAnim,
                    popExitAnim
                )
            } else NavOptions(
                launchSingleTop,
                restoreState,
                popUpToId,
                popUpToInclusive,
                popUpToSaveState,
                enterAnim,
                exitAnim,
                popEnterAnim,
                popExitAnim
            )
        }

        /**
         * Each setter overwrites the stored value and returns this, so the last call in a chain
         * wins.
         */
        fun setEnterAnim(enterAnim: Int): Builder {
            this.enterAnim = enterAnim
            return this
        }

        fun setExitAnim(exitAnim: Int): Builder {
            this.exitAnim = exitAnim
            return this
        }

        fun setPopEnterAnim(popEnterAnim: Int): Builder {
            this.popEnterAnim = popEnterAnim
            return this
        }

        fun setPopExitAnim(popExitAnim: Int): Builder {
            this.popExitAnim = popExitAnim
            return this
        }

        fun setLaunchSingleTop(launchSingleTop: Boolean): Builder {
            this.launchSingleTop = launchSingleTop
            return this
        }

        fun setRestoreState(restoreState: Boolean): Builder {
            this.restoreState = restoreState
            return this
        }

        /**
         * Sets the destination to pop up to by route; any destination id set before is cleared.
         */
        @JvmOverloads
        fun setPopUpTo(
            route: String?,
            popUpToInclusive: Boolean,
            popUpToSaveState: Boolean = false
        ): Builder {
            // A null route clears both targets, so build falls back to the id constructor with
            // popUpToId -1.
            popUpToRoute = route
            popUpToId = -1
            this.popUpToInclusive = popUpToInclusive
            // Omitting popUpToSaveState resets it to false instead of keeping an earlier value;
            // the same holds for saveState in the id overload.
            this.popUpToSaveState = popUpToSaveState
            return this
        }

        /**
         * Sets the destination to pop up to by id; any route set before is cleared.
         */
        @JvmOverloads
        fun setPopUpTo(
            destinationId: Int,
            inclusive: Boolean,
            saveState: Boolean = false
        ): Builder {
            popUpToId = destinationId
            popUpToRoute = null
            popUpToInclusive = inclusive
            popUpToSaveState = saveState
            return this
        }
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val navOptions = o as NavOptions
        // route is compared as well as popUpToId, so options built from a route differ from
        // options given only that route's hash as an id.
        return isLaunchSingleTop == navOptions.isLaunchSingleTop &&
                isRestoreState == navOptions.isRestoreState &&
                popUpToId == navOptions.popUpToId &&
                route == navOptions.route &&
                isPopUpToInclusive == navOptions.isPopUpToInclusive &&
                isPopUpToSaveState == navOptions.isPopUpToSaveState &&
                enterAnim == navOptions.enterAnim &&
                exitAnim == navOptions.exitAnim &&
                popEnterAnim == navOptions.popEnterAnim &&
                popExitAnim == navOptions.popExitAnim
    }

    override fun hashCode(): Int {
        // Folds the fields that equals compares using the 31 multiplier, so equal options get
        // equal hashes; Int overflow wraps without error.
        var result = (if (isLaunchSingleTop) 1 else 0)
        result = 31 * result + if (isRestoreState) 1 else 0
        result = 31 * result + popUpToId
        result = 31 * result + if (route != null) route.hashCode() else 0
        result = 31 * result + if (isPopUpToInclusive) 1 else 0
        result = 31 * result + if (isPopUpToSaveState) 1 else 0
        result = 31 * result + enterAnim
        result = 31 * result + exitAnim
        result = 31 * result + popEnterAnim
        result = 31 * result + popExitAnim
        return result
    }
}
