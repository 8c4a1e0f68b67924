/*
 * Holds two shared constants, a UTF-8 charset and a reusable empty String array, both set in the
 * static block, plus an order-preserving intersection of two arrays.
 */
package unnamed;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class ArrayUtils2 {
    public static final Charset UTF_8;
    public static final String[] EMPTY_STRINGS;

    /**
     * Walks array1 in order and keeps the first equal element found in array2, so duplicates
     * repeat: [a, a] with [a] gives [a, a]. A null in array1 throws on equals.
     */
    public static <T> T[] intersect(Class<T> clazz, T[] array1, T[] array2) {
        List<T> list = new ArrayList<>();
        T[] firsts = array1;
        int firstCount = array1.length;

        for(int i = 0; i < firstCount; ++i) {
            T first = firsts[i];
            T[] seconds = array2;
            int secondCount = array2.length;

            for(int j = 0; j < secondCount; ++j) {
                T second = seconds[j];
                if (first.equals(second)) {
                    list.add(second);
                    break;
                }
            }
        }

        return list.toArray((T[]) Array.newInstance(clazz, list.size()));
    }

    static {
        UTF_8 = Charset.forName("UTF-8");
        EMPTY_STRINGS = new String[0];
    }
}
