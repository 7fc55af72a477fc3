package com.stealthcopter.networktools;

import com.stealthcopter.networktools.subnet.Device;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for the device scan of AndroidNetworkTools, which no registry serves: pings every
 * address of the /24 around this device's address (IPTools.getLocalIPv4Address()) on a pool of
 * threads, within a time bound, and reports each device that answers (named by reverse lookup
 * where that is quick), then the whole list.
 */
public class SubnetDevices {
    /** Told of each device found, then of all of them when the scan ends. */
    public interface OnSubnetDeviceFound {
        void onDeviceFound(Device device);

        void onFinished(ArrayList<Device> devices);
    }

    private static final int TIMEOUT_MS = 1000;
    /** A name that the resolver can't give within this time is left as the address. */
    private static final int NAME_TIMEOUT_MS = 300;
    private static final ExecutorService names = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task);
        thread.setDaemon(true);
        return thread;
    });

    public static SubnetDevices fromLocalAddress() {
        return new SubnetDevices();
    }

    public SubnetDevices findDevices(final OnSubnetDeviceFound listener) {
        new Thread(() -> {
            ArrayList<Device> devices = new ArrayList<>();
            InetAddress local = IPTools.getLocalIPv4Address();
            // With no local address the scan just ends with an empty list, where the library's
            // fromLocalAddress throws.
            if (local != null) {
                byte[] ip = local.getAddress();
                ExecutorService pool = Executors.newFixedThreadPool(64);
                for (int host = 1; host < 255; host++) {
                    final byte[] address = ip.clone();
                    address[3] = (byte) host;
                    pool.execute(() -> {
                        try {
                            InetAddress candidate = InetAddress.getByAddress(address);
                            if (candidate.isReachable(TIMEOUT_MS)) {
                                String name;
                                try {
                                    name = names.submit(candidate::getCanonicalHostName)
                                            .get(NAME_TIMEOUT_MS, TimeUnit.MILLISECONDS);
                                } catch (ExecutionException | TimeoutException | InterruptedException e) {
                                    name = candidate.getHostAddress();
                                }
                                Device device = new Device(candidate.getHostAddress(), name);
                                synchronized (devices) {
                                    devices.add(device);
                                }
                                listener.onDeviceFound(device);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    });
                }
                pool.shutdown();
                try {
                    if (!pool.awaitTermination(30, TimeUnit.SECONDS)) {
                        pool.shutdownNow();
                    }
                } catch (InterruptedException e) {
                    pool.shutdownNow();
                }
            }
            synchronized (devices) {
                listener.onFinished(new ArrayList<>(devices));
            }
        }).start();
        return this;
    }
}
