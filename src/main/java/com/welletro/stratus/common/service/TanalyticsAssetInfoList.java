/*
 * Wraps a single TanalyticsAssetInfo under a data property, which is null until set.
 */
package com.welletro.stratus.common.service;

public class TanalyticsAssetInfoList {

    private TanalyticsAssetInfo data;

    public TanalyticsAssetInfo getData() {
        return data;
    }

    public void setData(TanalyticsAssetInfo data) {
        this.data = data;
    }
}
