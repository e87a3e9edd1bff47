package com.welletro.stratus.common.service;

/**
 * The Class UserEvent.
 */
public class UserEvent extends UserCategoryEvent {

}
