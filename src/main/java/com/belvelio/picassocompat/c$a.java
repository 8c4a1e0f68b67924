/*
 * Builds two ordinal-to-case tables at class load. Picasso.LoadedFrom DISK, MEMORY and NETWORK map
 * to 1, 2 and 3. ImageSourceKind ordinals 0, 2 and 1 map to 1, 2 and 3. Unset slots hold 0.
 */
package com.belvelio.picassocompat;

import com.squareup.picasso.Picasso;

import unnamed.ImageSourceKind;

public class c$a {
    public static final int[] $SwitchMap$com$squareup$picasso$Picasso$LoadedFrom = new int[Picasso.LoadedFrom.values().length];
    public static final int[] a;

    static {
        try {
            // A NoSuchFieldError for a LoadedFrom constant is swallowed per entry, so only that
            // slot stays 0 and class initialisation goes on.
            $SwitchMap$com$squareup$picasso$Picasso$LoadedFrom[Picasso.LoadedFrom.DISK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$squareup$picasso$Picasso$LoadedFrom[Picasso.LoadedFrom.MEMORY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$squareup$picasso$Picasso$LoadedFrom[Picasso.LoadedFrom.NETWORK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        a = new int[ImageSourceKind.values().length];
        try {
            a[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            a[1] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
