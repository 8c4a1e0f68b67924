/*
 * One stateless class fills four callback roles: a predicate over report entries, a function over
 * item sources, and two Firebase task continuations. Each role casts its argument and hands it to
 * a static method elsewhere. The four static instances are interchangeable because they hold no
 * state, so the field chosen only marks the intended role. Small static helpers for sums and
 * string building sit alongside.
 */
package unnamed;

import com.miralio.investor.presentation.investment.details.report.InvestmentDetailsFeeReportViewModel;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class CountryMapper2 implements ValuePredicate, Continuation, SuccessContinuation, ValueFunction {
    public static final CountryMapper2 PREDICATE = new CountryMapper2();
    public static final CountryMapper2 CONTINUATION = new CountryMapper2();
    public static final CountryMapper2 SUCCESS_CONTINUATION = new CountryMapper2();
    public static final CountryMapper2 FUNCTION = new CountryMapper2();

    public static int[] enumValues() {
        return IntEnums.values(3);
    }

    public static DisposableHandle defaultHandle() {
        Runnable runnable = DefaultActions.DEFAULT_RUNNABLE;
        return new RunnableHandle(runnable);
    }

    /**
     * Plain int addition, so a total past Integer.MAX_VALUE wraps to a negative value.
     */
    public static int sum(int first, int second, int third, int fourth) {
        return first + second + third + fourth;
    }

    /**
     * Appends to the caller's builder, so its earlier contents stay: a builder holding "id", with
     * 7 and "s", gives "id7s".
     */
    public static String appendNumber(StringBuilder builder, int number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    @Override
    public boolean test(Object value) {
        // A value that is not a ReportEntry throws ClassCastException.
        return InvestmentDetailsFeeReportViewModel.acceptsEntry((ReportEntry) value);
    }

    @Override
    public Object apply(Object value) {
        return ValueMappers.mapItem((ItemSource.Item) value);
    }

    @Override
    public Task then(Object value) {
        return FirebaseRemoteConfig.e((ConfigContainer) value);
    }

    @Override
    public Object then(Task task) {
        return FcmBroadcastProcessor.c(task);
    }
}
