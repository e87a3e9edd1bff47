/*
 * Wraps a list of JSON strings in one object; the list starts null and the setter stores the given
 * reference.
 */
package com.welletro.stratus.common.service.onpremise;

import java.util.List;

public class ListOfObjectWrapper {
    private List<String> objJsonStringList;

    public List<String> getObjJsonStringList() {
        return objJsonStringList;
    }

    public void setObjJsonStringList(List<String> objJsonStringList) {
        this.objJsonStringList = objJsonStringList;
    }

}
