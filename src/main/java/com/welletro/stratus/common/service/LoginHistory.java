/*
 * Records login outcomes for one Person: the last failed and last successful login times, whether
 * the login succeeded, and a count of two-factor attempts. The Date values are mutable and are
 * stored and returned by reference, so a caller that changes one changes this record too; the
 * count starts at 0.
 */
package com.welletro.stratus.common.service;

import java.util.Date;

@SuppressWarnings("unused")
public class LoginHistory extends ServiceObject {
	private static final long serialVersionUID = 1L;
	private Date failedLoginAt;
    private Person person;
    private boolean isLoginSuccess;
    private Date lastSuccessLoginAt;
    /**
     * Plain int with no bound or reset logic here; callers decide when to increment or clear it.
     */
    private int twoFactorAuthAttempts;
    public Date getFailedLoginAt() {
        return failedLoginAt;
    }

    public void setFailedLoginAt(Date failedLoginAt) {
        this.failedLoginAt = failedLoginAt;
    }

    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public boolean getIsLoginSuccess() {
        return isLoginSuccess;
    }

    public void setIsLoginSuccess(boolean isLoginSuccess) {
        this.isLoginSuccess = isLoginSuccess;
    }

    public Date getLastSuccessLoginAt() {
        return lastSuccessLoginAt;
    }

    public void setLastSuccessLoginAt(Date lastSuccessLoginAt) {
        this.lastSuccessLoginAt = lastSuccessLoginAt;
    }

    public int getTwoFactorAuthAttempts() {
		return twoFactorAuthAttempts;
	}

	public void setTwoFactorAuthAttempts(int twoFactorAuthAttempts) {
		this.twoFactorAuthAttempts = twoFactorAuthAttempts;
	}
}
