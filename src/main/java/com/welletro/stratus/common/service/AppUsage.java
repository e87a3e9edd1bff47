package com.welletro.stratus.common.service;

/**
 * App usage info per app per user
 *
 */
public class AppUsage extends ServiceObject {

	/**
	 * Each size is an int, so it holds at most Integer.MAX_VALUE (2147483647). A larger long
	 * narrowed by a cast wraps to a wrong value.
	 */
	private int dataSize;

	private int codeSize;

	private int cacheSize;
	
	/**
	 * External cache, media and data sizes are kept apart from the internal sizes above rather
	 * than summed.
	 */
	private int externalCacheSize;
	
	private int externalMediaSize;

	private int externalDataSize;

	/**
	 * Identifies the app the sizes belong to. It is null until set.
	 */
	private PackageInfo packageInfo;

	/**
	 * @return the dataSize
	 */
	public int getDataSize() {
		return this.dataSize;
	}

	/**
	 * @param argDataSize
	 *            the dataSize to set
	 */
	public void setDataSize(final int argDataSize) {
		this.dataSize = argDataSize;
	}

	/**
	 * @return the codeSize
	 */
	public int getCodeSize() {
		return this.codeSize;
	}

	/**
	 * @param argCodeSize
	 *            the codeSize to set
	 */
	public void setCodeSize(final int argCodeSize) {
		this.codeSize = argCodeSize;
	}

	/**
	 * @return the cacheSize
	 */
	public int getCacheSize() {
		return this.cacheSize;
	}

	/**
	 * @param argCacheSize
	 *            the cacheSize to set
	 */
	public void setCacheSize(final int argCacheSize) {
		this.cacheSize = argCacheSize;
	}

	/**
	 * @return the externalCacheSize
	 */
	public int getExternalCacheSize() {
		return this.externalCacheSize;
	}

	/**
	 * @param argExternalCacheSize
	 *            the externalCacheSize to set
	 */
	public void setExternalCacheSize(final int argExternalCacheSize) {
		this.externalCacheSize = argExternalCacheSize;
	}

	/**
	 * @return the externalMediaSize
	 */
	public int getExternalMediaSize() {
		return this.externalMediaSize;
	}

	/**
	 * @param argExternalMediaSize
	 *            the externalMediaSize to set
	 */
	public void setExternalMediaSize(final int argExternalMediaSize) {
		this.externalMediaSize = argExternalMediaSize;
	}

	/**
	 * @return the externalDataSize
	 */
	public int getExternalDataSize() {
		return this.externalDataSize;
	}

	/**
	 * @param argExternalDataSize
	 *            the externalDataSize to set
	 */
	public void setExternalDataSize(final int argExternalDataSize) {
		this.externalDataSize = argExternalDataSize;
	}

	/**
	 * @return the packageInfo
	 */
	public PackageInfo getPackageInfo() {
		return this.packageInfo;
	}

	/**
	 * @param argPackageInfo
	 *            the packageInfo to set
	 */
	public void setPackageInfo(final PackageInfo argPackageInfo) {
		this.packageInfo = argPackageInfo;
	}

}
