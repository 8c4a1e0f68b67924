package unnamed;

import java.io.IOException;
import java.lang.reflect.Array;

/**
 * Applies the wrapped handler to each element of an array.
 * This supports both primitive and object arrays.
 */
public class ArrayJsonAdapter extends ParameterHandler<Object> {

    public final ParameterHandler elementAdapter;

    public ArrayJsonAdapter(ParameterHandler elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    @Override
    public void apply(RequestBuilder writer, Object array) throws IOException {
        // A null array binds nothing. Reflection covers primitive arrays too, boxing each element
        // before it reaches the element handler.
        if (array == null) {
            return;
        }
        for (int i = 0, size = Array.getLength(array); i < size; i++) {
            elementAdapter.apply(writer, Array.get(array, i));
        }
    }
}
