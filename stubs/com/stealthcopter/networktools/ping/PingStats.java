package com.stealthcopter.networktools.ping;

/** Stand-in for the end of a ping run; the app reads nothing from it. */
public class PingStats {
}
