/*
 * Relays onSuccess, a(Throwable) and onComplete unchanged to downstream, adding no filtering or
 * reordering of its own. The object itself is the AtomicReference slot for one eg0, which b passes
 * to kg0.i together with this. It also owns a separate v63, and dispose passes both this and that
 * v63 to kg0.a.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingObserver<T> extends AtomicReference<eg0>
        implements n12<T>, eg0 {

    public final v63 resources;
    public final n12<? super T> downstream;

    private static final long serialVersionUID = 8571289934935992137L;

    public ForwardingObserver(n12<? super T> downstream) {
        this.downstream = downstream;
        this.resources = new v63();
    }

    @Override
    public void b(eg0 d) {
        kg0.i(this, d);
    }

    @Override
    public void onSuccess(T t) {
        downstream.onSuccess(t);
    }

    @Override
    public void a(Throwable e) {
        downstream.a(e);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        // Releases both the upstream subscription and the held resources.
        kg0.a(this);
        kg0.a(resources);
    }
}
