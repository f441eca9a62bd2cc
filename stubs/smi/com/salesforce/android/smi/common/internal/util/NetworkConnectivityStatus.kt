// Stand-in for the messaging SDK's NetworkConnectivityStatus.
package com.salesforce.android.smi.common.internal.util

enum class NetworkConnectivityStatus { Connected, Offline, Unknown }
