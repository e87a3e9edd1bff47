/*
 * Pairs each object-not-found message with a key and an English default text. The constructor
 * stores the text. stringKey prefixes the constant's exact name() with resourceTable(), and
 * defaultString returns the stored text as it is. Most texts take one %s argument.
 */
package com.welletro.stratus.common.exception.resources;

import com.welletro.stratus.common.util.resources.StratusStringResource;

/**
 * Contains all the resource bundle entries for the ObjectNotFoundExceptions
 *
 */
public enum StratusObjectNotFoundExceptionResource implements StratusStringResource {
    /**
     * One placeholder at the end. For example, "admins" gives "Unable to create usergroup:
     * admins".
     */
    UnableToCreateUsergroup                 ("Unable to create usergroup: %s"),
    NoManagedAppFoundMatchingID             ("No managed app found matching ID %s"),
    NoDeviceObjectFoundForId                ("No device object found for id: %s"),
    NoManagedAppObjectFoundForId            ("No managed app object found for id: %s"),
    NoDeviceAppPolicyFoundMatchingID        ("No device app policy found matching ID %s"),
    NoGroupAppPolicyFoundMatchingID         ("No group app policy found matching ID %s"),
    NoUserObjectFoundForId                  ("No user object found for id: %s"),
    NoUserGroupFoundMatchingID              ("No user group found matching ID %s"),
    NoTenantFoundForGetTenantAppPolicy      ("No tenant found for getTenantAppPolicy"),
    ManangedAppNotFoundInUpdateGroupAppPolicy("ManangedApp not found in updateGroupAppPolicy"),
    NoDeviceFoundMatchingID                 ("No device found matching ID %s"),
    ObjectNotFoundInInstallApplication      ("Object not found in installApplication: %s"),
    /**
     * Ends with a trailing space and has no placeholder, so the text stays the same whatever
     * arguments are supplied.
     */
    NullInputDeviceObjectInRemoveApplication("Null input device object in removeApplication "),
    UnableToFindManagedAppObjectInRemoveApplication("Unable to find managed app object in removeApplication"),
    UnableToUpdateConfigCompliance          ("Unable to update config compliance: %s"),
    NoManagedDataFolderFoundMatchingID      ("No managed data folder found matching ID %s"),
    NoManagedDataFileFoundMatchingID      ("No managed data file found matching ID %s"),
    ManagedDataFolderNotFoundInUpdateDataFolderPolicy("ManagedDataFolder not found in updateDataFolderPolicy"),
    /**
     * Has no placeholder, unlike most entries in this enum.
     */
    ErrorConvertingToWyseIdToUserGroup      ("Error converting to wyseId to UserGroup"),
    ObjectNotFoundInUpdateExistingDevice    ("Object not found in updateExistingDevice: %s"),
    DeviceObjectNotFound                    ("Device object not found"),
    RequestDeviceUpdateNotAbleToFindTheNullDevice                       ("Request device update not able to find the null device"),
    RequestDeviceUpdateNotAbleToFindTheDeviceWithId                     ("Request device update not able to find the device with id: %s"),
    UnableToCreateOrUpdateDeviceConfigurationProfile                    ("Unable to create or update device configuration profile: %s"),
    FileNotFound                            ("File not found: %s"),
    ObjectNotFoundInManagedApplicationSettings                          ("Object not found in ManagedApplicationSettings: %s"),
    /**
     * The entire message is the single argument. Its own % characters are inserted literally, not
     * parsed.
     */
    Generic                                 ("%s");

    /**
     * Set only by the constructor, once per constant.
     */
    private String defaultMessage;

    private StratusObjectNotFoundExceptionResource(String defaultMessage) {
        this.defaultMessage = defaultMessage;
    }

    @Override
    public String stringKey() {
        // For example, FileNotFound yields "StratusObjectNotFoundException.FileNotFound", which
        // keeps its keys apart from the StratusException table.
        return resourceTable() + "." + name();
    }

    @Override
    public String defaultString() {
        return defaultMessage;
    }

    @Override
    public String resourceTable() {
        // The table name is the key prefix for every constant here. Changing it changes every key
        // this enum produces.
        return "StratusObjectNotFoundException";
    }
}
