/*
 * Lists the store message names, each paired with the string sent as its event name.
 */
package com.ralmedor.connect.ui.util.store

enum class StoreMessageName(val eventName: String) {
    UPDATE_CART_ITEM_COUNT("updateCartItemCount"),
    GET_CART_ITEM_COUNT("getCartItemCount"),
    GET_DELEGATE_DATA("getDelegateData"),
    NAVIGATE("navigate"),
    OPEN_CART("openCart"),
    MOUNT("mount"),
    UNMOUNT("unmount"),
}
