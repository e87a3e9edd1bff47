/*
 * Chooses which prompt queue backs certificate installs. The platform check runs once, on the
 * first Instance call, and its answer is kept for the life of the process. getCommandPromptManager
 * then returns the Ophelia singleton when that platform is present and the Android one otherwise.
 */
package com.welletro.ccm.android;

public class CommandPromptManagerFactory {
    private static CommandPromptManagerFactory _Inst = null;

    private static boolean m_flagInitialized = false;
    private static boolean m_isOphelia = false;

    public static synchronized CommandPromptManagerFactory Instance() {
        if (!m_flagInitialized) {
            m_flagInitialized = true;
            m_isOphelia = OpheliaManager.isOpheliaPlatformPresent_ForLayoutLoading();
        }
        if (_Inst == null) {
            _Inst = new CommandPromptManagerFactory();
        }
        return _Inst;
    }

    public CommandPromptManager getCommandPromptManager() {
        CommandPromptManager cmdPrmptMgr = null;

        if (m_isOphelia) {
            cmdPrmptMgr = CommandPromptManagerOphelia.Instance();
        } else {
            cmdPrmptMgr = CommandPromptManagerAndroid.Instance();
        }

        return cmdPrmptMgr;
    }
}
