/*
 * Wraps a locale list behind one interface so callers get the same API at every platform level. On
 * SDK 24 and later it wraps the platform LocaleList; below that it uses a legacy implementation
 * over a Locale array. The factory methods choose the implementation, and each instance method
 * forwards to it.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {

    /**
     * Built once at class load from an empty varargs call, then shared by getEmptyLocaleList.
     */
    private static final LocaleListCompat sEmptyLocaleList = forLocales();
    private final LocaleListInterface mImpl;

    private LocaleListCompat(LocaleListInterface impl) {
        mImpl = impl;
    }

    public static LocaleListCompat forLocales(Locale... locales) {
        if (Build.VERSION.SDK_INT >= 24) {
            return wrap(Api24Impl.create(locales));
        } else {
            return new LocaleListCompat(new LocaleListLegacy(locales));
        }
    }

    /**
     * Splits on hyphens if any are present, otherwise on underscores, and reads up to three parts
     * as language, country and variant. Later parts are dropped, so en-US-POSIX-x gives en, US,
     * POSIX. A tag with neither separator becomes a language-only Locale.
     */
    public static Locale forLanguageTag(String languageTag) {
        if (languageTag.contains("-")) {
            String[] items = languageTag.split("-", -1);
            if (items.length > 2) {
                return new Locale(items[0], items[1], items[2]);
            } else if (items.length > 1) {
                return new Locale(items[0], items[1]);
            } else if (items.length == 1) {
                return new Locale(items[0]);
            }
        } else if (!languageTag.contains("_")) {
            return new Locale(languageTag);
        } else {
            String[] items = languageTag.split("_", -1);
            if (items.length > 2) {
                return new Locale(items[0], items[1], items[2]);
            } else if (items.length > 1) {
                return new Locale(items[0], items[1]);
            } else if (items.length == 1) {
                return new Locale(items[0]);
            }

        }
        throw new IllegalArgumentException("Can not parse language tag: [" + languageTag + "]");
    }

    /**
     * Null or empty input returns the shared empty list. Otherwise it splits on commas, keeping
     * empty pieces because of the -1 limit, and parses each piece with Locale.forLanguageTag
     * rather than the split-based method above. For example, "en-US,fr" gives two locales.
     */
    public static LocaleListCompat forLanguageTags(String tags) {
        if (tags == null || tags.isEmpty()) {
            return getEmptyLocaleList();
        }
        final String[] tagArray = tags.split(",", -1);
        final int tagCount = tagArray.length;
        final Locale[] localeArray = new Locale[tagCount];
        for (int i = 0; i < tagCount; ++i) {
            localeArray[i] = Api21Impl.forLanguageTag(tagArray[i]);
        }
        return forLocales(localeArray);
    }

    public static LocaleListCompat wrap(LocaleList locales) {
        return new LocaleListCompat(new LocaleListWrapper(locales));
    }

    /**
     * Casts its argument, so anything other than a LocaleList throws ClassCastException.
     */
    @Deprecated
    public static LocaleListCompat wrapLegacy(Object locales) {
        return wrap((LocaleList) locales);
    }

    public static LocaleListCompat getEmptyLocaleList() {
        return sEmptyLocaleList;
    }

    /**
     * Below SDK 24 there is no adjusted list, so it falls back to the single default Locale, the
     * same as getDefault.
     */
    public static LocaleListCompat getAdjustedDefault() {
        if (Build.VERSION.SDK_INT >= 24) {
            return wrap(Api24Impl.getAdjustedDefault());
        } else {
            return forLocales(Locale.getDefault());
        }
    }

    public static LocaleListCompat getDefault() {
        if (Build.VERSION.SDK_INT >= 24) {
            return wrap(Api24Impl.getDefault());
        } else {
            return forLocales(Locale.getDefault());
        }
    }

    public Locale get(int index) {
        return mImpl.get(index);
    }

    public boolean isEmpty() {
        return mImpl.isEmpty();
    }

    public int size() {
        return mImpl.size();
    }

    /**
     * Equality and hashing come from the wrapped implementations, so two compat objects are equal
     * when their implementations compare equal.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListCompat && mImpl.equals(((LocaleListCompat) other).mImpl);
    }

    @Override
    public int hashCode() {
        return mImpl.hashCode();
    }

    @Override
    public String toString() {
        return mImpl.toString();
    }

    public Locale lookupByRanges(String[] ranges) {
        return mImpl.getFirstMatch(ranges);
    }

    public int indexOf(Locale locale) {
        return mImpl.indexOf(locale);
    }

    public String toLanguageTags() {
        return mImpl.toLanguageTags();
    }

    /**
     * The type of the returned object depends on which implementation the factory chose.
     */
    public Object unwrap() {
        return mImpl.getLocaleList();
    }

    public static class Api21Impl {
        private Api21Impl() {
            // This class is not instantiable.
        }

        public static Locale forLanguageTag(String languageTag) {
            return Locale.forLanguageTag(languageTag);
        }
    }

    /**
     * Every use of this class above sits in a branch guarded by SDK_INT >= 24.
     */
    public static class Api24Impl {
        private Api24Impl() {
            // This class is not instantiable.
        }

        public static LocaleList create(Locale... list) {
            return new LocaleList(list);
        }

        public static LocaleList getAdjustedDefault() {
            return LocaleList.getAdjustedDefault();
        }

        public static LocaleList getDefault() {
            return LocaleList.getDefault();
        }
    }
}
