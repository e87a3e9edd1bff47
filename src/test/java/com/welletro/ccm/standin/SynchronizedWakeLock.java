package com.welletro.ccm.standin;

import android.os.PowerManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPowerManager;

/**
 * A wake lock that, as on a device, may be acquired on one thread and released on another: Robolectric's shadow
 * synchronizes release() and isHeld() but not acquire(), so BCommandWorker's release could meet a command's acquire
 * and throw ConcurrentModificationException on the worker's looper thread. Registered in robolectric.properties.
 */
@Implements(PowerManager.WakeLock.class)
public class SynchronizedWakeLock extends ShadowPowerManager.ShadowWakeLock {
    @Implementation
    @Override
    protected synchronized void acquire() {
        super.acquire();
    }
}
