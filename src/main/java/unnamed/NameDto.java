/*
 * Gson DTO whose single field is read from the JSON key "name".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class NameDto {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
