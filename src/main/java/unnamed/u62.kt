/*
 * Describes a typed argument: an n72 type, a nullable flag, an optional default value and a flag
 * marking whether a default was set. The constructor rejects invalid combinations, e writes the
 * default into a Bundle, and f checks whether a Bundle entry can be read. Builder a collects the
 * same four values, whose letter names differ from the outer class's, and passes them in order.
 */
package unnamed

import android.os.Bundle

public class u62 public constructor(
    private val a: n72<Any?>,
    private val b: Boolean,
    private val d: Any?,
    private val c: Boolean
) {
    init {
        // Nullable is rejected when a.f() returns false for the type.
        if (!a.f() && b) {
            throw IllegalArgumentException("${a.c()} does not allow nullable values")
        }
        // A default that was set but is null is rejected unless the argument is nullable.
        if (!b && c && d == null) {
            throw IllegalArgumentException("Argument with type ${a.c()} has null value but is" +
                    " not nullable.")
        }
    }

    /**
     * Accessor letters differ from field letters. a() returns the default, b() the type, c() the
     * has-default flag and d() the nullable flag.
     */
    public fun a(): Any? = d

    public fun b(): n72<Any?> = a

    public fun c(): Boolean = c

    public fun d(): Boolean = b

    public fun e(name: String, bundle: Bundle) {
        // Without a set default, the bundle is left untouched.
        if (c) {
            a.i(bundle, name, d)
        }
    }

    /**
     * All four fields take part, matching equals, so instances with equal type, flags and default
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = a.hashCode()
        result = 31 * result + (if (b) 1 else 0)
        result = 31 * result + (if (c) 1 else 0)
        result = 31 * result + (d?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as u62

        if (b != other.b) return false
        if (c != other.c) return false
        if (a != other.a) return false
        if (d != null) {
            return d == other.d
        } else return other.d == null
    }

    public fun f(name: String, bundle: Bundle): Boolean {
        // A non-nullable argument whose key is present but mapped to null is invalid. Otherwise
        // a.b reads the entry, and a ClassCastException also yields false.
        if (!b && bundle.containsKey(name) && bundle[name] == null) return false
        try {
            a.b(bundle, name)
            return true
        } catch (e: ClassCastException) {
            return false
        }
    }

    /**
     * Builder for constructing [u62] instances.
     */
    public class a {
        /**
         * Builder fields: a is the type, b the nullable flag, c the default value and d the
         * has-default flag.
         */
        private var a: n72<Any?>? = null
        private var b = false
        private var c: Any? = null
        private var d = false

        /**
         * Set the type of argument.
         *
         * @return this builder
         */
        public fun <T : Any?> d(type: n72<T>): a {
            @Suppress("UNCHECKED_CAST")
            this.a = type as n72<Any?>
            return this
        }

        /**
         * Sets whether the argument type should be nullable.
         *
         * @return this builder
         */
        public fun c(b: Boolean): a {
            this.b = b
            return this
        }

        /**
         * Sets the default value for the argument.
         *
         * @return this builder
         */
        public fun b(c: Any?): a {
            this.c = c
            // Calling b marks the default as set even when the value is null, which the outer
            // constructor then checks.
            d = true
            return this
        }

        /**
         * @return the constructed [u62]
         * @throws IllegalArgumentException if any arguments are invalid
         */
        public fun a(): u62 {
            // With no type set, one is obtained from n72.c.c using the default value. Construction
            // runs the outer init checks and can throw IllegalArgumentException.
            return u62(
                a ?: n72.c.c(c),
                b,
                c,
                d
            )
        }
    }
}
