/*
 * Policy manager contract driven by CommandService: pulsed by its keep-alive thread, flagged on
 * changes and wake-ups, and closed on destroy.
 */
package com.selnenia.ccm.cmdservice;

public interface IPolicyManagerBase {
	public boolean Start();
	public PolicyStatus Pulse(boolean bUserPresent);

	public PolicyStatus Pulse();
	public void SetAnyChangeInSystem(boolean bChanges);
	public void SetKeepAliveNotify(boolean bNotifyKeepAlive);
	public void close();
	public boolean AnyRestrictions();
}
