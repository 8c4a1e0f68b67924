/*
 * Turns the next JSON value from a Gson JsonReader into plain Java objects by recursive descent.
 * Arrays become unmodifiable lists, objects become unmodifiable insertion-ordered maps, numbers
 * become Double, strings String, booleans Boolean, and JSON null becomes null. Each call consumes
 * exactly one value and leaves the reader at the following token, so the nested calls in the array
 * and object loops advance in step.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public final class JsonValueReader {
    public static final Logger LOGGER = Logger.getLogger(JsonValueReader.class.getName());

    public static Object read(JsonReader qualifier) throws IOException {
        // Throws IllegalStateException when the reader has no further value at the current
        // position.
        Preconditions.checkState(qualifier.hasNext(), "unexpected end of JSON");

        Object result;
        switch (qualifier.peek()) {
            case BEGIN_ARRAY:
                qualifier.beginArray();
                List<Object> list = new ArrayList<>();
                while (qualifier.hasNext()) {
                    list.add(read(qualifier));
                }
                // hasNext has just returned false, so the next token must close the array;
                // otherwise the message reports the reader path.
                Preconditions.checkState(qualifier.peek() == JsonToken.END_ARRAY, StringBuilders.create("Bad token: ").append(qualifier.getPath()).toString());
                qualifier.endArray();
                result = Collections.unmodifiableList(list);
                break;
            case BEGIN_OBJECT:
                qualifier.beginObject();
                Map<String, Object> map = new LinkedHashMap<>();
                while (qualifier.hasNext()) {
                    // A repeated key replaces the earlier value but keeps its first position in
                    // the LinkedHashMap.
                    map.put(qualifier.nextName(), read(qualifier));
                }
                Preconditions.checkState(qualifier.peek() == JsonToken.END_OBJECT, StringBuilders.create("Bad token: ").append(qualifier.getPath()).toString());
                qualifier.endObject();
                result = Collections.unmodifiableMap(map);
                break;
            case STRING:
                result = qualifier.nextString();
                break;
            case NUMBER:
                // Every number is read as a double, so 3 becomes 3.0 and integers beyond 2^53 lose
                // precision.
                result = qualifier.nextDouble();
                break;
            case BOOLEAN:
                result = qualifier.nextBoolean();
                break;
            case NULL:
                result = null;
                // The null token still has to be consumed, or the next read would see it again.
                qualifier.nextNull();
                break;
            default:
                // Reached for tokens that cannot start a value, such as END_ARRAY, NAME or
                // END_DOCUMENT.
                throw new IllegalStateException(StringBuilders.create("Bad token: ").append(qualifier.getPath()).toString());
        }

        return result;
    }
}
