/*
 * Builds a fixed dependency tree of numbered passcode profile properties and hands its root to the
 * base class during construction. The root nests further property ids below it through chained
 * addChild calls, and two of those ids become branch nodes that carry their own children. The
 * deepest branch, with five more ids, is attached only when the platform version check passes, so
 * the tree's shape depends on the device it runs on.
 */
package com.selnenia.ccm.validation;

import android.os.Build;

import com.selnenia.ccm.profile.validation.AbstractPropertiesDependenciesDefinition;
import com.selnenia.ccm.profile.validation.ProfileProperty;

/**
 * Defines dependencies for the passcode property group.
 */
public class PasscodePropertiesDependenciesDefinition extends AbstractPropertiesDependenciesDefinition {

	public PasscodePropertiesDependenciesDefinition() {
		init();
	}
	
	private void init() {
		
		ProfileProperty propRequiredPasscode = new ProfileProperty(1000);
		ProfileProperty propRequiredAlphaOrNumeric = new ProfileProperty(1008);
		
		propRequiredPasscode.addChild(propRequiredAlphaOrNumeric)
			.addChild(new ProfileProperty(Integer.valueOf(1004)))
			.addChild(new ProfileProperty(Integer.valueOf(1005)))		
			.addChild(new ProfileProperty(Integer.valueOf(1006)))
			.addChild(new ProfileProperty(Integer.valueOf(1016)));

		ProfileProperty propRequiredAlpha = new ProfileProperty(1007);
		
		propRequiredAlphaOrNumeric.addChild(propRequiredAlpha)
			.addChild(new ProfileProperty(Integer.valueOf(1003)))
			.addChild(new ProfileProperty(Integer.valueOf(1015)));
		

		ProfileProperty propRequiredAlphaNumeric = new ProfileProperty(1002);		
		
		propRequiredAlpha.addChild(propRequiredAlphaNumeric);
		
		// complex passcode properties need API level 11 (Honeycomb)
		if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)) { 
			ProfileProperty propRequiredComplex = new ProfileProperty(1009);
			
			propRequiredAlphaNumeric.addChild(propRequiredComplex);
			
			propRequiredComplex.addChild(new ProfileProperty(Integer.valueOf(1010)))
			.addChild(new ProfileProperty(Integer.valueOf(1011)))
			.addChild(new ProfileProperty(Integer.valueOf(1012)))
			.addChild(new ProfileProperty(Integer.valueOf(1013)))
			.addChild(new ProfileProperty(Integer.valueOf(1014)));
		}
		
		// The root is registered only after every branch is attached, so the base class receives
		// the finished tree.
		addParentProperty(propRequiredPasscode);
	}
	
	
}
