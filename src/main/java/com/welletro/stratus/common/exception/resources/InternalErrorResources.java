/*
 * Holds internal error messages as enum constants, each pairing a lookup key with an English
 * default template through the three StratusStringResource methods. stringKey joins the table name
 * from resourceTable, a dot and the constant's declared name, so each key is unique within the
 * enum and starts with "InternalError.". defaultString returns the raw template with any %s
 * placeholders still unfilled. The only per-constant state is the message, which the constructor
 * assigns once at class initialization and nothing here reassigns, so the three methods can be
 * called in any order.
 */
package com.welletro.stratus.common.exception.resources;

import com.welletro.stratus.common.util.resources.StratusStringResource;

/**
 * values() and ordinal() follow declaration order, but keys come from name(), so inserting a
 * constant mid-list leaves every other key unchanged.
 */
public enum InternalErrorResources implements StratusStringResource {

	/**
	 * For example, stringKey() here returns "InternalError.NoHandlerFoundForName", and
	 * defaultString() returns the template with its single %s still in place.
	 */
	NoHandlerFoundForName("No handler found for name %s"),
	NoDataClassForName("No data class found for name %s"),
	/**
	 * Two placeholders: if formatted with String.format, the first argument fills the method slot
	 * and the second the handler slot, in text order.
	 */
	NoMethodForHandler("No method %s found for handler %s"),
	CannotLoadBootstrapPropertiesFromClassPath("Can not load bootstrap.properties from class path: %s"),
	/**
	 * The template is a lone %s, so a formatted message is exactly the supplied argument.
	 */
	InternalException("%s"), 
	ErrorInUpdateExistingDevice("Error in updateExistingDevice: %s"),
	/**
	 * Templates without %s, like this one, are fixed messages that need no arguments.
	 */
	UnknownErrorConvertingConfigurationParamCatalogToServiceObject("Unknown error converting ConfigurationParamCatalog to service object"),
	NoTenantFoundMatchingTenantIdInSession("No tenant found matching tenantId in session %s"),
	ErrorConvertingDeviceTypeToServiceObject("Error converting device type to service object"),
	UnableToEncryptPassword("Unable to encrypt password"),
	UnableToCreateUserGroupServiceObjectFromEntity("Unable to create userGroup service object from entity"),
	UnableToCreateUserIntoDb("Unable to create user into db"),
	UnableToEncryptData("Unable to encrypt data"),
	UnableToGetMDMInfo("Unable to get MDM info %s"),
	UnableToGetTenantConfigByTenant("Unable to getTenantConfigByTenant: %s"),
	UnableToCreateUserGroup("Unable to create user group: %s"),
	ErrorConvertingPermissionGroupToServiceObject("Error converting PermissionGroup to service object"),
	UnableToGetPassword("Unable to get password: %s"),
	UnableToCreateCSR("Unable to create CSR: %s"),
	UnableToSignTheDataWithTheGivenPrivateKey("Unable to sign the data with the given private key: %s"),
	UnableToGetPrivateKey("Unable to get private key: %s"),
	CreateReadonlyAdminUserCanOnlyBePerformedByAdminWithValidSession("createReadonlyAdminUser can only be performed by admin with valid session"),
	CustomPermissionGroupDoesNotHaveRoleForUser("CustomPermissionGroup does not have role for user %s"),
	UnableToSearchAndroidApplications("Unable to search Android applications: %s"),
	UnableToSearchWindowsApplications("Unable to search Windows applications: %s"),
	/**
	 * This property message has no trailing space, while the next five end in one that is part of
	 * the returned string.
	 */
	NotAbleToFindStratusSystemPropertyLastCheckDeviceCheckinComplianceTime("Not able to find stratus system property: LastCheckDeviceCheckinComplianceTime"),
	NotAbleToFindStratusSystemPropertyCheckDeviceCheckinComplianceHournum("Not able to find stratus system property: CheckDeviceCheckinComplianceHournum "),
	NotAbleToFindStratusSystemPropertyLastRefreshVppInfoTime("Not able to find stratus system property: LastRefreshVppInfoTime "),
	NotAbleToFindStratusSystemPropertyRefreshVppInfoIntervalHournum("Not able to find stratus system property: RefreshVppInfoIntervalHournum "),
	NotAbleToFindStratusSystemPropertyLastDEPTokenSyncTime("Not able to find stratus system property: LastDEPTokenSyncTime "),
	NotAbleToFindStratusSystemPropertySyncDEPTokenIntervalHournum("Not able to find stratus system property: SyncDEPTokenIntervalHournum "),
	
	
	/**
	 * Two placeholders in order: the item type first, then the configuration element.
	 */
	ReferencedConfigurationItemWithTypeUnderConfigurationNotFound("Referenced configuration item with type %s under configuration elenment - %s not found"),
	
	TenantIdIs0InCurrentSession("TenantId is 0 in current session"),
	FileOrFolderNamesAreInvalid("File or folder names are invalid"),
	FolderIDIsInvalid("Folder ID is invalid"),
	TenantNotFoundMatchingIdFromCurrentSession("Tenant not found matching id from current session"),
	UnableToUpdateConfigCompliance("Unable to update config compliance: %s"),
	UnableToCreateServiceObject("Unable to create Service Object"),
	CannotFindUserGroupForID("Can not find user group for ID %s"),
	/**
	 * No %s despite naming a group, and the trailing space is kept in defaultString().
	 */
	CannotCreateSubGroupForADGroup("Can not create sub group for AD group "),
	CannotFindProfileGroupForID("Cannot find ProfileGroup for ID %s"),
	ErrorConvertingProfileGroupToServiceObject("Error converting profile group to service object"),
	/**
	 * Two arguments in text order: the user ID, then the reason.
	 */
	ErrorAddingUserExceptionToUserWithIDReason("Error adding user exception to user with ID: %s Reason: %s"),
	GroupCreationIsNotAllowedForTenantWithStarterLicense("Group creation is not allowed for Tenant with 'Starter' license!"),
	ErrorConvertingParameterGroupToServiceObject("Error converting ParameterGroup to service object"),
	ErrorConvertingDeviceActionEntityToServiceObject("Error converting DeviceActionEntity to service object"),
	InvalidImageFamily("Invalid image Family: %s"),
	InvalidPlatform("Invalid platform: %s"),
	DataFolderManagementIsNotAllowedForTenantWithStarterLicense("DataFolder management is not allowed for tenant with 'Starter' license"),
	UnableToCreateManagedDataFolder("Unable to create managed data folder: %s"),
	DataFileManagementIsNotAllowedForTenantWithStarterLicense("DataFile management is not allowed for tenant with 'Starter' license"),
	UnableToUpdateManagedDataFolder("Unable to update managed data folder: %s"),
	ErrorCreatingFolder("Error creating folder %s"),
	ErrorDeletingFolder("Error deleting folder %s"),
	ErrorDeletingFile("Error deleting file %s"),
	UnableToCreateManagedDataFolderPolicy("Unable to create managed data folder Policy: %s"),
	InvalidTenantCreationWasAttemptedWithName("Invalid Tenant creation was attempted with Name: %s"),
	ErrorGettingUsergroupApplicationPolicy("Error getting usergroup application policy: %s"),
	ServiceObjectCreationError("service object creation error %s"),
	AppManagementIsNotAllowedForTenantWithStarterLicense("App management is not allowed for tenant with 'Starter' license"),
	UnableToFindRequestedVppOrder("Unable to find requested vpp order"),
	UnableToResetPassword("Unable to reset password"),
	NotAbleToReadTheFile("Not able to read the file: %s"),
	NotAbleToWriteToTheFile("Not able to write to the file: %s"),
	UnableToUpdateInstalledApp("Unable to update installed app: %s"),
	UnableToUpdateManagedApp("Unable to update managed app: %s"),
	UnableToRequestDeviceUpdate("Unable to request device update: %s"),
	UnableToCreateDeviceCommand("Unable to create device command: %s"),
	ErrorWhileConvertingDeviceToServiceObject("Error while converting Device to service object"),
	UnableToUpdateDeviceLocationInfo("Unable to update device location info: %s"),
	UnknownErrorConvertingEventTypeToServiceObject("Unknown error converting EventType to service object"), 
	UnknownErrorConvertingDailyTenantEventToServiceObject("Unknown error converting DailyTenantEvent to service object"), 
	UnknownErrorConvertingDailyGroupEventToServiceObject("Unknown error converting DailyGroupEvent to service object"),
	UnknownErrorConvertingAlertTypeToServiceObject("Unknown error converting AlertType to service object"),
	ErrorConvertingConfigurationItemToServiceObject("Error converting ConfigurationItem to service object"),
	CannotFindJobForId("Cannot find job for Id %s"),
	CannotSuspendClosedJob("Cannot suspend job already closed"),
	/**
	 * The number 25 is literal text, and nothing in this enum ties it to a limit check, so the
	 * message must be edited by hand if that limit changes.
	 */
	ImmediatelyJobHasMoreDevicesThanAllowed("More than 25 devices found. To schedule a job select Run on selected date/time."),
	UnableToCreateADConfiguration("Unable to create AD configuration : %s"), 
	UnableToUpdateADConfiguration("Unable to update AD configuration : %s"), 
	UnableToCreateADDomain("Unable to create AD domain : %s"),
	EntityDoesntExist("Entity doesn't exist."),
	UnableToUpdateADGroup("Unable to update AD Group : %s"), 
	CreateADGroupUnableToUpdateADConfiguration("createADGroup: Unable to update AD configuration : %s"), 
	UnableToUpdateADUser("Unable to update AD User : %s"), 
	UnableToCreateADUser("Unable to create AD User : %s"), 
	UnableToGetLdapTempConfigByTenant("Unable to getLdapTempConfigByTenant: %s"),
	UnableToGetGlobalAdConnector("Unable to getGlobalAdConnector: %s"),
	UnableToCreateManagedApp("Unable to create managed app: %s"),
	ErrorInRequireAppOnDevice("Error in requireAppOnDevice(): %s"),
	NotAbleToGetDeviceAppPolicies("Not able to get device app policies: %s"),
	ErrorGettingDeviceApplicationPolicy("Error getting device application policy: %s"), 
	UnableToCompleteReleaseOfRedemptionCode("Unable to complete release of redemption code: %s"), 
	UnableToConvertDeviceEntityToServiceObjectForInstallApplication("Unable to convert device entity to service object for install application"), 
	UnableToConvertDeviceEntityToServiceObjectInRemoveApplication("Unable to convert device entity to service object in removeApplication: %s"), 
	NoTenantFoundMatchingID("No tenant found matching ID %s"), 
	UnableToCreatePCAgentFile("Unable to create PC-Agent file: %s"),
	UnableToLocateThePCAgentFileWithId("Unable to locate the PC-Agent file with Id: %s"), 
	UnableToUpdatePCAgentFile("Unable to update PC-Agent file: %s"),
	UnableToLocateThePCAgentFileWithName("Unable to locate the PC-Agent file with Name: %s"), 
	UnableToDeleteActiveTenantPCAgentFile("Unable to delete active tenant PC-Agent file: %s"),
	ErrorOccurredWhenRenamingFile("Error occurred when renaming file: %s"),
	ErrorOccurredWhenDeletingFile("Error occurred when deleting file: %s"),
	/**
	 * Fixed text ending in a space, with no placeholder for the file name.
	 */
	CouldNotReadMsiFile("Could not read msi file "), 
	CouldNotCreateFolder("Could not create folder: %s"), 
	UnableToDeletePCAgentFile("Unable to delete PC-Agent file: %s"),
	UnableToCreateOrUpdateDeviceConfigurationProfile("Unable to create or update device configuration profile: %s"), 
	DeviceInstalledProfileNotProperlyDeleted("DeviceInstalledProfile not properly deleted"), 
	UnableToConvertToServiceObject("Unable to convert to service object %s"), 
	NoTenantIdInCurrentSession("No tenantId in current session"), 
	EventCounterMessageHasEmptyEventClassName("EventCounterMessage has empty event class name: %s"), 
	/**
	 * Fixed text with a trailing space and no placeholder.
	 */
	CertificateLoadingError("Certificate loading error "),
	ErrorSavingFile("Error saving file %s"), 
	ErrorClosingFile("Error closing file %s"), 
	/**
	 * The message ends at the colon with no slot for detail.
	 */
	ErrorGettingFileContent("Error getting file content:"), 
	ErrorWritingAppFileToEnterpriseAppWithId("Error writing app file to enterprise app with Id %s"), 
	ErrorRemovingUncommittedEnterpriseAppFile("Error removing uncommited enterprise app file %s"), 
	ErrorUpdatingIconToEnterpriseAppWithId("Error updating icon to enterprise app with Id %s"), 
	/**
	 * The most generic entry: key "InternalError.Error", message just "Error".
	 */
	Error("Error"), 
	ErrorWhileConvertingDeviceCommandFromServiceObject("Error while converting DeviceCommand from service object"),
	/**
	 * Ends in a colon and space but has no placeholder.
	 */
	UnableToSetPackageInfoAppPolicy("Unable to set PackageInfoAppPolicy: "), 
	ErrorWhilePersistingRemoteConnection("Error while persisting remote connection"), 
	ErrorWhileConvertingDeviceRemoteConnectionToServiceObject("Error while converting DeviceRemoteConnection to service object"), 
	UnknownErrorWhileConvertingMongoPackageInfoToServiceObject("Unknown error while converting MongoPackageInfo to service object"), 
	ErrorConvertingDeviceToServiceObject("Error converting Device to service object"), 
	ErrorConvertingObjectToServiceObject("Error converting object to service object"), 
	ErrorConvertingUserGroupToServiceObject("Error converting UserGroup to service object"), 
	ErrorConvertingConfigElementToServiceObject("Error converting configElement to service object"), 
	ErrorInMd5HashingOfGroupToken("Error in md5 hashing of group token"), 
	ErrorWhileConvertingConfigurationItemToServiceObject("Error while converting ConfigurationItem to service object"), 
	/**
	 * The word "data" after the colon is literal text, not a placeholder.
	 */
	ErrorCreatingAnIOSDeviceData("Error creating an iOS device: data"), 
	ErrorCreatingAGroupData("Error creating a group data"), 
	ErrorCreatingAUserData("Error creating a User data"), 
	ErrorCreatingADeviceData("Error creating a device  data"), 
	ErrorConvertingConfigurationParamCatalogToServiceObject("Error converting ConfigurationParamCatalog to service object"), 
	ErrorCreatingAnAndroidDeviceData("Error creating an Android device: data"), 
	ErrorCreatingATCDeviceData("Error creating a TC device: data"), 
	ErrorWhileConvertingUserElementToServiceObject("Error while converting UserElement to service object"), 
	ErrorWhileConvertingDeviceElementToServiceObject("Error while converting DeviceElement to service object"), 
	ErrorWhileConvertingToServiceObject("Error while converting to service object"), 
	ErrorWhileConvertingDeviceTypeToServiceObject("Error while converting DeviceType to service object"), 
	ErrorWhileConvertingDeviceTypeEntityToServiceObject("Error while converting DeviceTypeEntity to service object"), 
	/**
	 * One %s for the group name, inserted mid-sentence.
	 */
	ErrorConvertingProfileGroupToServerObject("Error converting porfile group %s to server object"), 
	ErrorConvertingDeviceProfileSecurityToServiceObject("Error converting DeviceProfileSecurity to service object"), 
	ErrorConvertingUserToServiceObject("Error converting user %s to service object"), 
	ErrorWhileConvertingGroupConfigurationItemEntityToServiceObject("Error while converting GroupConfigurationItemEntity to service object"), 
	ErrorConvertingDeviceElementToServiceObject("Error converting DeviceElement to service object"), 
	ErrorWhileConvertingProfileGroupToServiceObject("Error while converting profileGroup to service object"), 
	ErrorConvertingDeviceConfigurationItemToServiceObject("Error converting DeviceConfigurationItem to service object"), 
	ErrorConvertingDeviceProfileToServiceObject("Error converting device profile to service object"), 
	ErrorWhileConvertingParameterGroupToServiceObject("Error while converting parameterGroup to service object"), 
	ErrorWhileConvertingConfigurationParamCatalogEntityToServiceObject("Error while converting ConfigurationParamCatalogEntity to service object"), 
	/**
	 * Ends with a colon but has no placeholder.
	 */
	ErrorConvertingUserConfigurationItemFromServiceObject("Error converting UserConfigurationItem from service object:"), 
	ErrorWhileConvertingConfigElementToServiceObject("Error while converting ConfigElement to service object"), 
	ErrorWhileConvertingPersonToServiceObject("Error while converting Person to service object"), 
	ErrorWhileConvertingUserGroupToServiceObject("Error while converting UserGroup to service object"), 
	ErrorConvertingGroupConfigurationItemToServiceObject("Error converting GroupConfigurationItem to service object"), 
	ErrorConvertingEntityClassToServiceObject("Error converting entity class to service object"), 
	ErrorConvertingGroupElementEntityToServiceObject("Error converting GroupElementEntity to service object"), 
	ErrorGettingTotalConfigElementCount("Error getting total config element count"), 
	ErrorPersistingEntity("Error persisting entity"), 
	IOErrorInCreatingSuperAdminTenantConfiguration("IOError in creating super admin tenant configuration"),
	ErrorPersistingObject("Error persisting object"), 
	ErrorConvertingDeviceCommandToServiceObject("Error converting DeviceCommand to service object"), 
	ErrorConvertingGroupConfigurationEventToServiceObject("Error converting GroupConfigurationEvent to service object"), 
	ErrorConvertingGroupEventToServiceObject("Error converting GroupEvent to service object"), 
	ErrorConvertingJobToServiceObject("Error converting Job to service object"), 
	ErrorWhilePersistingGroupConfigurationItemEntity("Error while persisting GroupConfigurationItemEntity"), 
	ErrorConvertingQueueEntityToServiceObject("Error converting QueueEntity to service object"), 
	ErrorConvertingJobEntityToServiceObject("Error converting JobEntity to service object"), 
	ErrorInPersistingEntityFromServiceObject("Error in persisting entity from service object"), 
	ErrorClosingInputFile("Error closing input file %s"), 
	ErrorClosingOutputFile("Error closing output file %s"), 
	ErrorWhileConvertingPersonEntityToServiceObject("Error while converting PersonEntity to service object."), 
	ErrorWritingIconToUserWithId("Error writing icon to user with Id %s."), 
	/**
	 * Two placeholders: the message type first, then the error text, followed by a literal period.
	 */
	ErrorInProcessingGroupEventCounterMessageOfTypeWithErrorMessage("Error in processing group event counter message of type: %s with error message: %s."), 
	/**
	 * From here through the key-pair entry, each %s is followed by a period, so a formatted
	 * message ends in ".".
	 */
	UnableToCreateWESAgentFile("Unable to create WES-Agent file: %s."),
	UnableToLocateTheWESAgentFileWithId("Unable to locate the WES-Agent file with Id: %s."),
	UnableToUpdateWESAgentFile("Unable to update WES-Agent file: %s."), 
	UnableToLocateTheWESAgentFileWithName("Unable to locate the WES-Agent file with Name: %s."),
	UnableToDeleteWESAgentFile("Unable to delete WES-Agent file: %s."), 
	UnableToGenerateKeyPair("Unable to generate key pair: %s."), 
	UnableToFindStratusSystemPropertyLastCheckLicenseExpirationTime("Unable to find stratus system property: LastCheckLicenseExpirationTime."), 
	/**
	 * The text speaks of JSON serialization with Jackson while the constant name says ToString;
	 * only the name feeds the key.
	 */
	ErrorWritingConfigurationItemLeanToString("Error while serializing ConfigurationItemLean object to Jackson JSON."), 
	/**
	 * The single quotes are literal and wrap whatever value fills the %s.
	 */
	ErrorWritingUncommittedAppFile("Error writing uncommitted app file '%s'."), 
	ErrorWritingUncommittedAppFileToEnterpriseApp("Error writing uncommitted app file to committed enterprise app '%s'."), 
	NoImagePolicyFoundForGroup("No image policy found for group: %s."), 
	MultipleImagePolicesFoundForGroup("There are multiple image policies found for group %s."), 
	InvalidServerName("Invalid server name: %s"),
	/**
	 * The text concerns token registration, while the key stays
	 * "InternalError.InvalidGroupRegistration" because it comes from the constant name.
	 */
	InvalidGroupRegistration("Token registration is disabled for group %s."),
	/**
	 * Square brackets around %s are literal and frame the inserted email.
	 */
	InvalidSSOEmail("Person with email [%s] not found."),
	InvalidSSO_ADFS_GUID("Did not receive valid user [%s] GUID from AD."),
	/**
	 * One argument, the user, shown inside literal brackets.
	 */
	InvalidSSO_CCM_GUID("The AD GUID for user [%s] in CCM does not match with the value returned from ADFS."),
	Missing_IDP_METADATA("No metadata found to test. Please load valid IDP Metadata."),
	/**
	 * The details argument is framed by literal brackets at the end of the message.
	 */
	Invalid_IDP_METADATA("Invalid IDP Metadata. Please correct IDP Metadata and try again. Details [%s]"),
	/**
	 * Last constant: it has no trailing comma, and the semicolon that follows ends the list, so an
	 * entry added below needs a comma added here.
	 */
	Missing_IDP_METADATA_SAVE("No metadata found to save. Please load valid IDP Metadata and try again.")
	;
	/**
	 * Template returned by defaultString(), assigned only in the constructor.
	 */
	private String defaultMessage;
	
	/**
	 * Runs once per constant during class initialization and stores the argument without checks or
	 * formatting.
	 */
	private InternalErrorResources(String defaultMessage) {
		this.defaultMessage = defaultMessage;
	}

	/**
	 * Builds the key on each call, e.g. "InternalError.UnableToCreateCSR" for UnableToCreateCSR;
	 * renaming a constant therefore changes its key.
	 */
	@Override
	public String stringKey() {
		return resourceTable() + "." + name();
	}

	@Override
	public String defaultString() {
		// Returns the unformatted template, so placeholders remain as literal %s.
		return defaultMessage;
	}

	/**
	 * One value for every constant, so all keys share the same prefix and changing it changes
	 * every key at once.
	 */
	@Override
	public String resourceTable() {
		return "InternalError";
	}

}
