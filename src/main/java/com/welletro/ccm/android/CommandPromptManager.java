/*
 * Keeps an ordered queue of CmdPrompt objects, with loading and saving supplied by subclasses.
 * Each operation takes mLock and calls load() first so Cmds is filled. Operations that change the
 * list call save() to write the whole list back, while get and count only read. Prompts are taken
 * from the front, so they come out in the order they were added.
 */
package com.welletro.ccm.android;

import java.util.Date;
import java.util.List;

abstract public class CommandPromptManager implements ICertificateInstaller {

    protected List<CmdPrompt> Cmds = null;
    private final Object mLock = new Object();

    abstract protected void load();

    abstract protected void save();

    /**
     * A prompt equal to one already queued is dropped without saving, and its Id is left
     * unchanged.
     */
    public void add(int CmdId, CmdPrompt cmd) {
        // do not allow dups
        synchronized (mLock) {
            load();
            for (CmdPrompt c : Cmds) {
                if (c.equals(cmd))
                    return;
            }
            cmd.Id = CmdId;
            Cmds.add(cmd);
            save();
        }
    }


    public void add(CmdPrompt cmd) {
        // do not allow dups
        synchronized (mLock) {
            load();
            for (CmdPrompt c : Cmds) {
                if (c.equals(cmd))
                    return;
            }
            Cmds.add(cmd);
            save();
        }
    }

    /**
     * Returns the head without removing it. StartOn is stamped on a PENDING head in memory only,
     * since save is not called.
     */
    public synchronized CmdPrompt get() {
        synchronized (mLock) {
            load();
            if (Cmds.size() == 0)
                return null;
            CmdPrompt cmd;
            cmd = Cmds.get(0);

            if (cmd.State == CmdPrompt.PENDING) {
                cmd.StartOn = new Date();
            }
            return cmd;
        }
    }

    /**
     * Returning right after remove means the for-each loop never steps over the changed list;
     * Param1 is compared ignoring case.
     */
    public CmdPrompt dequeue1(final String param1) {
        synchronized (mLock) {
            load();
            if (Cmds.size() == 0)
                return null;

            for (CmdPrompt cmd : Cmds) {
                if (cmd.Param1.equalsIgnoreCase(param1))
                {
                    Cmds.remove(cmd);
                    save();
                    return cmd;
                }
            }
            return null;
        }
    }

    public synchronized CmdPrompt dequeue() {
        synchronized (mLock) {
            load();
            if (Cmds.size() == 0)
                return null;
            else {
                CmdPrompt cmd = Cmds.remove(0);
                save();
                return cmd;
            }
        }
    }

    /**
     * Removes one match per pass and restarts the scan, because continuing a for-each after a
     * remove would throw ConcurrentModificationException. The loop ends after a pass that finds no
     * match.
     */
    public synchronized void removeByType(final int type) {
        synchronized (mLock) {
            load();
            boolean bFound;
            do {
                bFound = false;
                for (CmdPrompt cmd : Cmds) {
                    if (cmd.CmdType == type) {
                        Cmds.remove(cmd);
                        bFound = true;
                        break;
                    }
                }
            } while (bFound);
            save();
        }
    }

    public int count() {
        synchronized (mLock) {
            load();
            return Cmds.size();
        }
    }

}
