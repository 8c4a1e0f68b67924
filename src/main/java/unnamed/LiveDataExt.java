/*
 * Static LiveData transformations built on MediatorLiveData. Each returns a new mediator that
 * observes the source and emits derived values, so the source is observed only while the result
 * has active observers.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public class LiveDataExt {
    private LiveDataExt() {
    }

    public static <X, Y> LiveData<Y> map(LiveData<X> source, final Function<X, Y> func) {
        final MediatorLiveData<Y> result = new MediatorLiveData<>();
        result.addSource(source, new Observer<X>() {
            @Override
            public void onChanged(X x) {
                // Runs func on every source change, with no filtering of equal values.
                result.setValue(func.apply(x));
            }
        });
        return result;
    }

    public static <X, Y> LiveData<Y> switchMap(LiveData<X> source, final Function<X, LiveData<Y>> switchMapFunction) {
        final MediatorLiveData<Y> result = new MediatorLiveData<Y>();
        result.addSource(source, new Observer<X>() {
            public LiveData<Y> source;

            @Override
            public void onChanged(X x) {
                LiveData<Y> newLiveData = switchMapFunction.apply(x);
                // Returning the same LiveData again is a no-op, so it is not registered twice. A
                // null result removes the old inner source and stops emission until a later
                // non-null one arrives.
                if (source == newLiveData) {
                    return;
                }
                if (source != null) {
                    result.removeSource(source);
                }
                source = newLiveData;
                if (source != null) {
                    result.addSource(source, new Observer<Y>() {
                        @Override
                        public void onChanged(Y y) {
                            result.setValue(y);
                        }
                    });
                }
            }
        });
        return result;
    }

    public static <X> LiveData<X> distinctUntilChanged(LiveData<X> source) {
        MediatorLiveData<X> out = new MediatorLiveData<>();
        out.addSource(source, new Observer<X>() {
            public boolean first = true;
            @Override
            public void onChanged(X x) {
                X current = out.getValue();
                // The first value is always forwarded, even null. After that, a value is forwarded
                // only when it differs by equals from the mediator's current value, so null
                // followed by null emits once.
                if (first || current == null && x != null || current != null && !current.equals(x)) {
                    first = false;
                    out.setValue(x);
                }
            }
        });
        return out;
    }


}
