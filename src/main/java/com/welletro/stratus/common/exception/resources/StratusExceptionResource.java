/*
 * Pairs each failure message with a lookup key and an English default text, one enum constant per
 * message. The constructor stores the text in defaultMessage. stringKey joins resourceTable() with
 * the constant's exact name(), and defaultString returns the stored text unchanged, so both values
 * come from the same constant. Many texts hold %s placeholders that take arguments in the order
 * they appear, and some carry HTML line breaks or embedded newlines. Renaming a constant or
 * changing the table name changes the key it produces, while editing a text leaves its key as it
 * was.
 */
package com.welletro.stratus.common.exception.resources;

import com.welletro.stratus.common.util.resources.StratusStringResource;

/**
 * Contains all the resource bundle entries for the StratusExceptions
 */
public enum StratusExceptionResource implements StratusStringResource {
    /**
     * Produces the key StratusException.TestPersonRetrievalFailed. The single %s sits after the
     * colon, so String.format with this text and the argument "timeout" yields "Test Person
     * Retrieval Failed: timeout".
     */
    TestPersonRetrievalFailed                                                            ("Test Person Retrieval Failed: %s"),
    /**
     * A fixed sentence with no placeholder. If it is passed through String.format, any extra
     * arguments are ignored and the text comes out unchanged.
     */
    NoSessionFound                                                                       ("No session found"),
    /**
     * The Access Denied entries down to AccessDeniedForGroupAdmin are complete sentences with no
     * placeholders. Each one therefore produces the same text every time.
     */
    AccessDeniedInvalidSessionPleaseRestartApplicationAndRetry                           ("Access Denied: Invalid session. Please restart application and retry."),
    AccessDeniedPleaseEnterValidAdministratorCredentials                                 ("Access Denied: Please enter valid administrator credentials."),
    AccessDeniedYourLicenseHasExpiredPleaseContactYourSalesRepresentativeOrDellSupport   ("Access Denied: Your license has expired. Please contact your sales representative or Contoso support."),
    AccessDeniedThisFeatureIsNotSupportedWithCurrentLicenseSubscription                  ("Access Denied: This feature is not supported with current license subscription."),
    AccessDeniedForGroupAdmin                                                            ("Access Denied: Invalid operation for Group Admin."),
    UnableToFindTheDefaultMDM                                                            ("Unable to find the default MDM"),
    /**
     * The escaped \" sequences put literal double quotes around the argument. For example, "ABC"
     * gives: The Prefix: "ABC" already exists in Database!
     */
    ThePrefixAlreadyExistsInDatabase                                                     ("The Prefix: \"%s\" already exists in Database!"),
    UnableToSetDefaultUserPassword                                                       ("Unable to set default user password"),
    EmailAddressCannotBeNull                                                             ("Email address can not be null"),
    /**
     * The placeholder follows "found " with no colon. For example, "42" yields "Group permission
     * not found 42".
     */
    GroupPermissionNotFound                                                              ("Group permission not found %s"),
    GroupHasThisConfigurationItemLockedNoUserExceptionAllowed                            ("Group has this configuration item locked, no user exception allowed"),
    /**
     * The whole message is the single argument. Only this format string is parsed, so any %
     * characters inside the argument are inserted as they are and not read as further format
     * specifiers.
     */
    Generic                                                                              ("%s"),
    UploadedImageIsNotAValidTCImage                                                      ("Uploaded image is not a valid TC image"),
    /**
     * Has no placeholder and ends in a space. Formatting it with an ID argument would leave the ID
     * out of the result.
     */
    NoDeviceFoundForID                                                                   ("No device found for ID "),
    GroupTokenCannotBeNullOrEmpty                                                        ("Group token cannot be null or empty"),
    InvalidGroupToken                                                                    ("Invalid group token"),
    /**
     * Shares its text with TenantDisabledExceptionResource.TenantIsDisabled, but its key is
     * StratusException.TenantIsDisabled rather than TenantDisabledException.TenantIsDisabled. The
     * two entries are therefore looked up independently.
     */
    TenantIsDisabled                                                                     ("Tenant is disabled"),
    TenantLicenseExpired                                                                 ("Tenant license expired"),
    PersistenceException                                                                 ("Persistence exception"),
    NoUserGroupFoundForID                                                                ("No UserGroup found for ID %s"),
    ThisOperationCanOnlyBeDoneWhenUserLoggedIn                                           ("This operation can only be done when user logged in"),
    ErrorWhileConvertingDeviceOwnerHistoryToServiceObject                                ("Error while converting DeviceOwnerHistory to service object"),
    ErrorWhileConvertingDeviceEntityToServiceObject                                      ("Error while converting DeviceEntity to service object"),
    CryptoUtilFailedToCalculateMD5Hash                                                   ("Crypto Util failed to calculate MD5 hash"),
    InvalidNullDevice                                                                    ("Invalid null device"),
    /**
     * Ends in a colon but has no %s. Nothing after the colon is filled in by formatting.
     */
    SetMongoDeviceEntityFailed                                                           ("setMongoDeviceEntity failed:"),
    UnableToCreateDeviceTroubleshootingOperationEntityFromService                        ("Unable to create DeviceTroubleshootingOperationEntity from service"),
    UnableToCreateDeviceTroubleshootingOperationFromEntity                               ("Unable to create DeviceTroubleshootingOperation from entity"),
    CouldNotFindTenantId                                                                 ("Could not find tenant id"),
    CouldFindUserId                                                                      ("Could find user id"),
    /**
     * One placeholder after the " - logLoginStratus " segment. For example, "bob" gives "Unable to
     * retrieve user - logLoginStratus bob".
     */
    UnableToRetrieveUserLogLoginStratus                                                  ("Unable to retrieve user - logLoginStratus %s"),
    /**
     * This constant, like PersistenceException above, has the same simple name as an exception
     * class. Inside this enum the bare name in an expression means the constant, while in a type
     * position such as a catch clause it still means the class.
     */
    IllegalArgumentException                                                             ("IllegalArgumentException"),
    /**
     * The constant name and the text differ in wording. Only name() feeds the key, so the text can
     * be changed without affecting lookups.
     */
    InUseException                                                                       ("Policy in use cannot be deleted"),
    UnableToResolveAuthenticator                                                         ("Unable to resolve authenticator!"),
    UnableToRetrieveUserLocalAuthenticate                                                ("Unable to retrieve user - localAuthetnicate() %s"),
    AbstractUserDetailsAuthenticationProviderUserDisabled                                ("User account has been deactivated"),
    AuthenticationFailedUserAccountIsLocked                                              ("Authentication failed: User Account is locked"),
    CryptoUtilEncryptionException                                                        ("CryptoUtil encryption exception"),
    ExceptionWhenGettingAuthenticatorByTenantId                                          ("Exception when getting authenticator by tenant Id"),
    FailedToRetrieveActiveAuthenticator                                                  ("Failed to retrieve active authenticator - %s"),
    /**
     * The text begins with a space. That space is kept in defaultString's result.
     */
    AuthenticatorResolutionIllegalArgumentExceptionAuthenticationToken                   (" authenticatorResolution: IllegalArgumentException - AuthenticationToken"),
    FailedAuthenticationUnknownAuthenticator                                             ("Failed authentication: unknown authenticator"),
    FailedAuthenticationUnknownPrincipalType                                             ("Failed authetnication: unknown principal type"),
    FailedAuthenticationEmptyLoginNameAfterAuthentication                                ("Failed authentication: Empty loginName after authentication!"),
    NoPersonFoundMatchingLoginName                                                       ("No person found matching loginName!"),
    /**
     * The placeholder sits mid-sentence before the closing period. For example, "corp" gives
     * "Unable to retrieve authenticator for the realm corp."
     */
    UnableToRetrieveAuthenticatorForTheRealm                                             ("Unable to retrieve authenticator for the realm %s."),
    /**
     * Ends with a trailing space after the period and has no placeholder.
     */
    TestAuthenticationFailedAuthenticatorCannotBeEmpty                                   ("Test authentication failed. Authenticator can not be empty. "),
    NoPrivateKeyFound                                                                    ("no private key found"),
    NoCertificateChainFound                                                              ("no certificate chain found"),
    KeyfileDoesntExist                                                                   ("keyfile doesn't exist"),
    FailedToLoadPrivatekey                                                               ("Failed to load private key"),
    FailedToSignTheContent                                                               ("Failed to sign the content"),
    ADUserCannotOnlyHaveAdminRole                                                        ("AD user cannot only have admin role"),
    CannotEnableLocalAdminUser                                                           ("Cannot enable local admin user."),
    /**
     * The next two entries each take one argument after the colon, placed at the end of the text.
     */
    ObjectNotFoundInCreateJob                                                            ("Object not found in createJob: %s"),
    NotAbleToCreateJob                                                                   ("Not able to create Job: %s"),
    ErrorConvertingQueueEntityToServiceObject                                            ("Error converting QueueEntity to service object"),
    /**
     * The Missing user entries down to
     * MissingUserCouldNotPublishDeviceComplianceCheckinIntervalUpdated share the "Missing user - "
     * prefix and take no arguments. Their constant names differ in letter case, for example
     * MissinguserCouldNotPublishVPPEvent. Because stringKey uses name() exactly, a bundle key must
     * match that case character for character.
     */
    MissingUserCoundNotUpdateUserRole                                                    ("Missing user - cound not update user role!"),
    MissingUserCoundNotDisplayEvent                                                      ("Missing user - cound not display event!"),
    MissingUserCoundNotChangeActiveDirectoryMode                                         ("Missing user - could not change Active Directory mode!"),
    MissingUserCoundNotPublishCertificateUploadEvent                                     ("Missing user - could not publish CertificateUploadEvent!"),
    MissingUserCouldNotPublishRealmAuthenticatorEvent                                    ("Missing user - could not publish RealmAuthenticatorEvent!"),
    MissinguserCouldNotPublishVPPEvent                                                   ("Missing user - could not publish VPP Event!"),
    MissinguserCouldNotPublishDEPEvent                                                   ("Missing user - could not publish DEP Event!"),
    MissingUserCouldNotPublishAETUploadEvent                                             ("Missing user - could not publish AET Upload Event!"),
    UserNotFound                                                                         ("User not found"),
    MissingUserCouldNotPublishDeviceComplianceCheckinIntervalUpdated                     ("Missing user - could not publish DeviceComplianceCheckinIntervalUpdated!"),
    ErrorWhileConvertingToServiceObject                                                  ("Error while converting to service object"),
    FailedToSendEmailInvitation                                                          ("Failed to send email invitation"),
    FailedToSendQuarantineNotice                                                         ("Failed to send quarantine notice"),
    FailedToSendDeviceHealthNotice                                                       ("Failed to send device health notice"),
    /**
     * Ends with a space and has no placeholder.
     */
    FailedToGetEmailTemplate                                                             ("Failed to get email template "),
    UnableToDecryptRegistrationPassword                                                  ("Unable to Decrypt Registration Password"),
    InvalidPasswordSession                                                               ("Invalid password session"),
    FailedToSendPassword                                                                 ("Failed to send password"),
    FailedToSendResetPasswordEmail                                                       ("Failed to send reset password email"),
    FailedToSendEmail                                                                    ("Failed to send email"),
    ErrorCreatingDeviceCommands                                                          ("Error creating device commands"),
    InvalidDeviceCommandStatus                                                           ("Invalid DeviceCommand status"),
    DeviceCommandNotFound                                                                ("DeviceCommand not found"),
    /**
     * One placeholder at the end. For example, "7" yields "No application found for ID 7".
     */
    NoApplicationFoundForID                                                              ("No application found for ID %s"),
    ExceptionWhileEncodingURL                                                            ("Exception while encoding URL"),
    InvalidTenantPrefix                                                                  ("Invalid tenant prefix"),
    PleaseCheckIfTenantIsConfiguredForSSOLogin                                           ("Please check if tenant is configured for SSO login"),
    
    /**
     * The <br/> tag splits the text into two lines only where the string is rendered as HTML.
     * Plain-text output shows the tag characters as written.
     */
    NoOnPremServerForDepProfile                                                          ("On Premises (Gateway) is not registered yet!<br/>DEP Profile cannot be created until Gateway is registered."),
    /**
     * The %s sits inside square brackets in the first sentence. For example, "gw1" gives "On
     * Premises device [gw1] Can not be deleted." followed by the <br/> tag and the second
     * sentence.
     */
    NoOnPremServerCanBeDeletedBeforeUnregisted                                           ("On Premises device [%s] Can not be deleted.<br/>It has not been unregistered yet!"),
    /**
     * The placeholder is wrapped as "[Device Id: %s]". A value of "55" renders as "[Device Id:
     * 55]".
     */
    OnPremServerDoesNotExist                                                             ("On Premises device [Device Id: %s] Can not be deleted.<br/>It does not exist!"),
    /**
     * The next two entries each take one argument placed at the end of the sentence.
     */
    NoSSOConfigurationFoundForTenantCode                                                 ("No SSO configuration found for tenant code: %s"),
    NoSSOUserForTenantCode                                                               ("No SSO user found for this tenant code: %s"),
    
    InvalidUpload                                                                        ("Add Enterprise App Failed. Reason: Invalid app file. The file selected is not a valid iOS or Android app.&lt;br&gt; Select a valid app file of type .apk (Android) or .ipa (iOS), and retry."),
    /**
     * Contains one raw <br/> tag and no placeholder. The text reads as two parts only when
     * displayed as HTML.
     */
    InvalidFile                                                                          ("Add Enterprise App Failed. Reason: App validation failed.<br/> Unable to retrieve app information from link provided. Verify that the link is configured correctly and that there are no firewall or security rules preventing Contoso Console from accessing app file, and retry."),
    ErrorWhileConvertingMongoManagedAppEntityToServiceObject                             ("Error while converting MongoManagedAppEntity to service object"),
    ErrorConvertingToServiceObject                                                       ("Error converting to service object"),

    VPPOrderUploadFailedFileFormatIsInvalid                                              ("VPP order upload failed. File format is invalid"),
    VPPOrderUploadFailedFileDoesNotContainAnyRedemptionCodes                             ("VPP order upload failed. File does not contain any redemption codes"),
    /**
     * The + joins string literals, so the compiler folds them into one constant passed to the
     * constructor. The two %s take the order ID and then the application name, and \n\n leaves a
     * blank line before the numbered solutions. For example, "A1" and "Maps" give "...The VPP
     * order ID 'A1' already exists for application 'Maps'." followed by the list.
     */
    VPPOrderUploadFailedTheVPPOrderIDAlreadyExistsForApplication                         ("VPP order upload failed. The VPP order ID '%s' already exists for application '%s'.\n\n"
                                                                                         + "Possible solutions:\n"
                                                                                         + " 1. Ensure correct VPP order file was selected.\n"
                                                                                         + "    The VPP Order ID can be found by opening the VPP order\n"
                                                                                         + "    spreadsheet.\n"
                                                                                         + " 2. Remove the VPP order from application and then retry\n"
                                                                                         + "    the upload.  To remove an existing VPP order\n"
                                                                                         + "    use the 'Remove' button for that application."),
    /**
     * Takes one argument, the order ID, inside single quotes. The \n\n separates the failure
     * sentence from the hint about the Update button.
     */
    VPPOrderUploadFailedTheVPPOrderIDAlreadyExistsForThisApplication                     ("VPP order upload failed. The VPP Order ID '%s' already exists for this application.\n\n"
                                                                                         + "To update an existing order, select the order and use the "
                                                                                         + "'Update' button."),
    /**
     * One placeholder for the order ID. The text splits into lines at each \n, including the
     * "Possible solutions: " line, which ends with a trailing space.
     */
    VPPOrderUploadFailedTheVPPOrderIDDoesNotExist                                        ("VPP order upload failed. "
                                                                                         + "The VPP Order ID '%s' does not exist.\n\n"
                                                                                         + "Possible solutions: \n"
                                                                                         + " 1. Ensure the correct VPP order file was selected.\n"
                                                                                         + "    The VPP order ID can be found by opening the VPP order\n"
                                                                                         + "    spreadsheet."),
    /**
     * Same layout as the entry above, with one %s for the order ID. The longer constant name only
     * shifts the column alignment and does not change the key format.
     */
    VPPOrderUploadFailedTheVPPOrderIDDoesNotMatchTheOrderIDBeingUpdated                                ("VPP order upload failed. "
                                                                                         + "The VPP Order ID '%s' does not match the Order "
                                                                                         + "ID being updated.\n\n"
                                                                                         + "Possible solutions: \n"
                                                                                         + " 1. Ensure the correct VPP order file was selected.\n"
                                                                                         + "    The VPP order ID can be found by opening the VPP order\n"
                                                                                         + "    spreadsheet."),
    VPPLicenseUpdateFailedMissingVppToken                                                ("Could not update VPP License, VPP Token is null"),
    /**
     * A long fixed text with no placeholder. It contains a double space between its first two
     * sentences.
     */
    VPPRetryAfterLicenseNotFetched                                                       ("VPP licenses for some application could not be loaded because VPP functionality is temporarily unavailable, but those applications were added to the inventory.  The system will retry automatically when VPP functionality is restored."),
    ErrorWhileReadingTheUploadedVppFile                                                  ("Error while reading the uploaded vpp file"),
    StratusAuthenticatorIllegalArgumentExceptionAuthenticationToken                      ("StratusAuthenticator: IllegalArgumentException - AuthenticationToken"),
    /**
     * The next several authenticator entries each hold exactly one %s, placed at the end or before
     * a short trailing phrase.
     */
    AuthenticatorHasNoClassNameAssigned                                                  ("Authenticator %s has no class name assgined."),
    AuthenticatorUnableToLoad                                                            ("Authenticator %s Unable to load."),
    StratusAuthenticatorUnableToLoadAuthenticateMethod                                   ("StratusAuthenticator: Unable to load authenticate method - %s"),
    StratusAuthenticatorUnableToAccessMethod                                             ("StratusAuthenticator: Unable to access method - %s"),
    StratusAuthenticatorUnableToCreateTheAutheticator                                    ("StratusAuthenticator: Unable to create the autheticator - %s"),
    StratusAuthenticatorIllegalAccessUnableToCreateTheAutheticator                       ("StratusAuthenticator: Illegal Access - Unable to create the autheticator - %s"),
    FailedAuthenticaiton                                                                 ("Failed authenticaiton."),
    StratusAuthenticatorIllegalAccessUnableToInvokeTheAutheticationMethod                ("StratusAuthenticator: Illegal Access - Unable to invoke the authetication method - %s"),
    StratusAuthenticatorIllegalArgumentExceptionUnableToInvokeTheAutheticationMethod     ("StratusAuthenticator: IllegalArgumentException - Unable to invoke the authetication method - %s"),
    /**
     * Both this entry and the next take one argument at the end, for example "No User found for ID
     * 9".
     */
    NoUserFoundForID                                                                     ("No User found for ID %s"),
    NoPersonFoundForID                                                                   ("No person found for ID %s"),
    /**
     * The count 3 is part of the literal text, not a format argument. Changing how many attempts
     * are made would not change this message.
     */
    VPPAPICallFailedAfter3Attempts                                                       ("VPP API Call failed after 3 attempts"),
    VPPAPICallFailedTokenExpired                                                         ("VPP API Call failed because VPP token is expired"),
    VPPAPICallFailed                                                                     ("VPP API Call failed: %s"),
    /**
     * The only placeholder is the tenant, placed after the 503 wording.
     */
    VPPAPICallFailed503                                                                  ("VPP API Call failed returning 503 for tenant %s"),
    VPPTokenDuplicate                                                                    ("VPP Token already uploaded for tenant"),
    /**
     * Takes two arguments in order, the time and then the tenant. For example, "10:00" and "t1"
     * give "VPP API Calls are suspended until 10:00 due to receiving a Retry-After directive.
     * (Tenant: t1)".
     */
    VPPBlockedByRetryAfter                                                               ("VPP API Calls are suspended until %s due to receiving a Retry-After directive. (Tenant: %s)"),
    /**
     * Takes one argument appended after "But: ", with a period after it.
     */
    VPPRetireUserFailed                                                                  ("User is deactivated. But: %s."),
    /**
     * Takes two arguments, the user in single quotes first and then the program list. For example,
     * "amy" and "p1, p2" yield "...retire user 'amy' from the following vpp programs: p1, p2".
     */
    VPPFailedRetireUser                                                                  ("System failed to retire user '%s' from the following vpp programs: %s"),
    
    UnknownErrorInRetrievingDevices                                                      ("Unknown error in retrieving devices"),
    ErrorCreatingTenantSettings                                                          ("Error creating tenant settings"),
    ParameterGroupConversionError                                                        ("ParameterGroup conversion error"),
    ConfigurationParamCatalogConversionError                                             ("ConfigurationParamCatalog conversion error "),
    /**
     * The next two entries each take one argument, naming the item or application at the end.
     */
    ErrorCreatingMandatoryItemFor                                                        ("Error creating mandatory item for %s"),
    ErrorInGeneratingAuthToken                                                           ("Error in Generating Auth token:"),
    FailToGeneratePlistForApplication                                                    ("Fail to generate plist for Application: %s"),
    /**
     * Ends with a newline character and has no placeholder. The line break becomes part of the
     * returned text.
     */
    CouldNotCreateMandatoryItemForPARAMETER_GROUPThinOSRemoteConnections                 ("Could not create mandatory item for PARAMETER_GROUP.ThinOSRemoteConnections\n"),
    FailToSaveEntityFromServiceObject                                                    ("Fail to save entity from service object"),
    UnableToSyncVPPLicenses                                                              ("Unable to sync VPP licenses"),
    UnhandledException                                                                   ("Unhandled exception"),
    /**
     * This entry and the next end with ": " and take no arguments.
     */
    PortNumberFormatError                                                                ("Port number format error: "),
    UnknownError                                                                         ("Unknown error: "),
    ErrorPersistingEntity                                                                ("Error persisting entity"),
    ErrorPersistingEntityInUpdateTCAdvancedLines                                         ("Error persisting entity in updateTCAdvancedLines()"),
    ErrorPersistingConfigurationParamCatalog                                             ("Error persisting ConfigurationParamCatalog"),
    ErrorPersistingEntityInCreateMoreThinOSAdvancedLines                                 ("Error persisting entity in createMoreThinOSAdvancedLines()"),
    InvalidAssigneeType                                                                  ("Invalid AssigneeType"),
    /**
     * One placeholder at the end, for example "Unable to read image logo.png".
     */
    UnableToReadImage                                                                    ("Unable to read image %s"),
    CouldNotFindLoadCurrentComponentsPropertiesFile                                      ("Could not find/load currentcomponents.properties file"),
    UnknownHostError                                                                     ("Unknown host error:"),
    UnableToReadHeaderLogoFile                                                           ("Unable to read Header Logo file"),
    UnableToReadFaviconFile                                                              ("Unable to read Favicon file"),
    TheCurrentSessionHasTimedOutLogInAgainAndRetryPublish                                ("The current session has timed out. Log in again and retry publish."),
    /**
     * This entry and the next each take one argument naming the type or action.
     */
    CouldNotFindDeviceType                                                               ("Could not find device type %s"),
    CouldNotFindDeviceAction                                                             ("Could not find device action %s"),
    RemediationRuleExist                                                                 ("Rule already exist"),
    BusinessRuleNotFound                                                                 ("Business rule not found"),
    MaxDeviceCondition                                                                   ("The number of targets must be a number greater or equal to 0"),
    OSVersionCondition                                                                   ("Version number must have at most 4 numeric positions. IE: 1.2.3.4"),
    RemediationRuleCondition                                                             ("Grace period must be a number greater than 0"),
    QuarantineRuleCondition                                                              ("Value must be a number between 1 and 30"),
    /**
     * Takes one argument, the device id, inside "[Device Id: %s]".
     */
    UnableToHardDeleteKace                                                               ("Unable to delete KACE upload statistics info when deleting On Premises device [Device Id: %s]"),
    AuthenticationSsoSamlMessageDecodeFailed                                             ("Authentication Sso Saml -  failed to decode saml message."),
    DEPTokenExpired                                                                      ("DEP Token has already expired"),
    /**
     * Takes two arguments in order, the error code and then the common error code. For example,
     * "400" and "E1" give "...with Error code 400 and Common Error Code E1".
     */
    DEPAPIError                                                                          ("Error during call to DEP API with Error code %s and Common Error Code %s"),
    DEPProfileNameMustBeUnique                                                           ("DEP profile name must be unique"),
    DEPProfileNameMustNotBeEmpty                                                         ("DEP profile name must not be empty"),
    DEPDuplicateToken                                                                    ("DEP Token already in use"),
    DEPInvalidDEPProfileId                                                               ("Invalid DEP Profile Id"),
    DEPNoDefaultProfile                                                                  ("Cannot find the default profile"),
    /**
     * A fixed text with no placeholder, containing a double space between its sentences.
     */
    DEPNeedAcceptTerm                                                                    ("DEP Program functionality disabled by Apple.  New 'terms and conditions' need to be accepted by the DEP program administrator to re-enable the program."),
    DEPInvalidDEPToken                                                                   ("Invalid DEP Token"),
    DEPInvalidDEPDevice                                                                  ("Invalid DEP Device"),
    DeviceTenantMismatchException                                                        ("The device doesn't belong to the Tenant in session"),
    DeviceOwnerGet                                                                      ("Error getting exclusive access to device"),
    DeviceOwnerRelease                                                                  ("Error releasing exclusive access to device"),
    /**
     * The semicolon closes the constant list. Java requires the constants to come before the field
     * and constructor declarations below.
     */
    DisabledGroupToken                                                                   ("Group token is not enabled!");

    /**
     * Written only by the constructor, once per constant when the enum class is initialised. Each
     * constant's text therefore stays the same for the life of the class.
     */
    private String defaultMessage;

    /**
     * Enum constructors are implicitly private and run once for each constant listed above. Every
     * constant passes exactly one string here.
     */
    private StratusExceptionResource(String defaultMessage) {
        this.defaultMessage = defaultMessage;
    }

    /**
     * Builds the key from resourceTable() and the exact constant name. For example, NoSessionFound
     * yields "StratusException.NoSessionFound", so renaming a constant changes its key.
     */
    @Override
    public String stringKey() {
        return resourceTable() + "." + name();
    }

    /**
     * Returns the raw text with any %s placeholders still unfilled. Filling them is left to
     * whoever receives the string.
     */
    @Override
    public String defaultString() {
        return defaultMessage;
    }

    /**
     * A fixed table name that also serves as the prefix of every key built by stringKey. Changing
     * it changes all keys in this enum at once.
     */
    @Override
    public String resourceTable() {
        return "StratusException";
    }
}
