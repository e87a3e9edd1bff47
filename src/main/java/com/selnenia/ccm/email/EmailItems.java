package com.selnenia.ccm.email;

import com.selnenia.ccm.profile.AConfig;
import com.selnenia.ccm.profile.ProfileUtils;
import com.welletro.ccm.android.GlobalConstants;
import com.welletro.stratus.common.service.device.ConfigurationItemLean;

/**
 * This class manipulates a single email configuration set. In detail, it saves, 
 * parses configuration elements and applies email configuration settings to 
 * system.
 *
 */
public class EmailItems extends AConfig {	
	/**
	 * Prefix for email file
	 */
	public static final String EMAIL_FILENAME_PREFIX = "email";

	/**
     * Email instructions
     */
    private String m_EmailInstructions;

    /**
     * Constructor
     * @param seqNuber  If the configuration is saved in a file, it is stored as 
     *                 email<sequence#>.txt
     */
	protected EmailItems(int seqNuber) {
		super(seqNuber);
	}

	/**
	 * This must stay equal to EmailManager.getFilenamePrefix(), which returns the same constant.
	 */
	@Override
	protected String getPrefix() {
		return EMAIL_FILENAME_PREFIX;
	}
	
	/**
	 * Getter of the email instructions
	 */
	public String getEmailInstructions() {
		return m_EmailInstructions;
	}

	/**
	 * Parses a configuration item which may contain email configuration 
	 * information. Parse an element if it contains the email settings. Email 
	 * related configuration elements have tag 8560.
	 * @param ci  Contains email configuration information.
	 */
	public void parseConfigurationElements(ConfigurationItemLean ci) {
        // Only catalog type 8560 is kept and all other items are ignored. If several 8560 items
        // arrive, the last one wins. If none arrive, the instructions stay null.
        int ParamCatalogType = ci.getConfigurationParamCatalogType();
        
        switch (ParamCatalogType) {
            case 8560:
            	m_EmailInstructions = ProfileUtils.itemToString(ci);
            	break;
        }
	}

	/**
	 * Applies email instructions to system.
	 */
	public boolean applyProfile(){
		
		// The value may be null if no 8560 item was parsed. This method never reports failure.
		GlobalConstants.setEmailInstructions(getEmailInstructions());
				
		return true;
	}

}
