/*
 * Android-platform prompt queue as a lazily created singleton. It reads its list from
 * GlobalConstants once and writes the whole list back on each change.
 */
package com.welletro.ccm.android;

import java.util.concurrent.atomic.AtomicBoolean;

public class CommandPromptManagerAndroid extends CommandPromptManager {
    private static CommandPromptManagerAndroid _Inst = null;

    public static synchronized CommandPromptManagerAndroid Instance() {
        if (_Inst == null) {
            _Inst = new CommandPromptManagerAndroid();
        }
        return _Inst;
    }

    @Override
    protected void load() {
        if (Cmds == null)
            Cmds = GlobalConstants.loadAndroidPrompt();
    }

    @Override
    protected void save() {
        GlobalConstants.saveAndroidPrompt(Cmds);
    }

    @Override
    public boolean installToDevice(CCMCertificateInfo item) {
        // Queues an install prompt with the certificate name and the usage type as a decimal
        // string, for example "1" for Wifi. It returns true even when add drops the prompt as a
        // duplicate.
        add(new CmdPrompt(CmdPrompt.CMD_PROMPT_INSTALL_CERTIFICATE, item.name, String.valueOf(item.certUsageType)));
        return true;
    }

    @Override
    public boolean uninstallFromDevice(CCMCertificateInfo item, AtomicBoolean removeFromList) {
        return false;
    }
}
