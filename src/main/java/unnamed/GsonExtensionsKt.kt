/*
 * Parses JSON with Gson, returning null instead of throwing on any parse exception.
 */
package unnamed

import com.google.gson.Gson

import java.lang.reflect.Type

inline fun <reified T> Gson.fromJsonSafe(rawJson: String): T? = try {
    fromJson(rawJson, T::class.java)
} catch (e: Exception) {
    null
}

/**
 * Takes a reflective Type, for generic targets a class object cannot describe.
 */
inline fun <T> Gson.fromJsonSafe(rawJson: String, typeofT: Type): T? = try {
    fromJson(rawJson, typeofT)
} catch (e: Exception) {
    null
}
