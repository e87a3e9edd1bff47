/*
 * Operations a profile manager exposes: applying, handling and removing profiles from commands,
 * tracking whether any profile changed, and clearing data around registration and unregistration.
 */
package com.selnenia.ccm.profile;

import com.welletro.stratus.common.service.device.ConfigElementLean;

public interface IProfileManager
{
    String GetProfileStorageName();

    void setIsAnyProfileChanged();

    boolean applyProfiles();

    void handleProfile(ConfigElementLean cmd);

    void handleRemoveProfile(ConfigElementLean cmd);

    boolean removeAllProfile(boolean forceRemove);

    void setOnlyIfNoProfileChanged();

    void cleanDataBeforeRegistration();

    void cleanDataOnUnregistration();

    boolean isAnyProfileChanged();

}
