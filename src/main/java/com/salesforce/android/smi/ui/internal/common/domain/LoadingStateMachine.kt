/*
 * Declares an empty singleton object that holds no state or members.
 */
package com.salesforce.android.smi.ui.internal.common.domain

internal object LoadingStateMachine
