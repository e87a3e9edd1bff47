/*
 * Holds one page of results as a private copy of the given elements, together with a total record
 * count that can differ from the page size, and exposes the elements only as a read-only view.
 * Equality and hashing use both the elements and the total. A shared EmptyPage instance represents
 * a page with no content.
 */
package com.welletro.stratus.common.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implementation for LOCAL PAGINATION !!!!
 *
 * @param <T> the type of the parameter the page handles.
 */

public class StratusPageImpl<T> implements StratusPage<T>, Serializable {
    private static final long serialVersionUID = -1704833266647390057L;

    /**
     * Filled once in the constructor and never changed afterwards, so the view returned by
     * getElements does not change.
     */
    private final List<T> elements = new ArrayList<T>();

    private final long totalRecords;

    public StratusPageImpl(List<T> elements, long totalRecords) {

        if (elements == null) {
            throw new IllegalArgumentException("Page elements must not be null!");
        }

        // Copies the references, so later changes to the caller's list do not alter the page.
        this.elements.addAll(elements);
        this.totalRecords = totalRecords;

    }

    public StratusPageImpl(List<T> elements) {
        // The total defaults to the element count; a null list passes 0 here and is then rejected
        // by the main constructor.
        this(elements, elements == null ? 0 : elements.size());
    }

    public long getTotalRecords() {
        return totalRecords;
    }

    public List<T> getElements() {
        return Collections.unmodifiableList(elements);
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof StratusPageImpl<?>)) {
            return false;
        }

        StratusPageImpl<?> that = (StratusPageImpl<?>) obj;

        boolean totalEqual = this.totalRecords == that.totalRecords;
        boolean elementsEqual = this.elements.equals(that.elements);

        return totalEqual && elementsEqual;
    }

    @Override
    public int hashCode() {

        int result = 17;

        // Folds the 64-bit total into an int by XORing its high and low halves before mixing it
        // in.
        result = 31 * result + (int) (totalRecords ^ (totalRecords >>> 32));
        result = 31 * result + elements.hashCode();

        return result;
    }

    /**
     * Creates a new empty {@link StratusPage}.
     *
     * @param <T>
     *            type of the page content as well as page request
     * @return a {@link StratusPage} with no content
     */
    @SuppressWarnings("unchecked")
    public static final <T> StratusPage<T> emptyPage() {
        // One instance serves every element type, since it never holds an element.
        return (StratusPage<T>) EMPTY_PAGE;
    }

    public final static StratusPage EMPTY_PAGE = new EmptyPage();

    /**
     * Not a StratusPageImpl, so it never equals an empty StratusPageImpl.
     */
    private static class EmptyPage implements StratusPage<Object> {

        public long getTotalRecords() {
            return 0l;
        }

        public List<Object> getElements() {
            return Collections.emptyList();
        }
    }

}
