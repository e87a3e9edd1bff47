/*
 * Key type for certificate maps; implementers must keep equals and hashCode consistent.
 */
package com.welletro.ccm.android;

public interface ICertKey {
    boolean equals(final Object key);

    int hashCode();
}
