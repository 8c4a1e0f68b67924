/*
 * Drops each item whose key, taken with keySelector, matches the key of the item just before it,
 * as judged by comparer; for keys A, A, B, A the items with keys A, B, A pass. subscribeActual
 * wraps the downstream in one of two subscribers. It picks the conditional one when the downstream
 * can itself take items through tryOnNext. Both subscribers filter in two places, tryOnNext for
 * pushed items and poll for items pulled from a fused queue. Both paths share lastKey and
 * hasValue, so the first key is always taken and every later key is compared with the one before
 * it.
 */
package unnamed;

/**
 * Filters out a consecutive and repeating stream of objects.
 * Keys are compared with the given comparer.
 *
 * @param <T> the value type of the sequence
 */
public final class DistinctUntilChangedOperator<T, K> extends UpstreamOperator<T, T>  {

    public final Mapper<? super T, K> keySelector;

    public final KeyComparer<? super K, ? super K> comparer;

    public DistinctUntilChangedOperator(FlowSource<T> source, Mapper<? super T, K> keySelector, KeyComparer<? super K, ? super K> comparer) {
        super(source);
        this.keySelector = keySelector;
        this.comparer = comparer;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        // A ConditionalSubscriber downstream gets the conditional variant, which can hand
        // pass-through items to its tryOnNext.
        if (subscriber instanceof ConditionalSubscriber) {
            source.subscribe(new DistinctConditionalSubscriber<>((ConditionalSubscriber<? super T>)subscriber, keySelector, comparer));
        } else {
            source.subscribe(new DistinctSubscriber<>(subscriber, keySelector, comparer));
        }
    }

    public static final class DistinctSubscriber<T, K> extends BasicFuseableSubscriber<T, T> implements ConditionalSubscriber<T> {

        public final Mapper<? super T, K> keySelector;

        public final KeyComparer<? super K, ? super K> comparer;

        /**
         * Key of the previous item; it is only read once hasValue is true, because a null key is a
         * valid key and cannot mark "no item yet".
         */
        public K lastKey;

        public boolean hasValue;

        public DistinctSubscriber(Subscriber<? super T> actual, Mapper<? super T, K> keySelector, KeyComparer<? super K, ? super K> comparer) {
            super(actual);
            this.keySelector = keySelector;
            this.comparer = comparer;
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveFusion(mode);
        }

        /**
         * Returns false only when the item is dropped for a repeated key or because the stream is
         * done; true means it was passed on or an error ended the stream.
         */
        @Override
        public boolean tryOnNext(T value) {
            if (done) {
                return false;
            }
            
            // With a nonzero sourceMode the item is forwarded unfiltered, and filtering happens in
            // poll instead.
            if (sourceMode != 0) {
                downstream.onNext(value);
                return true;
            }
            
            K key;
            try {
                key = keySelector.apply(value);
                
                if (hasValue) {
                    
                    K currentKey = lastKey;
                    
                    boolean sameKey = comparer.test(currentKey, key);
                    // lastKey advances even for a repeated key, so each item is compared with its
                    // direct predecessor, not with the last item emitted.
                    lastKey = key;
                    if (sameKey) {
                        return false;
                    }
                    
                } else {
                    hasValue = true;
                    lastKey = key;
                }
                
            } catch (Throwable e) {
                // A failing keySelector or comparer ends the stream through fail, and returning
                // true keeps onNext from requesting a replacement.
                fail(e);
                return true;
            }
            
            downstream.onNext(value);
            return true;
        }

        @Override
        public void onNext(T value) {
            // A dropped item used up one unit of demand, so one more is requested to make up for
            // it.
            if (!tryOnNext(value)) {
                upstream.request(1);
            }
        }

        @Override
        public T poll() throws Throwable {
            // Loops past repeated keys, so one call returns the next distinct item, or null once
            // the queue is empty; an exception from keySelector or comparer goes to the caller of
            // poll.
            for (;;) {
                T v = queue.poll();
                if (v == null) {
                    return null;
                }
                K key = keySelector.apply(v);
                if (!hasValue) {
                    hasValue = true;
                    lastKey = key;
                    return v;
                }

                K currentKey = lastKey;
                
                boolean sameKey = comparer.test(currentKey, key);
                lastKey = key;
                if (!sameKey) {
                    lastKey = key;
                    return v;
                }

                // When sourceMode is 1 nothing is requested; otherwise each skipped item is
                // replaced by requesting one more from upstream.
                if (sourceMode != 1) {
                    upstream.request(1);
                }
            }
        }
    }

    public static final class DistinctConditionalSubscriber<T, K> extends BasicFuseableConditionalSubscriber<T, T> {

        public final Mapper<? super T, K> keySelector;

        public final KeyComparer<? super K, ? super K> comparer;

        public K lastKey;

        public boolean hasValue;

        public DistinctConditionalSubscriber(ConditionalSubscriber<? super T> actual, Mapper<? super T, K> keySelector, KeyComparer<? super K, ? super K> comparer) {
            super(actual);
            this.keySelector = keySelector;
            this.comparer = comparer;
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveFusion(mode);
        }

        @Override
        public boolean tryOnNext(T value) {
            if (done) {
                return false;
            }
            
            if (sourceMode != 0) {
                // Here a nonzero sourceMode passes the item to downstream.tryOnNext and returns
                // its answer.
                return downstream.tryOnNext(value);
            }
            
            K key;
            try {
                key = keySelector.apply(value);
                
                if (hasValue) {
                    
                    K currentKey = lastKey;

                    boolean sameKey = comparer.test(currentKey, key);
                    lastKey = key;
                    if (sameKey) {
                        return false;
                    }
                    
                } else {
                    hasValue = true;
                    lastKey = key;
                }
                
            } catch (Throwable e) {
                fail(e);
                return true;
            }
            
            // A distinct item goes out through onNext and is reported as accepted.
            downstream.onNext(value);
            return true;
        }

        @Override
        public void onNext(T value) {
            if (!tryOnNext(value)) {
                upstream.request(1);
            }
        }

        @Override
        public T poll() throws Throwable {
            for (;;) {
                T v = queue.poll();
                if (v == null) {
                    return null;
                }
                K key = keySelector.apply(v);
                if (!hasValue) {
                    hasValue = true;
                    lastKey = key;
                    return v;
                }

                K currentKey = lastKey;

                boolean sameKey = comparer.test(currentKey, key);

                lastKey = key;
                if (!sameKey) {
                    lastKey = key;
                    return v;
                }

                if (sourceMode != 1) {
                    upstream.request(1);
                }
            }
        }
    }
}
