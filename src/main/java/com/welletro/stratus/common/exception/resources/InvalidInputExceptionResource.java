/*
 * Lists the input-validation errors of the InvalidInputException table as enum constants, each
 * tied when it is built to a default English message. Some messages carry %s placeholders. Through
 * the three StratusStringResource methods, each constant gives a lookup key and its unformatted
 * text. The key is the shared table name from resourceTable() joined by a dot to the constant's
 * own name, built by stringKey(); the text comes from defaultString(). The only state is the
 * per-constant message, fixed once when the enum class initializes, and nothing here formats the
 * placeholders, so the caller must supply their arguments in order.
 */
package com.welletro.stratus.common.exception.resources;

import com.welletro.stratus.common.util.resources.StratusStringResource;

/**
 * This enum defines the different InvalidInputException instances. The valid
 * values must be the Enum constants. Each constant carries its default
 * message, some of which take format arguments.
 * 
 */
public enum InvalidInputExceptionResource implements StratusStringResource 
{
	/**
	 * The constant name doubles as the key suffix, so InvalidHostName gets the key
	 * InvalidInputException.InvalidHostName. A message with no %s placeholder, such as this one,
	 * takes no format arguments.
	 */
	InvalidHostName("Hostname can only contain letters, numbers, - or _"),
    /**
     * A message with one %s takes one argument. If the text goes to String.format with no
     * argument, a MissingFormatArgumentException is thrown; extra arguments are ignored.
     * Formatting with reboot, for example, gives Unknown device command reboot.
     */
    UnknownDeviceCommand("Unknown device command %s"),
    DeviceDoesNotBelongToAnyUserGroup("Device does not belong to any user group"),
    /**
     * This is one of three user-group lookup constants with near-identical names, alongside
     * NoUserGroupFoundMatchingId and NoUserGroupFoundMatchingID. Each has its own key and its own
     * wording, so the caller must pick the one whose text it expects.
     */
    NoUserGroupFoundMatchesID("No user group found matches ID: %s"),
    NoPersonFoundMatchingID("No person found matching ID %s"),
    NoDeviceTypeFoundMatchingID("No device type found  matching ID %s"),
    /**
     * The text has no placeholder, so neither the device ID nor the identifier the caller checked
     * shows up in the message.
     */
    NoDeviceIDOrWyseIdentifierProvided("No device ID or wyseIdentifier provided"),
    NoDeviceMatchesID("No device matches ID: %s"),
    NoEventTypeMatchesNotificationType("No event Type matches notification type: %s"),
    InvalidDeviceTypeForNameChange("Invalid device type for name change"),
    /**
     * The 64-character figure lives only in the message text; nothing in this enum measures a
     * device name.
     */
    DeviceNamemorethan64charactersForNameChange("Invalid device name - either empty, or too long (more tha 64 chars)"),
    /**
     * This differs from DeviceDoesNotHaveAOwner further down by one word in both name and text.
     * The two keys are separate, so a lookup by either key reads only its own entry.
     */
    DeviceDoesNotHaveAnOwner("Device does not have an owner"),
    CannotLoadBootstrapPropertiesFromClassPath("Cannot load bootstrap.properties from class path: %s"),
    NoInputTenantNameForTenantCreation("No input tenant name for tenant creation"),
    /**
     * The placeholder sits inside single quotes. Formatting with acme gives Tenant with the given
     * name 'acme' already exists. Please try another name.
     */
    TenantWithTheGivenNameAlreadyExistsPleaseTryAnotherName("Tenant with the given name '%s' already exists. Please try another name"),
    InvalidParentTenant("Invalid parent tenant"),
    TenantIdNotFound("Tenant id not found"),
    InvalidGroupNameReceivedForUserGroupCreation("Invalid Group name received for user group creation"),
    InvalidGroupDescriptionReceivedForUserGroupCreation("Invalid Group description received for user group creation"),
    /**
     * This has the same text as PasswordMustBeBetter, but the keys differ because they are built
     * from the constant names. Editing one message leaves the other unchanged.
     */
    PasswordMustBeAtLeast8Characters1UpperCaseAnd1LowerCase("Password must be at least 8 characters, 1 upper case, and 1 lower case"),
    InvalidGroupTokenReceived("Invalid Group token received!"),
    GroupRegistrationKeyIsTakenPleaseEnterDifferentRegistrationKey("Group Registration Key is taken. Please enter different registration key"),
    GroupWithTheNameAlreadyExists("Group with the name %s already exists."),
    InvalidUserGroupForUserCreation("Invalid user group for user creation"),
    LoginNameAlreadyExists("Login name already exists: %s"),
    UnableToCreatePlistFile("Unable to create plist file: %s"),
    NeedToCreateTenantConfigFirst("Need to create tenant config first"),
    UploadErrorCertificateDoesNotMatchGeneratedCSRFile("Upload Error. Certificate does not match generated CSR file."),
    /**
     * The inner double quotes are escaped in the literal, so the returned text shows Renew
     * Certificate in plain double quotes. The message takes no argument.
     */
    UploadErrorCertificateMustHaveTheSameID("The Bundle ID of the APNS cert you are trying to upload doesn't match to the APNS cert that has already been uploaded. If you upload a new certificate, all devices will need to be re-registered. To renew the existing certificate use the \"Renew Certificate\" button."),
    UploadErrorCertificateMustBeValidPemFile("Upload Error. Certificate must be valid .pem file."),
    InvalidKeyPleaseRetryGeneratingNewCertificate("Invalid Key.  Please retry generating new certificate."),
    CertificateException("Certificate exception"),
    InvalidCertificateFilePleaseCheckTheFileAndTryAgain("Invalid certificate file. Please check the file and try again."),
    CNValueCannotBeEmpty("CN value cannot be empty"),
    OValueCannotBeEmpty("O value cannot be empty"),
    CValueCannotBeEmpty("C value cannot be empty"),
    InvalidCertificateNotAbleToLoadCertificate("Invalid certificate, not able to load certificate - %s"),
    /**
     * This name differs from NoUserGroupFoundMatchingID only in the case of its last letter. Java
     * names are case-sensitive, so the two are distinct constants whose keys differ only in that
     * letter.
     */
    NoUserGroupFoundMatchingId("No user group found matching Id %s"),
    InvalidUserForUpdate("Invalid user for update"),
    InvalidUserGroupForUserUpdate("Invalid user group for user update"),
    UserLoginNameCannotBeEmptyWhenCreatingUser("User's loginName cannot be empty when creating user: %s"),
    UserLoginNameCannotBeEmptyWhenUpdatingUser("User's loginName can not be empty when updating user: %s"),
    InvalidUserGroupForAdminUserCreation("Invalid user group for admin user creation"),
    NoPrivilegeFoundMatchingType("No privilege found matching type: %s"),
    AdminUserNeedsAtLeastOnePermissionGroup("Admin User needs at least one permission group"),
    NoTenantFoundMatchingId("No tenant found matching Id %s"),
    /**
     * This text has no placeholder. If it is formatted with an ID argument through String.format,
     * the argument is ignored and the message reads the same every time.
     */
    NoUserGroupFoundMatchingID("No user group found matching Id"),
    /**
     * This has the same text as GroupIsNotActive further down, but the key ends in
     * TheGroupIsNotActive, so the two stay separate entries.
     */
    TheGroupIsNotActive("The group '%s' is not active."),
    GroupHasUsersDevicesAssociatedWithItSoCannotBeRemoved("Group has users/devices associated with it so can not be removed."),
    InvalidUserForUpload("Invalid user for upload"),
    InvalidTenant("Invalid tenant"),
    InvalidPerson("Invalid Person"),
    /**
     * The 1M byte limit is stated only in the text; the single placeholder takes the icon file
     * name.
     */
    IconFileExceeding1MBytesIsNotSupported("Icon file %s exceeding 1M bytes is not supported"),
    IconFileCannotBeOpened("Icon file %s cannot be opened"),
    /**
     * The literal holds a tab escape where the other file messages have a space, so the formatted
     * text has a tab between Font file and the file name.
     */
    FontFileExceeding1MBytesIsNotSupported("Font file\t%s exceeding 1M bytes is not supported"),
    FontFileCannotBeOpened("Font file %s cannot be opened"),
    TenantWithTheGivenTypeDoesNotExists("Tenant with the given type: %s does not exists"),
    TenantWithTheGivenIdDoesNotExists("Tenant with the given Id: %s does not exists"),
    SuperTenantAccountCannotBeDisabled("Super tenant account cannot be disabled!"),
    CannotDeactivateADUser("Cannot deactivate AD user."),
    CurrentLoggedInUserCannotDisableItself("Current logged in user can not disable itself"),
    RootAdminCannotBeDisabled("Root admin can not be disabled"),
    CurrentUserDoesNotHaveAccessToDisableAdmin("Current user does not have access to disable admin"),
    CurrentUserDoesNotHaveAccessToDeleteAdmin("Current user does not have access to delete admin"),
    CurrentUserDoesNotHaveAccessToUpdateAdmin("Current user does not have access to update admin"),
    CannotActivateADUser("Cannot activate AD user."),
    NotAValidAdminUser("Not a valid admin user"),
    CannotDeleteAnActiveTenant("Cannot delete an active tenant."),
    MoreThanOnePortalNotificationInTable("More than one portal notification in table."),
    /**
     * The zero in the text describes the caller's ID check. The message takes no argument, so the
     * ID itself is not echoed.
     */
    NoNotificationToUpdateIdIsSetToZero("No notification to update. Id is set to zero."),
    NeedBothHeaderAndMessageToUpdateTheNotification("Need both header and message to update the notification"),
    CouldNotCreateEntityPortalNotificationEntityFromItsServiceObject("Could not create entity PortalNotificationEntity from its service object."),
    NotificationNeedsBothHeaderAndMessageToBeActivated("Notification needs both header and message to be activated."),
    InvalidDeviceTypeForAppStore("Invalid device type for app store"),
    NoMdmFoundMatchingName("No Mdm found matching name %s"),
    NoPersonMatchesID("No person matches ID: %s"),
    ConfigurationNameCannotBeEmpty("Configuration name cannot be empty"),
    DeviceDoesNotHaveAOwner("Device does not have a owner"),
    NoMatchingUserGroupFoundForID("No matching User Group found for ID %s"),
    NoMatchingUserFoundForID("No matching User found for ID %s"),
    NoDeviceTypeFoundMatchingType("No device type found matching type %s"),
    NoMatchingDeviceFoundForID("No matching Device found for ID %s"),
    NoMatchingParameterGroupFoundForType("No matching Parameter Group found for type: %s"),
    AddingMultipleConfigurationSectionOfIsNotAllowed("Adding multiple configuration Section of %s is not allowed"),
    NoMatchingPersonFoundForID("No matching Person found for ID %s"),
    /**
     * The placeholder opens the sentence. Formatting with VPN gives VPN does not allow multiples.
     */
    DoesNotAllowMultiples("%s does not allow multiples"),
    DeviceIsNotManagedThereIsNoOwnerForTheDevice("Device is not managed, there is no owner for the device"),
    UserGroupInGroupConfigurationUpdateNotSpecified("UserGroup in GroupConfigurationUpdate not specified"),
    NoUserGroupFoundInSystemForID("No UserGroup found in system for ID %s"),
    GroupElementHasToSetParameterGroupWithValidType("GroupElement has to set ParameterGroup with valid type"),
    commitGroupConfigUpdateFromUIPostDataDoesNotHaveParameterGroupDefined("commitGroupConfigUpdateFromUI post data does not have ParameterGroup defined"),
    commitGroupConfigUpdateFromUIPostDataDoesNotHaveSeqNumberForParamGroupType("commitGroupConfigUpdateFromUI post data does not have seqNumber for paramGroup type %s"),
    InvalidEmailAddressReceived("Invalid Email-address received!"),
    DuplicateSSIDReceived("Duplicate SSID [%s] received!"),
    DuplicateVPNConnectionNameReceived("Duplicate VPN Connection Name [%s] received!"),
    UserGroupInGroupConfigurationItemNotSpecified("UserGroup in GroupConfigurationItem not specified"),
    ConfigurationParamCatalogInGroupConfigurationItemNotSpecified("ConfigurationParamCatalog in GroupConfigurationItem not specified"),
    /**
     * This has the same text as typeNotSpecifiedInConfigurationParamCatalog, whose name differs
     * only in the case of its first letter. The keys stay distinct, for example
     * InvalidInputException.TypeNotSpecifiedInConfigurationParamCatalog.
     */
    TypeNotSpecifiedInConfigurationParamCatalog("type not specified in ConfigurationParamCatalog"),
    AddDeviceSettingFromUIPostDataDoesNotHaveParameterGroupDefined("addDeviceSettingFromUI post data does not have ParameterGroup defined"),
    AddDeviceSettingFromUIPostDataDoesNotHaveSeqNumberForParamGroupType("addDeviceSettingFromUI post data does not have seqNumber for paramGroup type %s"),
    DeviceIdRequiredInDeviceConfigurationItem("DeviceId required in DeviceConfigurationItem"),
    NoDeviceFoundMatchingID("No device found matching ID: %s"),
    ParameterGroupIsRequiredInAddDeviceSetting("ParameterGroup is required in addDeviceSetting"),
    ParameterGroupNotFoundThatMatchesType("ParameterGroup not found that matches type: %s"),
    NoConfigurationParamCatalogSpecifiedInDeviceConfigurationItem("No ConfigurationParamCatalog specified in DeviceConfigurationItem"),
    NoConfigurationParamCatalogFoundMatchingID("No ConfigurationParamCatalog found matching ID: %s"),
    NoUserDefinedInUserConfigurationItem("No user defined in UserConfigurationItem"),
    NoUserFoundMatchingId("No user found matching Id %s"),
    NoDeviceDefinedInDeviceConfigurationItem("No device defined in DeviceConfigurationItem"),
    /**
     * The zero here is part of the fixed wording; the message takes no argument.
     */
    DeviceConfigurationItemIDIs0("DeviceConfigurationItem ID is 0"),
    /**
     * This name starts with a lowercase letter, and name() returns it exactly as written. The key
     * is therefore InvalidInputException.typeNotSpecifiedInConfigurationParamCatalog, and a lookup
     * must match that case.
     */
    typeNotSpecifiedInConfigurationParamCatalog("type not specified in ConfigurationParamCatalog"),
    ParameterGroupIsRequiredInAddUserSetting("ParameterGroup is required in addUserSetting"),
    AddUserSettingFromUIPostDataDoesNotHaveParameterGroupDefined("addUserSettingFromUI post data does not have ParameterGroup defined"),
    AddUserSettingFromUIPostDataDoesNotHaveSeqNumberForParamGroupType("addUserSettingFromUI post data does not have seqNumber for paramGroup type %s"),
    UserIdRequiredForAddingUserSettings("User Id required for adding user settings"),
    GroupNameCannotContainSpecialCharacters("Group name cannot contain special characters"),
    InvalidGroupDescriptionReceived("Invalid Group description received"),
    RequireNonZeroUserGroupID("Require non zero user group ID"),
    NoUserObjectFoundMatchingId("No user object found matching Id %s"),
    NoDeviceObjectFoundMatchingId("No device object found matching Id %s"),
    /**
     * The single placeholder takes the new group's name, which appears right after The new group.
     */
    TheNewGroupDoesNotAllowGroupTokenThisPreventThinClientDevicesToBeMovedToThisGroup("The new group %s does not allow group token, this prevent Thin Client devices to be moved to this group"),
    TheNewGroupTokenIsEmptyThisPreventThinClientDevicesToBeMovedToThisGroup("The new group %s token is empty, this prevent Thin Client devices to be moved to this group"),
    ProfileGroupNotFoundForType("ProfileGroup not found for type %s"),
    NoInputManagedDataFolderNameForManagedDataFolderCreation("No input managed data folder name for managed data folder creation"),
    FolderWithGivenNameAlreadyExists("Folder with given name already exists"),
    NoInputFileNameForManagedDataFileCreation("No input file name for managed data file creation"),
    FolderWithGivenIdDoesNotExists("Folder with given id does not exists"),
    FileWithGivenNameAlreadyExists("File with given name already exists"),
    NoInputFileNameForManagedDataFileUpdate("No input file name for managed data file update"),
    FileWithGivenNameNotFound("File with given name not found"),
    FolderDoesNotExist("Folder %s does not exist"),
    FileDoesNotExist("File %s does not exist"),
    FolderAlreadyExists("Folder %s already exists"),
    FileAlreadyExists("File %s already exists"),
    SessionDoesntExistToDeleteFile("Session doesn't exist to delete file"),
    DataFolderPolicyIsNullForUpdateDataFolderPolicy("dataFolder policy is null for updateDataFolderPolicy"),
    GroupIsNullForUpdateDataFolderPolicy("Group is null for updateDataFolderPolicy"),
    ManagedDataFolderObjectInDataFolderPolicyIsNullForUpdateDataFolderPolicy("managedDataFolder object in dataFolderPolicy is null for updateDataFolderPolicy"),
    FileNotFoundWithID("File not found with ID = %s"),
    DeviceTypeCannotBeNull("Device type cannot be null"),
    DeviceTypeNotFoundCorrespondingTo("Device type not found corresponding to %s"),
    /**
     * This is one of four registration messages, none with a placeholder, so the message does not
     * say which identifier value was rejected.
     */
    RegistrationErrorMacAddressCannotBeNullOrEmpty("Registration Error: MacAddress cannot be null or empty"),
    RegistrationErrorUDIDCannotBeNullOrEmpty("Registration Error: UDID cannot be null or empty"),
    RegistrationErrorUDIDAndVendorIdBothCannotBeNullOrEmpty("Registration Error: UDID and Vendor Id both cannot be null or empty"),
    RegistrationErrorUDIDAndMacAddressBothCannotBeNullOrEmpty("Registration Error: UDID and MacAddress both cannot be null or empty"),
    ManagedappObjectInAppPolicyIsNullForPublishGroupAppPolicy("Managedapp object in AppPolicy is null for PublishGroupAppPolicy"),
    NoTenantFoundMatchingTenantIDInSession("No tenant found matching tenant ID in session: %s"),
    NoJobFoundMatchingId("No job found matching Id %s"),
    NoUserFoundMatchingID("No user found matching ID: %s"),
    SessionDoesntExistToSaveProfileIcon("Session doesn't exist to save profile icon"),
    PersonIdNeededForMethodGetInstalledApps("PersonId needed for method getInstalledApps"),
    NoNotesFoundMatchingID("No notes found matching ID %s"),
    InvalidUserForTenant("Invalid user for tenant"),
    CannotDeleteRootAdmin("Cannot delete root admin."),
    CannotDeleteAnActiveUser("Cannot delete an active user."),
    WifiSecurityTypeCannotBeNull("Wifi Security type cannot be null"),
    WifiSecurityTypeNotFoundCorrespondingTo("Wifi Security type not found corresponding to %s"),
    WindowsFirewallNetworkLocationTypeCannotBeNull("Windows Firewall network location type can not be null"),
    WindowsFirewallNetworkLocationTypeNotFoundCorrespondingTo("Windows Firewall Network Location type not found corresponding to %s"),
    WindowsSecurityTypeCannotBeNull("Windows Security type cannot be null"),
    WindowsSecurityTypeNotFoundCorrespondingTo("Windows Security type not found corresponding to %s"),
    DeviceOwnerCannotBeNull("Device owner cannot be null"),
    /**
     * The embedded single quotes are ordinary characters in a Java string and need no escaping.
     * The text takes no argument.
     */
    AnOnPremisesGatewayAlreadyExistsForTheTenantPleaseUnregisterTheExistingOneBeforeRegisteringANewOne("An 'On Premises' Gateway already exists for the tenant. Please unregister the existing one before registering a new one."),
    AnADServiceAlreadyExistsForTheTenantPleaseUnregisterTheExistingOneBeforeRegisteringANewOne("An 'AD Service' already exists for the tenant. Please unregister the existing one before registering a new one."),
    NoAgentPackageFoundForDeviceType("No agent package found for device type %s"),
    DeviceIDNotSetForHeartbeat("Device ID not set for heartbeat"),
    DeviceRequiredInRemoteCommand("Device required in remoteCommand"),
    DeviceIdOrIdentifierRequiredInRemoteCommand("Device Id or Identifier required in remoteCommand"),
    NoDeviceFoundMatchingDeviceWyseIdentifier("No device found matching device wyseIdentifier %s"),
    DeviceActionCannotBeNull("Device action cannot be null"),
    RequiredMDMPermissionIsNotAvailableToPerformThisOperation("Required MDM permission is not available to perform this operation."),
    InputDeviceCannotBeNull("Input device cannot be null"),
    DeviceIdNeededForMethodGetInstalledApps("DeviceId needed for method getInstalledApps"),
    DeviceIdNeededForMethodCheckOut("DeviceId needed for method checkOut"),
    DeviceNeededForChangeDeviceOwnership("Device needed for changeDeviceOwnership"),
    DeviceNeededForCreateDeviceRemoteConnectionEvent("Device needed for createDeviceRemoteConnectionEvent"),
    DeviceNeededForGetTodaysRemoteUsers("Device needed for getTodaysRemoteUsers"),
    PersonNeededForGetTodaysRemoteUsers("Person needed for getTodaysRemoteUsers."),
    PersonNeededForGetLastWeeksRemoteUsers("Person needed for getLastWeeksRemoteUsers"),
    NoNotesFoundMatchingIndex("No notes found matching index %s"),
    ThisDeviceIsntAThinClientOrAPC("This device isn't a Thin Client or a PC: %s"),
    NoGroupFoundMatchingID("No group found matching ID %s"),
    InvalidDevice("Invalid device"),
    InputDeviceUdidCannotBeNull("Input device udid cannot be null"),
    UnableToTranslateDeviceScreenCaptureEntityToItsServiceObject("Unable to translate DeviceScreenCaptureEntity to its service object"),
    UnableToUpdateDeviceTroubleshootingOperationEntityFromService("Unable to update DeviceTroubleshootingOperationEntity from service"),
    UnableToUpdateDeviceTroubleshootingOperationFromEntity("Unable to update DeviceTroubleshootingOperation from entity"),
    NullInputFileNameForFdn("Null input file name for fdn"),
    InvalidInputDateFormat("Invalid input date format: %s"),
    /**
     * There are two placeholders, filled in order: file name, then version. For example, agent and
     * 1.2 give File agent with version 1.2 already exists.
     */
    FileWithVersionAlreadyExists("File %s with version %s already exists."),
    InvalidConfigurationItemCount("Invalid configuration item count: %s"),
    ExistingTCImageDoesntHaveADescription("Existing TC image doesn't have a description."),
    ExistingTCImageDoesntHaveAValidPlatformType("Existing TC image doesn't have a valid platform type."),
    /**
     * The first placeholder is the new image's platform type and the second is the existing one's.
     * Passing them in the other order swaps their places in the message.
     */
    NewTCImagesPlatformTypeIsNotTheSameAsExistingOne("New TC image's platform type (%s) is not the same as existing one (%s)"),
    FilenameNotFound("Filename not found"),
    ExistingTCCertificateDoesntHaveADescription("Existing TC certificate doesn't have a description."),
    ExistingTCCertificateDoesntHaveAnyContent("Existing TC certificate doesn't have any content."),
    TCCertificateDoesNotHaveUploadedOnField("Existing TC certificate doesn't have UploadedOn field."),
    CertificateAlreadyExists("Certificate %s already exists"),
    /**
     * The newline escapes put the file-list argument on its own line, followed by a blank line
     * before the closing sentence.
     */
    TheFollowingFilesCannotBeRemovedBecauseTheyAreCurrentlyAssignedInAPolicy("The following file(s) cannot be removed because they are currently assigned in a policy: \n%s\n\n Please remove them from policies and try again."),
    UploadedImageFilesPlatformIsNotSupportedYet("Uploaded image file's platform is not supported yet"),
    WallpaperAlreadyExists("Wallpaper %s already exists"),
    ExistingWallpaperImageDoesntHaveADescription("Existing Wallpaper image doesn't have a description."),
    LogoAlreadyExists("Logo %s already exists"),
    ExistingLogoImageDoesntHaveADescription("Existing Logo image doesn't have a description."),
    EULAAlreadyExists("EULA %s already exists"),
    ExistingEULATxtDoesntHaveADescription("Existing EULA txt doesn't have a description."),
    InvalidUpdateType("Invalid UpdateType"),
    InvalidVersionFormat("invalid version format"),
    NullPermissionGroupOrRole("Null permission group or role"),
    DoesNotContainRelatedNecessaryParameters("%s does not contain related necessary parameters"),
    DeviceConfigurationProfileCannotBeNull("DeviceConfigurationProfile can not be null"),
    ProfileIdentifierCannotBeEmpty("Profile Identifier cannot be empty"),
    UserConfigurationProfileCannotBeNull("UserConfigurationProfile cannot be null"),
    GroupConfigurationProfileCannotBeNull("GroupConfigurationProfile cannot be null"),
    ConfigurationProfileCannotBeNull("ConfigurationProfile cannot be null"),
    DeviceUUIDRequiredForUpdate("Device UUID is required for updating Device Information"),
    DeviceUUIDRequiredToUpdateSecurityInfo("Device UUID is required for updating Device security Information"),
    DeviceUUIDRequiredToUpdateRestrictionInformation("Device UUID is required for updating Device restriction Information"),
    DeviceUUIDRequiredToUpdateApplicationList("Device UUID is required for updating Device application list Information"),
    DeviceUUIDRequiredToUpdateManagedApplicationList("Device UUID is required for updating Device managed application list Information"),
    IdentifierNotSetToUpdateManagedApplicationList("Identifier not set for update managed application list"),
    DeviceUUIDRequiredToUpdateCertificateList("Device UUID is required for updating Device certificate list Information"),
    DeviceUUIDRequiredToUpdateProvisioningProfiles("Device UUID is required for updating Device provisioning profile Information"),
    DeviceUUIDRequiredForDeviceCheckout("Device UUID is required for Device checkout"),
    DeviceUUIDRequiredToUpdateDeviceProfile("Device UUID is required for updating Device profile Information"),
    TypeSpecifiedInConfigurationParamCatalogDoesNotMatchConfigurationParamCatalogEntityInSystem("type specified in ConfigurationParamCatalog (%s) does not match ConfigurationParamCatalogEntity in system"),
    NoGroupConfigurationItemFoundInSystemForID("No GroupConfigurationItem found in system for ID %s"),
    DeviceEntityNotFoundForDevice("DeviceEntity not found for device %s"),
    NotAbleToFindTheVPPOrderToRemove("Not able to find the VPP order to remove"),
	NoInputManagedAppNameForManagedAppCreation("No input managed app name for managed app creation"),
	DeviceFamilyNotSetForManagedAppCreation("Device family not set for managed app creation"),
	NoInputManagedAppBundleIdForManagedAppCreation("No input managed app bundleId for managed app creation"),
	NoInputManagedAppUrlForManagedEnterpriseAppCreation("No input managed app url for managed enterprise app creation"),
	ApplicationIDMustBeTheSameForUpdate("Application ID must be the same for update."),
	/**
	 * There are three placeholders, filled in order: the field name, the field name again, then
	 * the duplicated value. Name, Name and Mail give Duplicate Name. and later same Name (Mail).
	 * The text also embeds HTML line-break tags, which this enum returns as literal characters.
	 */
	AddEnterpriseAppFailedReasonDuplicate("Add Enterprise App Failed. Reason: Duplicate %s.<br/>An app with the same %s (%s) already exists in the Application Inventory.<br/>To make changes, update the existing app or remove it and retry."),
	/**
	 * This mirrors AddEnterpriseAppFailedReasonDuplicate with the same three arguments in the same
	 * order. The second placeholder runs straight into the opening parenthesis with no space, and
	 * the closing advice offers only removal.
	 */
	AddAppFailedReasonDuplicate("Add App Failed. Reason: Duplicate %s.<br/>An app with the same %s(%s) already exists in the Application Inventory.<br/>To make changes, remove it and retry."),
	SessionDoesntExistToSaveEnterpriseApp("Session doesn't exist to save enterprise app"),
	TheManagedAppDoesntExist("The managed app doesn't exist"),
	NotAllowedToRemoveApplicationGroupAppPolicyExists("Not allowed to remove application: Group app policy exists."),
	NotAllowedToRemoveApplicationDeviceAppPolicyExists("Not allowed to remove application: Device app policy exists."),
	NoInputDeviceForDeviceAppPolicyCreation("No input device for device app policy creation"),
	ManagedAppNotSetForDeviceAppPolicyCreation("Managed app not set for device app policy creation"),
	NoInputUserGroupForGroupAppPolicyCreation("No input user group for group app policy creation"),
	NoInputUserForUserAppPolicyCreation("No input user for user app policy creation"),
	ManagedAppNotSetForUserAppPolicyCreation("Managed app not set for user app policy creation"),
	/**
	 * The first placeholder is the image name and the second the policy name, so the same two
	 * arguments in that order suit this message.
	 */
	ManagedAppWesImageInUseByPolicy("WES Image [%s] is being used by policy [%s]. Please delete the policy before removing the image."),
	ManagedAppWesImageInUseByJob("WES Image [%s] is being used by scheduled job. Please wait until the scheduled job is finished before removing the image."),
	/**
	 * The second placeholder follows the sentence, so a whole extra sentence, such as an
	 * image-in-use message, can be appended through it.
	 */
	OnPremCannotBeDeleted("OnPremises [%s] could not be deleted due to one of its WES Images. %s"),
	NullUserGroupForGetGroupAppPolicy("Null user group for getGroupAppPolicy"),
	AppPolicyIsNullForUpdateGroupAppPolicy("App policy is null for updateGroupAppPolicy"),
	GroupIsNullForUpdateGroupAppPolicy("Group is null for updateGroupAppPolicy"),
	DeviceIsNullForUpdateDeviceAppPolicy("Device is null for updateDeviceAppPolicy"),
	ManangedappObjectInAppPolicyIsNullForUpdateGroupAppPolicy("Manangedapp object in AppPolicy is null for updateGroupAppPolicy"),
	GroupAppPolicyExistsForGroup("Image Policy already exists for this group. A group can be in one and only one Image Policy"),
	GroupAppPolicyInUse("Image policy [%s] is in use by a Scheduler Job which is still running. Please try again after the Scheduler Job is completed."),
	/**
	 * The five-minute window is stated only in the text; nothing in this enum measures time.
	 */
	GroupAppPolicyStartingSoon("Image policy [%s] is scheduled to start in less than 5 minutes. Please try again after the Scheduler Job is completed."),
	JobWithGroupAppPolicyAlreadyDefined("A active job with the same image policy on same devices already exists. Please wait until it is completed to add a new job for same policy."),
	/**
	 * There are two placeholders in order: the job, then the device names. The device names can be
	 * a single already-joined string.
	 */
	JobWithDeviceIdAlreadyDefined("Job [%s] with Device Name(s) [%s] is scheduled to run or already running. Please wait until its completed to add a new Job for same Policy."),
	JobScheduledToStartSoon("This Job cannot be updated because it is about to run."),
	DupNameForGroupAppPolicy("Image Policy with the same name already exists. Please enter a different name."),
	InputDataCannotBeEmptyForBlockAppOnDevice("Input data cannot be empty for blockAppOnDevice"),
	NullDeviceForGetDeviceAppPolicy("Null device for getDeviceAppPolicy"),
	DeviceTypeCannotBeNullForIsAppTypeMatch("Device type cannot be null for isAppTypeMatch()"),
	MissingInputParameterForApplyRedemptionCode("Missing input parameter for applyRedemptionCode"),
	MissingInputParameterForInstallApplication("Missing input parameter for installApplication"),
	SessionDoesntExistToSaveVppOrder("Session doesn't exist to save vpp order"),
	InvalidServerIPAndOrPasswordReceived("Invalid Server IP and/or Password received!"),
	InvalidNullInputMongoObj("Invalid null input mongo obj"),
	InvalidNullInputId("Invalid null input id"),
	FileNotValid("File not valid."),
    /**
     * The placeholder takes the current active version; the message does not include the rejected
     * version.
     */
    CannotPublishAVersionThatIsLowerThanTheCurrentActiveVersion("Cannot publish a version that is lower than the current active version: %s"),
    FileWithGivenVersionAlreadyExists("File with given version already exists: %s"),
    CouldNotLocateAnyFileWithGivenId("Could not locate any File with given Id!"),
    CannotDeletePublishedStatePCAgentFile("Cannot delete published state PC-Agent file: %s"),
    /**
     * There are six plain %s conversions with no argument index, so they are consumed strictly in
     * order. The group being deleted must be passed in positions one, two and five, the Thin
     * Client count third, and the target group fourth and sixth. Deleted group A, count 3 and
     * target B therefore need the arguments A, A, 3, B, A, B.
     */
    UnableToDeleteGroup("Unable to delete group ('%s').\nThe group ('%s') and its subgroups   have total %s Thin Clients registered and the new group ('%s') does not have group-based registration enabled. In order to delete group ('%s') please first unregister all registered Thin Clients or enable group-based registration on group ('%s')."),
    DefaultGroupCannotBeDeleted("Default policy group can not be deleted"),
    /**
     * There are five sequential placeholders. By the wording, positions one, two, four and five
     * name groups in the sentence order and position three names the parent. Each must be supplied
     * separately even when two positions repeat the same group.
     */
    GroupCannotBeDeleted("Can not delete group ('%s'). The group  ('%s') is a sub group of ('%s'). All sub groups of ('%s') group will be deleted so can not move user and devices to group ('%s')"),
    UserGroupNeededForParseOperation("UserGroup needed for operation parseCertificate"),
    UserGroupNotFound("UserGroup not found matching ID %s"),
    PasswordNeededForDecoding("Password needed for decoding pem certificate"),
    UserNeededForOperationParseCertificate("User needed for operation parseCertificate"),
    UserNotFoundMatchingID("User not found matching ID %s"),
    DeviceNeededForParseCertificate("Device needed for operation parseCertificate"),
    DeviceNotFoundMatchingId ("Device not found matching ID %s"),
    /**
     * The 64 and 128 character limits in this message and the next are stated only in their text.
     */
    SourceExceed64("Source Reference must not exceed 64 characters"),
    ChannelCannotExceed128("Channel must not exceed 128 characters"),
    UnableToDeleteGroupConfigChanged("Unable to delete group ('%s'). Configurations have changed since this page was loaded. Please refresh page and retry operation."),
    TimeTypeNotInRange("TimeType %s not in valid range"),
    DeviceIdDoesNotMatchConfigurationUpdate("DeviceId does not match in device configurationUpdate"),
    DeviceIdDoesNotMatchConfigurationItem("DeviceId does not match in device configurationItem"),
    NoDeviceFoundMatchingDeviceIDInSession("No device found matching deviceId in session %s"),
    /**
     * The name mentions only an ID, but the text asks for an id or an email address.
     */
    UserIDRequiredToUpdateUser("User id or email address is required in updateUser"),
    InvalidRole("Invalid role"),
    UserIDDoesNotMatchInConfigurationItem("UserId does not match in configuration Item"),
    /**
     * This has the same text as PasswordMustBeAtLeast8Characters1UpperCaseAnd1LowerCase under a
     * different key, InvalidInputException.PasswordMustBeBetter.
     */
    PasswordMustBeBetter("Password must be at least 8 characters, 1 upper case, and 1 lower case"),
    PasswordRequiredToUpdateUser("Password is required in updateUser"),
    RoleAdminViewCannotBeSetForRootAdmin("Role 'AdminViewOnly' cannot be set for root Admin"),
    RoleGroupAdminCannotBeSetForRootAdmin("Role 'GroupAdmin' cannot be set for root Admin"),
    NoUserToProcess("There is no user to process"),
    InvalidNewGroup("Invalid new group"),
    MissingEmailSubject("Missing e-mail subject/message"),
    /**
     * This has the same wording as TheGroupIsNotActive. Either constant formats a group name into
     * the single quotes.
     */
    GroupIsNotActive("The group '%s' is not active."),
    CannotMoveUserToADGroup("Cannot move users to an AD group"),
    CannotChangeGroupForADUser("Cannot change group for AD user."),
    ImageCannotBeNull("Image file can not be null"),
    /**
     * The size figures in this and the following file messages (30 MB, 20 MB, 100 KB, 10 KB) exist
     * only as text. Nothing in this enum enforces them.
     */
    ImageBiggerThenMaximumSupported("Image file greater than 30 MB in size is not supported"),
    WallpaperImageBiggerThenMaximumSupported("Wallpaper image file greater than 20 MB in size is not supported"),
    CertificateTooBig("Certificate file greater than 20 MB in size is not supported"),
    InvalidCertificate("Invalid Certificate file"),
    WallpaperCannotbeNull("Wallpaper file can not be null"),
    LogoCannotBeNull("Logo file can not be null"),
    LogoTooBig("Logo file greater than 100 KB in size is not supported"),
    EulaCannotBeNull("EULA file can not be null"),
    EulaToobig("EULA file greater than 10 KB in size is not supported"),
    CannotChangeRoleForLoggedInUser("Cannot change the Portal Administrator role for currently logged in users."),
    ConfigurationIdentifierCannotBeEmpty("Configuration identifier cannot be empty"),
    CannotDeletePublishedStateWESAgentFile("Cannot delete published state WES-Agent file: %s"),
    ConfigurationSecurityCannotBeEmpty("Configuration security cannot be empty"),
    InvalidCommandMessage("Invalid message for 'Send Message' Command"),
   	InvalidRingVolumeLevelMessage("Invalid ring volume level for 'Start Ringing' Command"),
    InvalidLockCommandMessage("Invalid message for 'Lock' Command"),
    InvalidLockCommandPhone("Invalid phone number for 'Lock' Command"),
    InvalidApplicationCommandMessage("Invalid package name for Application Command"),
    ExchangeSyncNotEnabled("Exchange Sync not enabled"),
    /**
     * This and the next message concern the reset passcode command and take no arguments.
     */
    ResetCommandPasscodeMandatory("You must supply a temporary passcode."),
    InvalidNumberParamResetCommandPasscode("Invalid number of parameters for reset passcode command."),
    InvalidDeviceCommandMessage("Invalid Command for the device"),
	WESWifiProfileCannotBeNull("Windows Wireless Profile can not be null!"),
	WESWifProfileToobig("Windows Wireless Profile file greater than 2 MB in size is not supported"),
	ExistingWESWifiProfileDoesntHaveADescription("Existing Windows Wireless Profile doesn't have a description."),
	WESWifiProfileAlreadyExists("Windows Wireless Profile %s already exists!"),
	InsufficientPrivilegeForUnlockAdmin("Insufficient privilege for unlock admin operation!"),
	/**
	 * The text ends with a trailing space, and defaultString() keeps it; the next message does the
	 * same.
	 */
	GroupAdminCannotCreateGroupUnderDefaultGroup("Group Admin can not create a group directly under Default policy group "),
	GroupAdminCannotUpdateDefaultGroup("Group Admin can not update Default policy group "),
	MaxGroupLevelReached("Maximum level for multi level group has been reached."),
    /**
     * The 25-device figure appears only in the wording.
     */
    ExceedsMaximumDevicesForImmediateScheduler("Exceeded total '25 Devices' limit required for immediate scheduler. Please schedule for a time in future"),
    InvalidScheduleJob("Job is invalid."),
    GroupIsNowDestinationAndCannotBeDeleted("Can not delete group '%s'. Device(s) from '%s' group will be moved to this group."),
    /**
     * The newline escape splits the message into two lines; the single placeholder takes the
     * destination group.
     */
    DestinationGroupAlreadyDeleted("Destination group (%s) has already been deleted.\nPlease refresh the browser."),
    /**
     * The semicolon closes the constant list, which Java requires before the field and constructor
     * that follow. Constants are created in declaration order, so ordinal() follows this listing.
     * Inserting a constant shifts later ordinals but leaves every stringKey() result unchanged,
     * because keys come from name().
     */
    InvalidGroupOperation("Invalid operation requested on UserGroup ('%s').");
	
	/**
	 * This holds the constant's text exactly as declared, with placeholders unformatted. It is
	 * assigned once in the constructor and not written anywhere else in the enum, so each message
	 * is fixed after class initialization.
	 */
	private String defaultMessage;
	
	/**
	 * Runs once per constant, in declaration order, when the enum class initializes. Enum
	 * constructors are implicitly private, so no other instances can be created. The argument is
	 * stored as given, and every constant above passes a non-null literal.
	 */
	InvalidInputExceptionResource(String defaultMessage)
	{
		this.defaultMessage = defaultMessage;
	}
	

    /**
     * Builds the key as the table name, a dot, then the declared identifier. For example,
     * NoDeviceMatchesID gives InvalidInputException.NoDeviceMatchesID. Because name() is final on
     * Enum and returns the identifier as written, renaming a constant changes its key, while
     * reordering constants does not.
     */
    @Override
    public String stringKey()
	{
		// The prefix comes from resourceTable() rather than a repeated literal, so the key prefix
		// and the reported table name always match. A fresh builder is made on each call and
		// nothing is cached.
		return new StringBuilder()
				.append(resourceTable())
				.append(".")
				.append(this.name())
				.toString();
	}

    /**
     * Returns the stored text without substituting anything. For NoDeviceMatchesID the result is
     * literally No device matches ID: %s, so formatting must happen in the caller.
     */
    @Override
    public String defaultString()
	{
		return defaultMessage;
	}

    /**
     * Every constant returns the same literal, and stringKey() uses it as its prefix, so changing
     * it here changes every key at once.
     */
    @Override
    public String resourceTable()
	{
		return "InvalidInputException";
	}

}
