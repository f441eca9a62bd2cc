package com.ralmedor.connect;

/**
 * Only exact class equality counts. A subclass of viewClass is not treated as on top.
 */
public final class FlowLifecycleUtil {

    /**
     * @param viewClass     The view model class to compare against.
     * @param viewModelA    One of the pair of the view models changed together.
     * @param viewModelB    The other of the pair of the view models changed together.
     * @param flowDirection The {@link FlowDirection} that changes the two view models.
     * @return {@code true} if {@code viewClass} is the class of {@code viewModelB}.
     * @throws IllegalArgumentException if any argument is {@code null}.
     */
    public static boolean isViewOnTop(Class viewClass,
                                      Object viewModelA,
                                      Object viewModelB,
                                      FlowDirection flowDirection) {
        boolean isParamsInvalid = viewClass == null
                || viewModelA == null
                || viewModelB == null
                || flowDirection == null;
        if (isParamsInvalid) {
            // Thrown without a message. viewModelA and flowDirection are checked here but do not
            // affect the result.
            throw new IllegalArgumentException();
        }

        return viewClass == viewModelB.getClass();
    }
}
