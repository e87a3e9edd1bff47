/*
 * A marker type with no methods, used as the value type of CmdManager's callback registry.
 */
package com.selnenia.ccm.cmdcore;

public interface CommandListener {

}
