/*
 * Property of PointF values with a null name; get returns getPointF, which yields null unless a
 * subclass overrides it.
 */
package unnamed;

import android.graphics.PointF;
import android.util.Property;

public abstract class PointFProperty<T> extends Property<T, PointF> {
    public PointFProperty() {
        super(PointF.class, null);
    }

    @Override // android.util.Property
    public PointF get(T object) {
        return getPointF(object);
    }

    public PointF getPointF(T object) {
        return null;
    }
}
