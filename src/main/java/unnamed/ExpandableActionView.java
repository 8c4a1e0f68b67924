package unnamed;

/**
 * Receives the expand and collapse events of an action view.
 */
@Deprecated
public interface ExpandableActionView {
    void onActionViewCollapsed();

    void onActionViewExpanded();
}
