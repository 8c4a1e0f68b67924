package unnamed

/**
 * Тэги скелетонов
 *
 */
object SkeletonTags {
    /**
     * Tags follow the theme tag and increase in declaration order. Each is distinct, and
     * reordering the declarations changes their values.
     */
    private var TAG_COUNTER = ThemeManager.THEME_VIEW_TAG + 1

    //тэг определения скелетона
    val SKELETON_TAG = TAG_COUNTER++

    //тэг для вьюхи, указывающий на то, что её нужно скрыть
    val SKELETON_TAG_HIDE = TAG_COUNTER++

    //тэг для текущей вьюхи, указывающий на то, что её нельзя просто взять и скрыть в дереве
    val SKELETON_TAG_IGNORE = TAG_COUNTER++

    //сохранение настроек вью
    val SKELETON_TAG_SETTINGS = TAG_COUNTER++

    //исходный параметр layout
    val SKELETON_TAG_LAYOUT_PARAMS_ORIGINAL = TAG_COUNTER++

}
