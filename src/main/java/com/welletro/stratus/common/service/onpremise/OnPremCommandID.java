/*
 * Holds a single long sequence number for a command, which reads 0 until set.
 */
package com.welletro.stratus.common.service.onpremise;

public class OnPremCommandID {

	private long onPremCommandSeq;

	public long getOnPremCommandSeq() {
		return onPremCommandSeq;
	}

	public void setOnPremCommandSeq(long onPremCommandSeq) {
		this.onPremCommandSeq = onPremCommandSeq;
	}

}
