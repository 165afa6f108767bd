package com.melvarel.sdk;

/**
 * Types of events used internally when the SDK is sending an event to the backend server
 */
enum EventType {
    /**
     * Used internally whenever the SDK wants to update user data
     */
    SetInfo,
    /**
     * PushReceived, PushOpened, UserLogin, UserLogout and InAppOptOut carry no description here.
     */
    PushReceived,
    PushOpened,
    /**
     * Used internally whenever the user clicks an action in a pushed message
     */
    ClickButton,
    /**
     * Used internally whenever the user location is modified
     */
    ChangeLocation,
    /**
     * Used internally by this library whenever the app sends a generic event to the server
     */
    UserCustomEvent,
    /**
     * Used internally when a device is being registered to the server
     */
    UserRegistration,
    /**
     * Used internally when a device is being unregistered from the server
     */
    UserUnregistration,
    UserLogin,
    UserLogout,
    /**
     * Used internally when the user clicks an action used to cancel the message display
     */
    ClickButtonCancel,
    InAppOptOut,
    /**
     * Used internally when the user sends a media to the server
     */
    MediaEvent,
    /**
     * The region and trigger values are declared on one line but are separate constants like the
     * rest.
     */
    RegionOnEnter, RegionOnLeave, RegionIntersectionEnter, RegionIntersectionExit, TriggerExecutionRequest
}
