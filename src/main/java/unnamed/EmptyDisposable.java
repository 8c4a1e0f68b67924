/*
 * Acts as a queue and disposable that is always empty, ignores dispose and clear, and rejects
 * offers. Two helpers signal an error straight away.
 */
package unnamed;

public enum EmptyDisposable implements FusedQueue<Object> {
   INSTANCE,
   NEVER;

   public static void errorCompletable(Throwable e, CompletionObserver s) {
      // The observer gets this empty handle before the error, so it receives a subscription before
      // onError.
      s.onSubscribe(INSTANCE);
      s.onError(e);
   }

   public static void errorObserver(Throwable e, ValueObserver<?> s) {
      s.onSubscribe(INSTANCE);
      s.onError(e);
   }

   @Override
   public int requestFusion(int mode) {
      // Keeps only bit 2 of the requested mode, so mode 3 gives 2 and mode 1 gives 0.
      return mode & 2;
   }

   @Override
   public void dispose() {
   }

   @Override
   public boolean offer(Object value) {
      throw new UnsupportedOperationException("Should not be called!");
   }

   @Override
   public boolean isEmpty() {
      return true;
   }

   @Override
   public void clear() {
   }

   @Override
   public Object poll() {
      return null;
   }
}
