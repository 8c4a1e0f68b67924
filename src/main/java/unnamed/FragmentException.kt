package unnamed

import androidx.fragment.app.Fragment

/**
 * Exception with fragment.
 *
 * @param fragment Контекстный фрагмент.
 * @param message Сообщение об ошибке.
 */
abstract class FragmentException(val fragment: Fragment, message: String? = null) :
    RuntimeException(message)
