package com.selnenia.ccm.cmdutil;

/**
 * Reply of the enableAndroidWorkspace call, read with Gson: {"AFWProfile":"PersonalAndEnterprise"}.
 */
public class AndroidAFWProfile {
    private String AFWProfile;

    public String getAFWProfile() {
        return AFWProfile;
    }
}
