package com.welletro.stratus.common.util;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

/**
 * Leaves out of the JSON every field declared with one of the given classes, except fields
 * marked with IgnoreClassExclusion.
 */
public class StratusExclusionStrategy implements ExclusionStrategy {

	private final Class<?>[] excludedClasses;

	public StratusExclusionStrategy(Class<?>... excludedClasses) {
		this.excludedClasses = excludedClasses;
	}

	public boolean shouldSkipField(FieldAttributes f) {
		if (f.getAnnotation(IgnoreClassExclusion.class) != null) {
			return false;
		}
		for (Class<?> c : excludedClasses) {
			if (c.equals(f.getDeclaredClass())) {
				return true;
			}
		}
		return false;
	}

	public boolean shouldSkipClass(Class<?> clazz) {
		return false;
	}
}
