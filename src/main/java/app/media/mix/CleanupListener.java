package app.media.mix;

public final class CleanupListener implements b.c.a.b_2 {
    public final MixRunner.Callback callback;

    public CleanupListener(MixRunner.Callback callback) {
        this.callback = callback;
    }

    /**
     * Calls back only for phase 0, and only when b.c.a.c.b() holds nothing.
     */
    @Override
    public void a(long tick, int phase) {
        if (phase == 0 && b.c.a.c.b().size() <= 0) {
            this.callback.onFinished();
        }
    }
}
