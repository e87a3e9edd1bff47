/*
 * Pairs one parameter-group setting with an UpdatedCertificateImpact so both travel as a single
 * value. Both fields are plain references that stay null until set, and neither setter checks or
 * copies its argument.
 */
package com.welletro.stratus.common.service;

public class ParameterGroupSettingWithCertImpact {
    
    private ParameterGroupSetting parameterGroupSetting;
    private UpdatedCertificateImpact updatedCertificateImpact;
              
    public ParameterGroupSetting getParameterGroupSetting() {
		return parameterGroupSetting;
	}
	public void setParameterGroupSetting(ParameterGroupSetting parameterGroupSetting) {
		this.parameterGroupSetting = parameterGroupSetting;
	}
	public UpdatedCertificateImpact getUpdatedCertificateImpact() {
		return updatedCertificateImpact;
	}
	public void setUpdatedCertificateImpact(UpdatedCertificateImpact updatedCertificateImpact) {
		this.updatedCertificateImpact = updatedCertificateImpact;
	}
	
}
