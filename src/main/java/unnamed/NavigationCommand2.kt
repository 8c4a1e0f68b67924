/*
 * Sealed set of two navigation commands, each carrying a target screen context.
 */
package unnamed

import com.miralio.investor.presentation.container.NextScreenContext

sealed class NavigationCommand2 {

    class NavigateTo(val destination: NextScreenContext) : NavigationCommand2()

    class PopTo(val destination: NextScreenContext) : NavigationCommand2()
}
