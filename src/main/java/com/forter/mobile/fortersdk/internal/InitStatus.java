/*
 * Three outcomes of an initialization attempt: success, failure, or an event queued.
 */
package com.forter.mobile.fortersdk.internal;

public enum InitStatus {
    INIT_SUCCESS,
    INIT_FAILURE,
    EVENT_QUEUED
}
