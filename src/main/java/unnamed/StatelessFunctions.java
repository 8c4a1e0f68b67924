/*
 * One class that implements three unrelated single-method callbacks, with three static instances
 * named after their roles. The methods read no instance state, so any instance would give the same
 * answers. test() casts its argument to OptionalValue and defers to
 * InvestmentSummaryViewModel.testValue. apply() turns a MessagingClientEventExtension into bytes,
 * and then() passes the task to FcmBroadcastProcessor.b.
 */
package unnamed;

import com.miralio.investor.presentation.fund.details.summary.InvestmentSummaryViewModel;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

/** Shared stateless instances serving several unrelated callback interfaces. */
public final class StatelessFunctions
    implements
        Continuation,
        Predicate,
        Transformer {
    public static final StatelessFunctions predicateFilter =
            new StatelessFunctions();
    public static final StatelessFunctions byteArrayTransformer =
            new StatelessFunctions();
    public static final StatelessFunctions taskResultExtractor =
            new StatelessFunctions();

    @Override
    public boolean test(Object object) {
        // An argument that is not an OptionalValue throws ClassCastException.
        return InvestmentSummaryViewModel.testValue((OptionalValue) object);
    }

    @Override
    public Object apply(Object object) {
        // Only MessagingClientEventExtension objects are accepted; anything else fails the cast.
        return ((MessagingClientEventExtension) object).toByteArray();
    }

    @Override
    public Object then(Task task) {
        return FcmBroadcastProcessor.b(task);
    }
}
