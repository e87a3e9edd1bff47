/*
 * Operations a Wi-Fi manager offers: switching Wi-Fi on or off, reading its state, and applying or
 * removing a profile.
 */
package com.selnenia.ccm.wifi;

import com.selnenia.ccm.profile.ProfileInfo;

public interface ICcmWifiConfigManager {

    boolean EnsureWifiOn();

    boolean EnsureWifiOff();

    boolean isWifiEnabled();

    boolean applyProfile(ProfileInfo profile);

    boolean removeProfile(String profileId, boolean lastInASeries);
}
