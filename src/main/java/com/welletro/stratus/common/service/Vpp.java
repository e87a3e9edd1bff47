/*
 * Holds an order number, a purchaser, a purchase name and three code counts, linked to a
 * ManagedApp, as a ServiceObject bean with only getters and setters.
 */
package com.welletro.stratus.common.service;

public class Vpp extends ServiceObject {
	private String orderNumber;
	private String purchaser;
	private String originalPurchaseName;
	/**
	 * Each count defaults to 0 and is set on its own, and no setter recomputes another. For
	 * example, setCodeRedeemed(3) leaves codeRemaining at whatever it held before.
	 */
	private int codePurchased;
	private int codeRedeemed;
	private int codeRemaining;
	/**
	 * Null until setManagedApp is called, and stored by reference.
	 */
	private ManagedApp managedApp; 
    
	public String getOrderNumber() {
		return orderNumber;
	}

	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}

	public String getPurchaser() {
		return purchaser;
	}

	public void setPurchaser(String purchaser) {
		this.purchaser = purchaser;
	}

	public String getOriginalPurchaseName() {
		return originalPurchaseName;
	}

	public void setOriginalPurchaseName(String originalPurchaseName) {
		this.originalPurchaseName = originalPurchaseName;
	}

	public int getCodePurchased() {
		return codePurchased;
	}

	public void setCodePurchased(int codePurchased) {
		this.codePurchased = codePurchased;
	}

	public int getCodeRedeemed() {
		return codeRedeemed;
	}

	public void setCodeRedeemed(int codeRedeemed) {
		this.codeRedeemed = codeRedeemed;
	}

	public int getCodeRemaining() {
		return codeRemaining;
	}

	public void setCodeRemaining(int codeRemaining) {
		this.codeRemaining = codeRemaining;
	}


	public ManagedApp getManagedApp() {
		return managedApp;
	}

	public void setManagedApp(ManagedApp managedApp) {
		this.managedApp = managedApp;
	}
}
