/*
 * Picks a Picasso adapter from the Picasso API found at run time. b() runs the detection once,
 * stores the PicassoVersion in the static field a, and returns that stored value on later calls.
 * a(Context) and c(Context) both switch on the ordinal of that value to build the matching
 * implementation.
 */
package com.belvelio.picassocompat;

import android.content.Context;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Method;
import java.util.Locale;

import unnamed.PicassoVersion;

public class a {
    public static PicassoVersion a;

    public static PicassoCompat.a a(Context context) {
        // Ordinal 0 yields b.b_2 and ordinal 1 yields c.b. Any other ordinal throws, so callers
        // get an exception and never null.
        switch (b().ordinal()) {
            case 0:
                return new b.b_2(context);
            case 1:
                return new c.b(context);
            default:
                throw new RuntimeException("Add Picasso to your project");
        }
    }

    public static PicassoCompat c(Context context) {
        switch (b().ordinal()) {
            case 0:
                return new b(context);
            case 1:
                return new c();
            default:
                throw new RuntimeException("Add Picasso to your project");
        }
    }

    public static PicassoVersion b() {
        if (a == null) {
            Class<Picasso> picassoClass;
            try {
                picassoClass = Picasso.class;
                String tag = Picasso.TAG;
            } catch (Exception e) {
                picassoClass = null;
            }
            // The Picasso API version is told apart by its static accessor: "with" or "get".
            PicassoVersion type = PicassoVersion.None;
            if (picassoClass != null) {
                // The loop stops at the first declared method named with or get. If neither name
                // is declared, type stays None.
                for (Method method : picassoClass.getDeclaredMethods()) {
                    if (method.getName().equals("with")) {
                        type = PicassoVersion.Picasso252;
                        break;
                    } else if (method.getName().equals("get")) {
                        type = PicassoVersion.Picasso271828;
                        break;
                    }
                }
            }
            a = type;
            String.format(Locale.ENGLISH, "Picasso detected: '%s'", a);
        }
        return a;
    }
}
