package com.stealthcopter.networktools.subnet;

/** Stand-in for a device found by the scan: its address and its name. */
public class Device {
    public final String ip;
    public final String hostname;

    public Device(String ip, String hostname) {
        this.ip = ip;
        this.hostname = hostname;
    }
}
