/*
 * Labels a vertex in a shortest-path search with the best distance found so far and a tolerance,
 * on top of PathElement's predecessor chain. The origin constructor starts distance at 0, and the
 * copy constructor duplicates both values. relax replaces the predecessor, edge, distance and hop
 * count only when a new distance beats the current one by more than the tolerance.
 */
package unnamed;

import org.jgrapht.Graph;

public final class GraphPathLabel
    extends PathElement
{
    //~ Instance fields --------------------------------------------------------

    public double distance = 0;
    public double tolerance;

    //~ Constructors -----------------------------------------------------------

    // Constructor for origin vertex
    public GraphPathLabel(Object vertex, double tolerance)
    {
        super(vertex);
        this.tolerance = tolerance;
    }

    public GraphPathLabel(GraphPathLabel original)
    {
        super(original);
        this.distance = original.distance;
        this.tolerance = original.tolerance;
    }

    // Constructor for non-origin vertices
    public GraphPathLabel(Graph wrappedGraph, GraphPathLabel pred, Object vertex, double distance, double tolerance)
    {
        super(wrappedGraph, pred, vertex);
        this.distance = distance;
        this.tolerance = tolerance;
    }

    //~ Methods ----------------------------------------------------------------

    public double getDistance()
    {
        return distance;
    }

    public boolean relax(
        GraphPathLabel pred,
        Object viaEdge,
        double alternateDistance)
    {
        // With distance 10 and tolerance 0.5, an alternate of 9.4 is accepted and 9.6 is rejected.
        // An equal distance never replaces the current path, even with zero tolerance.
        if (alternateDistance < (getDistance() - tolerance)) {
            previousElement = pred;
            previousEdge = viaEdge;
            distance = alternateDistance;
            // The hop count follows the new predecessor, one more than its own.
            hopCount = pred.getHopCount() + 1;
            return true;
        } else {
            return false;
        }
    }
}

// End GraphPathLabel.java
