/*
 * Wraps a subclass-supplied SharedPreferences in Rx types: Completable for writes and removals,
 * Single for presence checks, and Maybe for reads. save stores strings, booleans, ints, longs and
 * floats natively, doubles as raw long bits, and anything else as Gson JSON. read reverses that
 * mapping by the requested Class, so it must use the same type the value was saved with; a
 * mismatch or bad JSON yields an empty Maybe.
 */
package com.miralio.investor.data.datastore

import android.content.SharedPreferences
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import unnamed.KeyValueStorage

abstract class BaseDataStore(
    private val gson: Gson
) : KeyValueStorage {

    /**
     * Built on first use by createSharedPreferences, on whichever thread first touches it; read()
     * touches it at call time, not on subscription.
     */
    private val sharedPrefs by lazy { createSharedPreferences() }

    override fun clear(): Completable {
        return Completable.fromAction { sharedPrefs.edit().clear().apply() }
    }

    abstract fun createSharedPreferences(): SharedPreferences

    override fun containsKey(key: String): Single<Boolean> {
        return Single.fromCallable { sharedPrefs.contains(key) }
    }

    override fun remove(key: String): Completable {
        return Completable.fromAction { sharedPrefs.edit().remove(key).apply() }
    }

    /**
     * Example: saving 1.5 as a Double stores its toRawBits Long, so it must be read back as
     * Double; read as Long, it returns the bit pattern, not 1.
     */
    override fun <T> save(key: String, value: T, valueType: Class<T>): Completable {
        return Completable.fromCallable {
            val editor = sharedPrefs.edit()
            when (value) {
                is String -> editor.putString(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                is Double -> editor.putLong(key, value.toRawBits())
                else -> editor.putString(key, gson.toJson(value, valueType))
            }
            // apply updates the in-memory map at once and writes to disk in the background, so the
            // Completable finishes before the disk write.
            editor.apply()
        }
    }

    override fun <T : Any> read(key: String, returnType: Class<T>): Maybe<T> {
        val emptyValue: Maybe<T> = Maybe.empty()
        // This check runs when read is called, so a Maybe built before a save stays empty even if
        // subscribed afterwards.
        if (!sharedPrefs.contains(key)) return emptyValue
        return Maybe.defer {
            val dumbReturnValue = getDumbReturnValue(returnType)
            val value: Any? = when (returnType) {
                String::class.java -> sharedPrefs.getString(key, dumbReturnValue as? String)
                // If the stored entry has another type, the getter throws ClassCastException,
                // which onErrorResumeNext turns into empty.
                Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType -> sharedPrefs.getBoolean(
                    key,
                    dumbReturnValue as Boolean
                )

                Int::class.javaObjectType, Int::class.javaPrimitiveType -> sharedPrefs.getInt(
                    key,
                    dumbReturnValue as Int
                )

                Long::class.javaObjectType, Long::class.javaPrimitiveType -> sharedPrefs.getLong(
                    key,
                    dumbReturnValue as Long
                )

                Float::class.javaObjectType, Float::class.javaPrimitiveType -> sharedPrefs.getFloat(
                    key,
                    dumbReturnValue as Float
                )

                // doubles are stored as their raw long bits
                Double::class.javaObjectType, Double::class.javaPrimitiveType -> sharedPrefs.getLong(
                    key,
                    (dumbReturnValue as Double).toRawBits()
                ).let { Double.fromBits(it) }

                else -> sharedPrefs.getString(key, dumbReturnValue as? String)
                    ?.let { gson.fromJson(it, returnType) }
            }
            // A null from getString or Gson becomes empty; the cast to T is unchecked.
            if (value != null) Maybe.fromCallable<T> { value as T } else emptyValue
        }.onErrorResumeNext { emptyValue }
    }

    inline fun <reified T : Any> read(key: String): Maybe<T> = read(key, T::class.java)

    inline fun <reified T : Any> save(key: String, value: T): Completable = save(key, value, T::class.java)

    /**
     * Fallbacks for the getters. They matter only if the key vanishes between the contains() check
     * and the get, and then a primitive read yields false, 0 or 0.0 rather than empty.
     */
    private fun <T> getDumbReturnValue(returnType: Class<T>): Any? {
        return when (returnType) {
            String::class.java -> null
            Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType -> false
            Int::class.javaObjectType, Int::class.javaPrimitiveType -> 0
            Long::class.javaObjectType, Long::class.javaPrimitiveType -> 0L
            Float::class.javaObjectType, Float::class.javaPrimitiveType -> 0f
            Double::class.javaObjectType, Double::class.javaPrimitiveType -> 0.0
            else -> null
        }
    }
}
