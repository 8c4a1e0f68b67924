package unnamed

import android.view.View

/** Представление и его исходный цвет. */
class ViewColorHolder(val view: View, var sourceColor: Int = 0)
