/*
 * Keeps a process-wide map from integer transaction ids to CommandListener callbacks. addCommand
 * stores a listener under a new or given id, getCommand returns it once and removes it, and
 * getCommandNotRemove leaves it in place. Map access is locked on mCmd.
 */
package com.selnenia.ccm.cmdcore;

import android.util.SparseArray;

public class CmdManager {
    static SparseArray<CommandListener> mCmd=new SparseArray<CommandListener>();;
    
    /**
     * Ids start at 20 and rise by one per call under the class lock, which is separate from the
     * mCmd lock.
     */
    private static int mTransactionID=20;

    public static synchronized int getNextID()
    {
    	return mTransactionID++;
    }
    
    public static boolean hasAnyCommand(int CmdID){
    	synchronized (mCmd) {
    		if(mCmd.indexOfKey(CmdID)>=0)
    			return true;
    		else
    			return false;
    	}
    }
    
    public static int addCommand(CommandListener mCallback){
    	synchronized (mCmd) {
            int id=getNextID();
            mCmd.put(id, mCallback);
            return id;
    	}
    }
    
    public static int addCommand(int id,CommandListener mCallback){
    	synchronized (mCmd) {
            mCmd.put(id, mCallback);
            return id;
    	}
    }
    
    public static CommandListener getCommand(int i){
    	synchronized (mCmd) {
    		CommandListener cl=mCmd.get(i);
    		mCmd.remove(i);
    		return cl;
    	}
    }
    
    public static CommandListener getCommandNotRemove(int i){
    	synchronized (mCmd) {
    		CommandListener cl=mCmd.get(i);
    		return cl;
    	}
    }
}
