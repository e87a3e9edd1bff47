package com.welletro.stratus.common.service;

/**
 * Base of the message queue records; each subclass adds its own field.
 */
public class QueueBase extends ServiceObject {
}
