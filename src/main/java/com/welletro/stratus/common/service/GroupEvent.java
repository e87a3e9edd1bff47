package com.welletro.stratus.common.service;

/**
 * POJO containing events for a Group.
 *
 *
 */
public class GroupEvent extends GroupCategoryEvent {

}
