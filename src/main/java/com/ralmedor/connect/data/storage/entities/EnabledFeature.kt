/*
 * Names the feature flags that can be enabled; Gson reads each one from its SerializedName string,
 * which differs from the constant name.
 */
package com.ralmedor.connect.data.storage.entities

import com.google.gson.annotations.SerializedName

enum class EnabledFeature {
    @SerializedName("pos-de-tss")
    POS_DE_TSS,

    @SerializedName("mobile-communications-tab")
    MOBILE_COMMUNICATIONS_TAB,

    @SerializedName("CD-604-connect-enable-phone-number-references")
    PHONE_CALL_ENABLED,

    @SerializedName("CD-823-salesforce-bot")
    SALESFORCE_BOT,

    @SerializedName("Store-on-Connect")
    ZENRITO_STORE_ENABLED
}
