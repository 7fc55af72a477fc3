package com.stealthcopter.networktools;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Collections;

/**
 * Stand-in for the IP helper of AndroidNetworkTools, which no registry serves: this device's
 * IPv4 address, read from its interfaces. The system property net.local.address, where set,
 * gives the address instead (runs and tests set it to 127.0.0.1).
 */
public class IPTools {
    public static InetAddress getLocalIPv4Address() {
        try {
            String local = System.getProperty("net.local.address");
            if (local != null) {
                return InetAddress.getByName(local);
            }
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address) {
                        return address;
                    }
                }
            }
        } catch (SocketException | UnknownHostException e) {
            e.printStackTrace();
        }
        return null;
    }
}
