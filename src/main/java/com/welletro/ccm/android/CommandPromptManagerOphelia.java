/*
 * Prompt queue used when the Ophelia platform is present, as a lazily created singleton. It loads
 * its list from the Ophelia store in GlobalConstants once and writes it back on each change.
 */
package com.welletro.ccm.android;

import java.util.concurrent.atomic.AtomicBoolean;

public class CommandPromptManagerOphelia extends CommandPromptManager {
    private static CommandPromptManagerOphelia _Inst = null;

    public static synchronized CommandPromptManagerOphelia Instance() {
        if (_Inst == null) {
            _Inst = new CommandPromptManagerOphelia();
        }
        return _Inst;
    }

    @Override
    protected void load() {
        if (Cmds == null)
            Cmds = GlobalConstants.loadOpheliaPrompt();
    }

    @Override
    protected void save() {
        GlobalConstants.saveOpheliaPrompt(Cmds);
    }

    @Override
    public boolean installToDevice(CCMCertificateInfo item) {
        // Queues the same install prompt as the Android queue, name plus usage type as text, and
        // returns true even if add drops it as a duplicate.
        add(new CmdPrompt(CmdPrompt.CMD_PROMPT_INSTALL_CERTIFICATE, item.name, String.valueOf(item.certUsageType)));
        return true;
    }

    @Override
    public boolean uninstallFromDevice(CCMCertificateInfo item, AtomicBoolean removeFromList) {
        return false;
    }
}
