/*
 * Stand-in for the Crashlytics crash-reporting kit, which needs its own server and key. The app
 * only creates one and hands it to Fabric.with; this one reports nothing.
 */
package com.crashlytics.android;

/**
 * Empty in this stub, unlike the real Crashlytics kit.
 */
public class Crashlytics {
}
