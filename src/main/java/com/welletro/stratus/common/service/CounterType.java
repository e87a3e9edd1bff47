package com.welletro.stratus.common.service;

/**
 * @file CounterType.java Type of a statistics counter.
 */
public class CounterType extends StratusType
{

}
