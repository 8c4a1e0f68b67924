/*
 * Bundles several small callback implementations with static string, unsigned-int and
 * compare-and-swap helpers. The five static instances are identical: each one implements every
 * interface, and only the name of the field a caller picks shows which role it is meant to play.
 * The instance methods cast their Object argument to a fixed type and delegate, so an argument of
 * the wrong type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.arch.core.util.Function;

import com.miralio.investor.presentation.maintabs.funds.FundsListViewModel;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.jvm.functions.Function1;

import sun.misc.Unsafe;

/**
 * Shared callbacks.
 */
public final class SharedCallbacks implements Predicate, LibraryVersionComponent.VersionExtractor, Function, OnSuccessListener, Easing {
    public static final SharedCallbacks PREDICATE_INSTANCE = new SharedCallbacks();
    public static final SharedCallbacks MAPPER_INSTANCE = new SharedCallbacks();
    public static final SharedCallbacks VERSION_EXTRACTOR_INSTANCE = new SharedCallbacks();
    public static final SharedCallbacks SUCCESS_LISTENER_INSTANCE = new SharedCallbacks();
    public static final SharedCallbacks INTERPOLATOR_INSTANCE = new SharedCallbacks();

    @Override
    public String extract(Object o) {
        return FirebaseCommonRegistrar.c((Context) o);
    }

    @Override
    public Object apply(Object arg) {
        return ((Wrapper) arg).unwrap();
    }

    @Override
    public void onSuccess(Object o) {
        ((Channel) o).halfClose();
    }

    @Override
    public float getInterpolation(float input) {
        return Interpolations.interpolate(input);
    }

    @Override
    public boolean test(Object obj) {
        return FundsListViewModel.isValuePresent((OptionalValue) obj);
    }

    /**
     * Reads the element at index as an unsigned value, boxes it as UInt and returns whatever the
     * function gives back for it.
     */
    public static Object invokeUIntFunction(int[] uIntArray, int index, Function1 function1) {
        return function1.invoke(UInt.box_impl(UIntArray.get_pVg5ArA(uIntArray, index)));
    }

    /**
     * Appends to whatever the builder already holds, and the returned string includes that. For
     * example, class Foo with prefix "<" and suffix ">" on an empty builder gives Foo<Foo>.
     */
    public static String buildClassName(Class clazz, StringBuilder sb, String prefix, String suffix) {
        sb.append(clazz.getSimpleName());
        sb.append(prefix);
        sb.append(clazz.getSimpleName());
        sb.append(suffix);
        return sb.toString();
    }

    public static String concatWithInt(String str, int i, String str2) {
        return str + i + str2;
    }

    public static String joinStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    /**
     * Retries the compare-and-swap while the field still holds the expected object. Returns true
     * once the swap succeeds and false as soon as the field holds a different value.
     */
    public static boolean compareAndSwapLoop(Unsafe unsafe, Object obj, long j, Object obj2, Object obj3) {
        while (!unsafe.compareAndSwapObject(obj, j, obj2, obj3)) {
            if (unsafe.getObject(obj, j) != obj2) {
                return false;
            }
        }
        return true;
    }
}
