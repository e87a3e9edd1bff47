package com.welletro.stratus.common.util;

import java.util.List;

/**
 * Page interface.
 *
 * @param <T> the type of the page elements
 */
public interface StratusPage<T> {

    /**
     * Returns the list of elements on the requested page.
     *
     * @return the elements of the page
     */
    List<T> getElements();

    /**
     * Returns the total number of records.
     *
     * @return the total number of records
     */
    long getTotalRecords();
}
