package com.welletro.stratus.common.service;

/**
 * This POJO holds the token of a group.
 *
 *
 */
public class GroupToken extends ServiceObject {

    /**
     * Null until set, and stored exactly as given without any validation.
     */
    private String groupToken;

    public GroupToken() {
        super();
    }

    public void setGroupToken(String groupToken) {
        this.groupToken = groupToken;
    }

    public String getGroupToken() {
        return groupToken;
    }

}
