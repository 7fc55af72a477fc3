package g.e.a.e;

/** Stand-in for one ping reply: b tells whether the host answered, a() the time in ms. */
public class c {
    public final boolean b;
    private final float time;

    public c(boolean answered, float time) {
        this.b = answered;
        this.time = time;
    }

    public float a() {
        return time;
    }
}
