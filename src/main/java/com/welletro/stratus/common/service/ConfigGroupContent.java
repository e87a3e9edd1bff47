package com.welletro.stratus.common.service;

import java.util.List;

/**
 * POJO representing only the configuration settings of a configuration group.
 * 
 */
public class ConfigGroupContent {
	/**
	 * List of ParameterGroupSetting(PGS).
	 */
	List<ParameterGroupSetting> parameterGroupSettings;

	/**
	 * @return Config Groups specific to the device
	 */
	public List<ParameterGroupSetting> getParameterGroups() {
		// Exposed as parameterGroups although the field is parameterGroupSettings. It is null
		// until set.
		return this.parameterGroupSettings;
	}

	public void setParameterGroups(final List<ParameterGroupSetting> argParameterGroupSettings) {
		this.parameterGroupSettings = argParameterGroupSettings;
	}

}
