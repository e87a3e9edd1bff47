package com.welletro.stratus.common.service;

/**
 * Command handed to a device in its registration response.
 */
public class Command {
}
