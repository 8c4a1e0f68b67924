/*
 * Gson-mapped holder exposing the JSON "name" field through a read-only getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class NamedEntity2 {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
