package unnamed;

public final class CompletableEmpty extends f10 {

    public static final f10 INSTANCE = new CompletableEmpty();

    /**
     * Calls s.b with the shared wi0 instance first, then completes; never signals an error.
     */
    @Override
    public void k(z10 s) {
        s.b(wi0.INSTANCE);
        s.onComplete();
    }
}
