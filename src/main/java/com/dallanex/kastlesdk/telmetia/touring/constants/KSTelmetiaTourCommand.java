package com.dallanex.kastlesdk.telmetia.touring.constants;

/**
 * This enum is used to categorize telmetia tour commands
 */
public enum KSTelmetiaTourCommand {

    // No command is active
    NONE,

    // used to send config updates
    CONFIG,

    // used to send schedule updates
    SCHEDULE,

    // used to send unlock tour commands
    TOUR;
}
