package com.stealthcopter.networktools;

import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Stand-in for the ping of AndroidNetworkTools, which no registry serves: timed reachability
 * checks of a host (ICMP echo where allowed, else a TCP probe, as InetAddress.isReachable does).
 * The host is looked up when it is pinged.
 */
public class Ping {
    /** Told of each reply, of the end of the run, or of an error that stops it. */
    public interface PingListener {
        void onFinished(PingStats stats);

        void onResult(PingResult result);

        void onError(Exception e);
    }

    private final String host;
    private int timeout = 1000;
    private int times = 1;

    private Ping(String host) {
        this.host = host;
    }

    public static Ping onAddress(String host) {
        return new Ping(host);
    }

    public Ping setTimeOutMillis(int timeoutMs) {
        timeout = timeoutMs;
        return this;
    }

    public Ping setTimes(int times) {
        this.times = times;
        return this;
    }

    /** One ping, on the calling thread. */
    public PingResult doPing() throws UnknownHostException {
        InetAddress address = InetAddress.getByName(host);
        long start = System.nanoTime();
        boolean answered;
        try {
            answered = address.isReachable(timeout);
        } catch (IOException e) {
            answered = false;
        }
        return new PingResult(answered, (System.nanoTime() - start) / 1e6f);
    }

    /** Pings the set number of times on a new thread. */
    public Ping doPing(final PingListener listener) {
        new Thread(() -> {
            try {
                for (int n = 0; n < times; n++) {
                    listener.onResult(doPing());
                }
                // The stats are empty here; the real library counts replies and times.
                listener.onFinished(new PingStats());
            } catch (UnknownHostException e) {
                listener.onError(e);
            }
        }).start();
        return this;
    }
}
