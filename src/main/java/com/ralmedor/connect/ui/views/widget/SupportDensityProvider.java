package com.ralmedor.connect.ui.views.widget;

/**
 * Provider of resources based on screen density, taking into account the supported densities.
 */
public interface SupportDensityProvider {

    /**
     * Get the adjusted density based on the supported densities.
     *
     * @param density Current density for resource
     * @return Density to use for the resource.
     */
    int getSupportedDensity(int density);

    /**
     * Get the factor to apply to a resource to account for screen density and the supported density.
     *
     * @return Factor to apply to the resource.
     */
    float getScaleForSupportedDensity() throws IllegalArgumentException;
}
