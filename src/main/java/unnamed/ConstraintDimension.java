/*
 * Dependency node holding a widget run's dimension that, when first resolved, stores the value and
 * updates every dependency in its list.
 */
package unnamed;

/**
 * Dependency node that holds a resolved dimension.
 */
public class ConstraintDimension extends DependencyNode {
    public int dimensionValue;

    public ConstraintDimension(WidgetRun container) {
        super(container);

        if (container instanceof HorizontalWidgetRun) {
            type = Type.HORIZONTAL_DIMENSION;
        } else {
            type = Type.VERTICAL_DIMENSION;
        }
    }

    @Override
    public void resolve(int value) {
        // Later calls are ignored, so dependents are updated at most once.
        if (resolved) {
            return;
        }

        this.resolved = true;
        this.value = value;

        for (Dependency child : this.dependencies) {
            child.update(child);
        }
    }
}
