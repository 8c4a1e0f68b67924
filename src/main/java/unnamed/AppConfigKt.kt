/*
 * Runs the caller's block on a fresh AppConfigBuilder and returns the NavOptions it builds.
 */
package unnamed

fun buildAppConfig(optionsBuilder: AppConfigBuilder.() -> Unit): NavOptions {
    return AppConfigBuilder().apply(optionsBuilder).build()
}
