/*
 * Holds a response body read by Gson through the serialized names; an error counts as present
 * whenever its string is non-null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {
    @SerializedName("error")
    private String error;
    @SerializedName("isSuccess")
    private boolean success;

    public String getError() {
        return this.error;
    }

    public boolean hasError() {
        return this.error != null;
    }
}
