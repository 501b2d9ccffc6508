package app.video;

/**
 * Adds no behaviour; the check is passed unchanged to the superclass.
 */
public final class VideoStatusChecker extends b.i.b.n.a {
    @Override
    public boolean a(b.i.b.e.c videoStatus, b.i.b.e.c audioStatus) {
        return super.a(videoStatus, audioStatus);
    }
}
