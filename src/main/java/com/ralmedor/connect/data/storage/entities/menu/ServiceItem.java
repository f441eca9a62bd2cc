/*
 * Common id-and-name view implemented by both offers and skus.
 */
package com.ralmedor.connect.data.storage.entities.menu;

public interface ServiceItem {

    long getId();
    String getName();
    
}
