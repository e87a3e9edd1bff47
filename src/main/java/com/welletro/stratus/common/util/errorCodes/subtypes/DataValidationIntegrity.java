/*
 * Lists data-validation error subtypes, each with a numeric code and a message, and resolves
 * strings back to constants in two ways. fromString matches the code's digits, because toString
 * returns them, while fromDefaultDescription matches the message, ignoring case. Both return
 * UnknownLoginError for null. For other input that matches nothing, both return
 * OtherValidationFailure after storing the input in a per-thread slot, and codeDescription then
 * reports that stored input as OtherValidationFailure's message on the same thread.
 */
package com.welletro.stratus.common.util.errorCodes.subtypes;

import com.welletro.stratus.common.util.errorCodes.ErrorCodeSubtype;

public enum DataValidationIntegrity implements ErrorCodeSubtype{
    GroupCannotBeNull (1,"Group can not be null"),
    PasswordMinPolicy (2,"Password must be 8 characters, 1 upper case, and 1 lower case"),
    AdminLoginChanged (3,"AdminLoginChanged"),
    UserGroupEmpty (4,"User group is cannot be empty"),
    CannotAddUsersToADGroup (5,"Cannot add users to an active directory group"),
    CannotGeneratePasswordForPortalAdmin (6,"Password can not be generated for a portal administrator"),
    AtLeastOneRoleMustBeSet (7,"At least one role must be set"),
    CannotHaveGlobalAdminAndViewRole (8,"Cannot have both the Global Administrator and Global Viewer role"),
    ListOfDevicePrivilegeOnlyForGlobalViewerRole (9,"list of device privileges allowed only for global viewer role"),
    PasswordCannotBeNull (10,"Password cannot be null"),
    CannotUpdateUserManagedByAD (11, "Cannot update user fields managed by ADSync"),
    InvalidRoles (12,"Invalid roles"),
    MobileUserCannotBeRootPortalAdministrator (13, "Mobile User role cannot be set for the root portal administrator"),
    RootPortalAdminCannotBeGlobalViewer (14, "Root portal administrator cannot be a Global Viewer"),
    CannotChangePortalAdministratorRoleForLoggedInUser (15,"Cannot change the Portal Administrator role for currently logged in users."),
    URLFormatInvalid(16,"The format for the Authentication Server URL is invalid. The URL must begin with 'https://"),
    PasswordCannotBeUpdatedForPortalAdmin(17,"Password cannot be updated for a portal administrator"),
    PasswordCannotBeUpdated(18,"Password cannot be updated"),
    PasswordCannotBeNullWhenUpdating(19,"Password can not be null when updating the password"),
    UserCannotBeMovedUsingEditFeature(20,"User cannot be moved using the 'edit' feature.  Use the 'Change Group' feature"),
    RemoteAppNotSupported(21,"Remote App not supported"),

    LoginNameCannotBeNull(22,"loginName can not be null"),
    LoginAndPasswordDoesNotMatch(23,"LoginName and password does not match"),
    DataFileListQueryCannotBeNull(24,"DataFileListQuery cannot be null"),
    DataFolderListQueryCannotBeNull(25,"DataFolderListQuery cannot be null"),
    InvalidOperation(26,"Invalid operation"),
    FilesetCannotBeNull(27,"Fileset cannot be null"),
    CrossTenantErrorTheDataBelongsDifferentTennant(28,"Cross-tenant error: the data belongs different tennant"),
    TenantErrorTenantIdDoesntExistInDatabase(29,"Tenant error: tenant id doesn't exist in database"),
    TenantErrorClassNotFoundException(30,"Tenant error: ClassNotFoundException"),
    TenantErrorStratusException(31,"Tenant error: StratusException"),
    PersonDataValidationFailed(32,"Person data validation failed!"),
    LoginNameCannotContainSpaceCharacter(33,"Login name cannot contain 'space' character!"),
    LoginNameMustContain6255ValidCharacters(34,"Login name must contain 6-255 valid characters!"),
    LoginNameCannotBeEmpty(35,"Login name cannot be empty!"),
    LoginNameCannotBeSameAsPassword(36,"Login name cannot be same as password!"),
    PersonEmailSyntaxValidationFailed(37,"Person email syntax validation failed!"),
    ExchangeEmailSyntaxValidationFailed(38,"Exchange email syntax validation failed!"),
    POPEmailSyntaxValidationFailed(39,"POP email syntax validation failed!"),
    IMAPEmailSyntaxValidationFailed(40,"IMAP email syntax validation failed!"),
    PersonPhoneNumberValidationFailed(41,"Person phone number validation failed!"),
    PersonTitleInformationIsTooBig(42,"Person 'Title' information is too big!"),
    PersonUPNInformationIsTooBig(43,"Person 'UPN' information is too big!"),
    TenantErrorNoTenantIdFound(44,"Tenant error: no tenant id found"),
    PasswordMaxPolicy (45,"Password must be less than 31 characters, 1 upper case, and 1 lower case"),
    CannotHaveGlobalAdminAndGroupAdminRole (46, "Cannot have both the Global Administrator and Group Administrator role"),
    RootPortalAdminCannotBeGroupAdmin (48, "Root portal administrator cannot be a Group Administrator"),
    PersoniOSUsernameSyntaxValidationFailed (49, "Person iOS username syntax validation failed!"),

    /**
     * Declared with an empty message, so unless the thread slot holds text its codeDescription is
     * the empty string.
     */
    OtherValidationFailure(100,""),
    /**
     * Returned for null input and, from fromString, for an empty string.
     */
    UnknownLoginError (1000,"Unkown"),;
    
    /**
     * The input that a lookup method last gave OtherValidationFailure as its text, on this thread.
     */
    private static final ThreadLocal<String> FALLBACK_TEXT = new ThreadLocal<String>();
    private final String text;
    private final Integer code;

    private DataValidationIntegrity(Integer code, String text) {
        this.text = text;
        this.code = code;
    }

    // A non-empty description that matches no constant becomes the text of OtherValidationFailure.
    public static DataValidationIntegrity fromDefaultDescription(String status) {
        // The default covers null; an empty status keeps it unless the search below matches.
        DataValidationIntegrity userState = UnknownLoginError;
        if(status!=null) {
            if (status.length() > 0) {
                userState = OtherValidationFailure;
            }
            // Checks constants in declaration order and takes the first match.
            // OtherValidationFailure is compared through codeDescription, so its current thread
            // text counts. With no text stored, an empty status matches its empty message and
            // returns OtherValidationFailure, but once "foo" is stored an empty status falls
            // through to UnknownLoginError.
            for(DataValidationIntegrity aValue:DataValidationIntegrity.values()) {
                if(status.equalsIgnoreCase(aValue.codeDescription())) {
                    userState = aValue;
                    break;
                }
            }
            // This also runs when OtherValidationFailure was matched rather than defaulted, such
            // as the empty status above, which then becomes the stored text.
            if (userState == OtherValidationFailure) {
                FALLBACK_TEXT.set(status);
            }
        }
        
        return userState;
    }

    /**
     * Looks up by code: "12" gives InvalidRoles. "47" matches no constant and returns
     * OtherValidationFailure with "47" stored as its message. An empty status returns
     * UnknownLoginError because no code prints as empty.
     */
    public static DataValidationIntegrity fromString(String status) {
        DataValidationIntegrity userState = UnknownLoginError;
        if(status!=null) {
            if (status.length() > 0) {
                userState = OtherValidationFailure;
            }
            for(DataValidationIntegrity aValue:DataValidationIntegrity.values()) {
                // Code digits carry no case, so this is plain text equality; "012" does not match
                // code 12.
                if(status.equalsIgnoreCase(aValue.toString())) {
                    userState = aValue;
                    break;
                }
            }
            // Input "100" matches OtherValidationFailure's own code and is stored as well.
            if (userState == OtherValidationFailure) {
                FALLBACK_TEXT.set(status);
            }
        }
        
        return userState;
    }

    @Override
    public String toString() {
        // Returns the code digits rather than the constant name, which is what fromString compares
        // against; the name is still available from name().
        return    code.toString();
    }

    @Override
    public String codeDescription() {
        // Only OtherValidationFailure reads the thread slot; all other constants return their
        // declared message.
        if (this == OtherValidationFailure) {
            String s = FALLBACK_TEXT.get();
            if (s != null) {
                return s;
            }
        }
        return text;
    
    }

    @Override
    public Integer code() {
        return code;
    }

    @Override
    public String errorClass() {
        // Same label for every constant of this enum.
        return "InformationValidationErrorsClass";
    }
    @Override
    public String codeAsString() {
        // Yields the same digits as toString, as a separate String object.
        String theDescription = new String(this.code.toString());
        
        return theDescription;
    }
};
