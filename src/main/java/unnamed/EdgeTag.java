package unnamed;

/**
 * Marker type of DayCalendarGraph.Edge's public constructor; callers pass null.
 */
public final class EdgeTag {
    private EdgeTag() {
    }
}
