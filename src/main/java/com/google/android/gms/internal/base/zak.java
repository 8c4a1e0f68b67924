/*
 * BoundedCache from any object to a Drawable, built by passing 10 to its superclass.
 */
package com.google.android.gms.internal.base;

import android.graphics.drawable.Drawable;

import unnamed.BoundedCache;

public final class zak extends BoundedCache<Object, Drawable> {
    public zak() {
        super(10);
    }
}
