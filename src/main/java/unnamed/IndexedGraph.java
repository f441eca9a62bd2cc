/*
 * Gives every vertex of a JGraphT graph a dense integer index from 0 to n-1 and answers neighbor
 * and edge queries by index. Each index is translated back to its vertex before the graph is
 * asked. Indices are fixed at construction, optionally in ascending edge-count order, and kept
 * both in indexMap (vertex to index) and in vertices (index to vertex). With caching on, neighbor
 * arrays and edge tests are memoized per index and never cleared here, so later graph changes are
 * not seen.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jgrapht.DirectedGraph;
import org.jgrapht.Graph;

public class IndexedGraph {

    public Graph graph;
    public int vertexCount;
    public Map indexMap;
    public ArrayList vertices;

    /**
     * A null entry means not yet computed; the three cache arrays exist only when cacheEnabled is
     * true.
     */
    public Boolean[][] adjacencyCache;
    public int[][] outgoingCache;
    public int[][] incomingCache;

    public boolean cacheEnabled;

    /**
     * Orders vertices by ascending edge count: a vertex with 2 edges against one with 5 gives 2 -
     * 5 = -3, so the first sorts earlier.
     */
    public static class EdgeCountComparator implements Comparator {

        public Graph graph;

        public EdgeCountComparator(Graph graph) {
            this.graph = graph;
        }

        @Override
        public int compare(Object obj1, Object obj2) {
            Set edges1 = graph.edgesOf(obj1);
            Set edges2 = graph.edgesOf(obj2);
            return edges1.size() - edges2.size();
        }

    }



    public IndexedGraph(Graph graph, boolean sort, boolean cacheEnabled) {

        this.graph = graph;
        this.cacheEnabled = cacheEnabled;

        List vertices = new ArrayList(graph.vertexSet());
        if (sort) {

            // Collections.sort is stable, so vertices with equal edge counts keep their vertexSet
            // order.
            Collections.sort(vertices, new EdgeCountComparator(graph));
        }
        vertexCount = vertices.size();

        int i = 0;
        indexMap = new HashMap();

        this.vertices = new ArrayList(vertexCount);

        if (cacheEnabled) {
            outgoingCache = new int[vertexCount][];
            incomingCache = new int[vertexCount][];
            // Array.newInstance fills the matrix with null, which containsEdge treats as an
            // unknown entry.
            adjacencyCache = (Boolean[][]) Array.newInstance(Boolean.class, vertexCount, vertexCount);
        }

        for(Iterator iter = vertices.iterator(); iter.hasNext(); ) {
            Object ver = iter.next();
            indexMap.put(ver, i);
            this.vertices.add(ver);
            i++;
        }


    }

    public Object getEdge(int from, int to) {
        return graph.getEdge(getVertex(from), getVertex(to));
    }

    public int[] getEdgeEndpoints(Object edge) {
        Object source = graph.getEdgeSource(edge);
        Object target = graph.getEdgeTarget(edge);
        // Both endpoints must have been indexed at construction; a missing one makes the Integer
        // unboxing throw NullPointerException.
        return new int[]{(Integer) indexMap.get(source), (Integer) indexMap.get(target)};
    }

    public Graph getGraph() {
        return graph;
    }

    public int[] getIncomingNeighbors(int vertexIndex) {
        if (cacheEnabled && incomingCache[vertexIndex] != null) {
            return incomingCache[vertexIndex];
        }
        Object vertex = getVertex(vertexIndex);
        Set edges;
        // For undirected graphs every edge counts as incoming, so this method and
        // getOutgoingNeighbors list the same neighbors.
        if (graph instanceof DirectedGraph) {
            edges = ((DirectedGraph) graph).incomingEdgesOf(vertex);
        } else {
            edges = graph.edgesOf(vertex);
        }
        int[] incomingIndices = new int[edges.size()];


        Object source;
        Object target;
        int i = 0;
        for (Iterator iter = edges.iterator(); iter.hasNext(); i++) {
            Object edge = iter.next();
            source = graph.getEdgeSource(edge);
            target = graph.getEdgeTarget(edge);
            // Takes the endpoint opposite the queried vertex. For a self-loop the source equals
            // the vertex, so the vertex itself is listed.
            incomingIndices[i] = (Integer) indexMap.get(source.equals(vertex) ? target : source);
        }

        if (cacheEnabled) {
            // Later callers receive this same array instance, so a caller that writes into it
            // changes future results.
            incomingCache[vertexIndex] = incomingIndices;
        }
        return incomingIndices;
    }

    public int[] getOutgoingNeighbors(int vertexIndex) {
        if (cacheEnabled && outgoingCache[vertexIndex] != null) {
            return outgoingCache[vertexIndex];
        }
        Object vertex = getVertex(vertexIndex);

        Set edges;
        if (graph instanceof DirectedGraph) {
            edges = ((DirectedGraph) graph).outgoingEdgesOf(vertex);
        } else {
            edges = graph.edgesOf(vertex);
        }
        int[] outgoingIndices = new int[edges.size()];

        Object source;
        Object target;
        int i = 0;
        for (Iterator iter = edges.iterator(); iter.hasNext(); i++) {
            Object edge = iter.next();
            source = graph.getEdgeSource(edge);
            target = graph.getEdgeTarget(edge);
            outgoingIndices[i] = (Integer) indexMap.get(source.equals(vertex) ? target : source);
        }
        if (cacheEnabled) {
            outgoingCache[vertexIndex] = outgoingIndices;
        }
        return outgoingIndices;
    }

    public Object getVertex(int vertexIndex) {
        return vertices.get(vertexIndex);
    }

    public int getVertexCount() {
        return vertexCount;
    }

    public int getIndex(Object vertex) {
        return (Integer) indexMap.get(vertex);
    }

    public boolean containsEdge(int from, int to) {
        // Example with caching on: the first containsEdge(0, 1) finds null, asks the graph and
        // stores the answer. Later calls return the stored Boolean without querying the graph.
        Boolean cached = cacheEnabled ? adjacencyCache[from][to] : null;
        if (!cacheEnabled || cached == null) {
            cached = graph.containsEdge(getVertex(from), getVertex(to));
        }
        if (cacheEnabled && adjacencyCache[from][to] == null) {
            adjacencyCache[from][to] = cached;
        }
        return cached;
    }

}
