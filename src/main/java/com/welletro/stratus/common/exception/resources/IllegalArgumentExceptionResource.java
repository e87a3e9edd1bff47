/*
 * Collects invalid-argument messages for key handling, entity scanning, authentication tokens,
 * device and tenant checks, and schedule-job validation. Each constant keeps its default English
 * text, some with %s placeholders, and stringKey combines the IllegalArgumentException table with
 * the constant name, so ScheduleJobActive becomes IllegalArgumentException.ScheduleJobActive.
 */
package com.welletro.stratus.common.exception.resources;

import com.welletro.stratus.common.util.resources.StratusStringResource;

public enum IllegalArgumentExceptionResource implements StratusStringResource {
	NotACRTRSAKey("Not a CRT RSA key."),
	FailedToScanEntityClassesGivenThePackage("Failed to scan entity classes given the package %s"),
	IllegalCode("Illegal code %s"),
	CannotLoadBootstrapPropertiesFromClassPath("Cannot load bootstrap.properties from class path: %s"),
	CollectionNameCannotBeNullOrEmpty("Collection name cannot be null or empty"),
	TheFieldForAggreationCannotBeNullOrEmpty("The field for aggreation cannot be null or empty"),
	ResolveError("Resolve error"),
	DeviceTypeNotFoundCorrespondingTo("Device type not found corresponding to %s"),
	ChildConfigElementsOfConfigElementForSummaryNeedsToBeOfTypeConfigElementForSummary("childConfigElements of ConfigElementForSummary needs to be of type ConfigElementForSummary"),
	OnlyUsernamePasswordAuthenticationTokenIsSupported("Only UsernamePasswordAuthenticationToken is supported"),
	RetrieveUserReturnedNullAViolationOfTheInterfaceContract("retrieveUser returned null - a violation of the interface contract"),
	DeviceDoesntBelongToTheSameTenant("Device doesn't belong to the same tenant"),
	/**
	 * The key comes from the constant name, so this text can change without changing
	 * IllegalArgumentException.TwoFactorOTPVerificationNotPossible.
	 */
	TwoFactorOTPVerificationNotPossible("No OTP exists in User session or invalid UserId detected."),
	/**
	 * The schedule messages down to ScheduleJobToBeProcessed state their limits only in text (90
	 * days, 1 hour, 15-minute steps, 5 minutes); nothing in this enum enforces them.
	 */
	ScheduleJobActive("The schedule job is active. Only pending job can be edited."),
	ScheduleJobTimeInPast("The schedule job start time cannot be earlier than the time in latest time zone."),
	ScheduleJobStartTimeAfterEndTime("The schedule job start time cannot occur after job end time."),
	ScheduleEndTimeTooMuchInFuture("The schedule job end time cannot be more than 90 days in future."),
	ScheduleTimeDurationNotMinimum("The duration between scheduled job start and end time must be at least 1 hour."),
	ScheduleTimeMinutesIncrementOf15("The schedule start or end minutes increment must in multiples of 15 (0,15,30,45)."),
	ScheduleDescriptionEmpty("Scheduler cannot have an empty description."),
	ScheduleTimeEmptyDaysInWeek("Please select at least one day of a week."),
	/**
	 * The single %s stands for the rejected day(s).
	 */
	ScheduleTimeInvalidDayOfWeek("Following day(s) %s are not valid for the selected date range."),
	ScheduleJobToBeProcessed("The schedule job time to run is less than 5 minutes away.")
	;
	
    /**
     * Set once by the constructor from the constant's argument and returned as is by
     * defaultString.
     */
    private String defaultMessage;
    
    IllegalArgumentExceptionResource(String defaultMessage) {
      this.defaultMessage = defaultMessage;
    }
  
    @Override
    public String stringKey() {
      return resourceTable()+"."+this.name();
    }
  
    @Override
    public String defaultString() {
      return defaultMessage;
    }
      
    @Override
    public String resourceTable() {
      // Changing this table name changes the key of every constant in this enum.
      return "IllegalArgumentException";
    }
                                                    
}
