package com.stealthcopter.networktools.ping;

/** Stand-in for one ping reply: whether the host answered, and the time it took in ms. */
public class PingResult {
    public final boolean isReachable;
    private final float timeTaken;

    public PingResult(boolean isReachable, float timeTaken) {
        this.isReachable = isReachable;
        this.timeTaken = timeTaken;
    }

    public float getTimeTaken() {
        return timeTaken;
    }
}
