/*
 * Value key for the certificate map that pairs a name string with a usage type, so the same
 * certificate name is tracked separately for each usage.
 */
package com.welletro.ccm.android;

public class CertKey implements ICertKey {
    private String mAlias;
    private int mUsageType;

    public CertKey(final String alias, final int certUsageType) {
        mAlias = alias;
        mUsageType = certUsageType;
    }

    /* (non-Javadoc)
     * @see com.welletro.ccm.android.ICertKey#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object key) {
        if (this == key)
            return true;

        if (key == null || getClass() != key.getClass())
            return false;

        final CertKey other = (CertKey) key;
        return mAlias.equals(other.mAlias) && mUsageType == other.mUsageType;
    }

    /* (non-Javadoc)
     * @see com.welletro.ccm.android.ICertKey#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes the usage digits followed by the name: usage 1 and name "ca.pem" hash the string
        // "1ca.pem", so keys that are equal give equal hashes.
        final String result = String.valueOf(mUsageType ) + mAlias;
        return result.hashCode();
    }
}
