package unnamed;

public class EventPump implements Runnable {

    public final Dispatcher mDispatcher;

    public EventPump(Dispatcher dispatcher) {
        mDispatcher = dispatcher;
    }

    @Override
    public void run() {
        // The loop ends if dispatch throws an unchecked exception or the thread is interrupted;
        // an interrupt is recorded on the thread and pumping stops.
        Dispatcher dispatcher = this.mDispatcher;
        // Takes every entry from the queue and hands it to the dispatcher until interrupted.
        while (true) {
            try {
                while (true) {
                    dispatcher.dispatch((Dispatcher.Entry) dispatcher.queue.remove());
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag so later blocking calls on this thread can still see
                // it.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
