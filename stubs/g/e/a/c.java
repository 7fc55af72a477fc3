package g.e.a;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Stand-in for the ping of a network-tools library that no registry serves: timed reachability
 * checks of a host (ICMP echo where allowed, else a TCP probe, as InetAddress.isReachable does).
 * The host is looked up when it is pinged.
 */
public class c {
    /** Told of each reply (b), of the end of the run (a), or of an error that stops it (c). */
    public interface b {
        void a(g.e.a.e.d_2 end);

        void b(g.e.a.e.c reply);

        void c(Exception e);
    }

    private final String host;
    private int timeout = 1000;
    private int times = 1;

    private c(String host) {
        this.host = host;
    }

    public static c j(String host) {
        return new c(host);
    }

    public c o(int timeoutMs) {
        timeout = timeoutMs;
        return this;
    }

    public c p(int times) {
        this.times = times;
        return this;
    }

    /** One ping, on the calling thread. */
    public g.e.a.e.c i() throws UnknownHostException {
        InetAddress address = InetAddress.getByName(host);
        long start = System.nanoTime();
        boolean answered;
        try {
            answered = address.isReachable(timeout);
        } catch (IOException e) {
            answered = false;
        }
        return new g.e.a.e.c(answered, (System.nanoTime() - start) / 1e6f);
    }

    /** Pings the set number of times on a new thread. */
    public c h(final b listener) {
        new Thread(() -> {
            try {
                for (int n = 0; n < times; n++) {
                    listener.b(i());
                }
                listener.a(new g.e.a.e.d_2());
            } catch (UnknownHostException e) {
                listener.c(e);
            }
        }).start();
        return this;
    }
}
