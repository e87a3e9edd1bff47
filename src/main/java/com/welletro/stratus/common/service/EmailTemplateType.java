/*
 * Holds the subject, body and SSO body text of an email template, while equality and hashing use
 * only the type inherited from StratusType, so templates with different text but the same type
 * count as equal.
 */
package com.welletro.stratus.common.service;

public class EmailTemplateType extends StratusType {
	private String subject;
	private String body;
        private String ssoBody;

	public String  getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getBody() {
		return this.body;
	}

	public void setBody(String body) {
		this.body = body;
	}

        public String getSSOBody() {
                return this.ssoBody;
        }

        /**
         * The parameter is named body, but it writes ssoBody and leaves the body field untouched.
         */
        public void setSSOBody(String body) {
                this.ssoBody = body;
        }

	@Override
	public int hashCode() {
		return this.getType().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return ((obj instanceof EmailTemplateType) && (((EmailTemplateType) obj)
				.getType() == this.getType()));
	}
}
