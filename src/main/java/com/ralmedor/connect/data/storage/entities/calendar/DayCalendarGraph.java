/*
 * Lays out one day of calendar entries as a directed acyclic graph, so that overlapping entries
 * can share the column's width. The constructor sorts the entries and build walks them once. Each
 * entry is attached below a vertex that ends by the entry's start, gaps are bridged with empty
 * entries, and the time before the first entry and after the last is cut into gap-sized slots.
 * Each edge carries a position and a width, and attaching a child splits its parent's width and
 * rewrites the edges below it. The column getters later read the single edge leading into an
 * entry.
 */
package com.ralmedor.connect.data.storage.entities.calendar;

import android.util.Pair;

import com.ralmedor.connect.util.DateTimeHelper;
import com.ralmedor.connect.util.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jgrapht.DirectedGraph;
import org.jgrapht.Graphs;
import org.jgrapht.experimental.dag.DirectedAcyclicGraph;
import org.joda.time.DateTime;
import org.joda.time.Duration;

import unnamed.EdgeTag;

/**
 * Generates a {@link DirectedAcyclicGraph DAG} from a list of calendar entries.
 */
final class DayCalendarGraph {

    /**
     * Holds the layout of the vertex an edge leads to, as fractions of the full width: weight is
     * its width and position its offset from the right edge.
     */
    public static class Edge {
        private Float position;
        private Float weight;

        public static Float getPosition(Edge e) {
            return e.position;
        }

        public static Float getWeight(Edge e) {
            return e.weight;
        }

        public Edge(Float position, Float weight, EdgeTag tag) {
            this(position, weight);
        }

        public void setValue(Float position, Float weight) {
            this.position = position;
            this.weight = weight;
        }

        private Edge(Float position, Float weight) {
            this.position = position;
            this.weight = weight;
        }
    }

    private final DateTime endTime;
    private final Duration gapDuration;
    private final DateTime startTime;
    private final DirectedGraph<CalendarEntry, Edge> calendarGraph
            = new DirectedAcyclicGraph<>(Edge.class);
    /**
     * The vertices a new entry may attach to. fillEmptyEntries needs exactly one, and both
     * addFiller and mergeEntryGroup collapse the list to a single vertex.
     */
    private final List<CalendarEntry> parentVertices = new ArrayList<>();
    /**
     * The current last vertex of each chain, kept in the order used to find runs of neighbouring
     * leaves.
     */
    private final List<CalendarEntry> leafVertices = new ArrayList<>();
    /**
     * Entries, slots and fillers in the order they were placed; getSortedEntries exposes this
     * list.
     */
    private final List<CalendarEntry> result = new ArrayList<>();
    /**
     * Values cached on the first lookup per entry; later changes to the edge are not seen.
     */
    private final Map<CalendarEntry, Float> columnWeightCache = new HashMap<>();
    private final Map<CalendarEntry, Float> columnPositionCache = new HashMap<>();

    public DayCalendarGraph(List<CalendarEntry> entries,
                            DateTime startTime,
                            DateTime endTime,
                            int gapInMinutes) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.gapDuration = Duration.standardMinutes(gapInMinutes);

        // Sorts the caller's own list, not a copy, by CalendarEntry.compareTo; build relies on
        // receiving the entries in this order.
        Collections.sort(entries, (o1, o2) -> o1.compareTo(o2));
        build(entries);
    }

    /**
     * Hangs a slot from start to end below the single parent, with the optional filler placed
     * between them, then makes the slot the only parent so that consecutive slots form a chain.
     * The filler goes into result whatever its length, but the slot only when it lasts at least a
     * minute.
     */
    private void addFiller(DateTime start, DateTime end, CalendarEntry filler) {
        CalendarEntry fillerEntry = new CalendarEmptyEntry(start, end);
        CalendarEntry firstParent = parentVertices.get(0);

        calendarGraph.addVertex(fillerEntry);

        if (null != filler) {
            calendarGraph.addVertex(filler);
            connectVertices(fillerEntry, firstParent, filler);
            result.add(filler);
        } else {
            connectVertices(fillerEntry, firstParent);
        }

        if (fillerEntry.getFullDuration().getStandardMinutes() > 0) {
            result.add(fillerEntry);
        }

        parentVertices.clear();
        parentVertices.add(fillerEntry);
    }

    private void build(List<CalendarEntry> entries) {
        // With no entries the root sits at endTime, so the next fill covers the whole span from
        // startTime to endTime.
        DateTime rootStart = entries.size() > 0
                ? entries.get(0).getStart()
                : endTime;
        CalendarEntry root = new CalendarEmptyEntry(rootStart);
        calendarGraph.addVertex(root);
        parentVertices.add(root);

        if (startTime.isAfter(root.getStart())) {
            throw new IllegalStateException(String.format(
                    "startTime must be before root.getStart: "
                            + "startTime: %s; root start: %s; endTime: %s; entries count: %s",
                    startTime, root.getStart(), endTime, entries.size()
            ));
        }

        fillEmptyEntries(startTime, root.getStart());

        for (CalendarEntry entry : entries) {
            calendarGraph.addVertex(entry);
            List<List<CalendarEntry>> vertexGroups = getLeafVertexGroups(entry);
            List<CalendarEntry> vertices = pickGroupToAttachTo(vertexGroups);

            // Each chosen leaf replaces its parent and grandparent in parentVertices, so the entry
            // can hang below the leaf instead of beside it.
            for (CalendarEntry vertex : vertices) {
                List<CalendarEntry> parents = Graphs.predecessorListOf(calendarGraph, vertex);
                for (CalendarEntry parent : parents) {
                    parentVertices.removeAll(Graphs.predecessorListOf(calendarGraph, parent));
                }
                parentVertices.removeAll(parents);
                parentVertices.add(vertex);
            }

            // Several leaves are joined under one zero-length vertex at their latest end, which
            // becomes their only parent.
            if (vertices.size() > 1) {
                mergeEntryGroup(vertices);
            }

            CalendarEntry vertex = pickVertexToAttachTo(entry);
            updateLeafVertices(entry, vertex, vertices);

            // updateLeafVertices has just inserted entry, so a single leaf here is entry itself;
            // after the fill, the last slot becomes the parent.
            if (parentVertices.size() == 1 && leafVertices.size() == 1) {
                // Fill the gap between the single parent vertex and the single leaf vertex
                DateTime fillStart = getEndTimeWithoutProcessing(parentVertices.get(0));
                DateTime fillEnd = leafVertices.get(0).getStart();
                fillEmptyEntries(fillStart, fillEnd);
                vertex = parentVertices.get(0);
            }

            // A parent ending at 09:30 and an entry starting at 09:45 get a 09:30–09:45 filler
            // between them; an exact match is joined directly.
            if (getEndTimeWithoutProcessing(vertex).isEqual(entry.getStart())) {
                connectVertices(entry, vertex);
                result.add(entry);
            } else {
                DateTime fillerStart = getEndTimeWithoutProcessing(vertex);
                CalendarEntry filler = new CalendarEmptyEntry(fillerStart, entry.getStart());
                connectVertices(entry, vertex, filler);
                if (filler.getFullDuration().getStandardMinutes() > 0) {
                    result.add(filler);
                }
                result.add(entry);
            }
        }

        CalendarEntry lastLeafVertex = getLatestVertex(leafVertices);
        DateTime fillerStart = getEndTimeWithoutProcessing(lastLeafVertex);

        // All leaves are joined at the latest end and slots run from there to endTime; root here
        // only carries that end time.
        if (entries.size() != 0) {
            parentVertices.clear();
            root = new CalendarEmptyEntry(fillerStart);
            mergeEntryGroup(leafVertices);
            fillEmptyEntries(root.getEnd(), endTime);
        }

        parentVertices.clear();
        leafVertices.clear();
    }

    /**
     * Computes the edge for a new child of entry and respaces its existing children. A vertex with
     * no incoming edge has width 1; any other vertex has the sum of its incoming widths, placed at
     * its smallest incoming position. That width is shared among the existing children plus the
     * new one. For example, with two children, width 1 and position 0, the existing edges become
     * positions 2/3 and 1/3, and (0, 1/3) is returned.
     */
    private Pair<Float, Float> calculateWeight(CalendarEntry entry) {
        float position = 0, weight = 0;
        Set<Edge> incomingEdges = calendarGraph.incomingEdgesOf(entry);

        if (incomingEdges.size() > 0) {
            weight = 0;
        } else {
            weight = 1;
        }

        position = 1;

        for (Edge incomingEdge : incomingEdges) {
            weight += Edge.getWeight(incomingEdge);
            position = Math.min(position, Edge.getPosition(incomingEdge));
        }

        // A position left at 1, because there is no incoming edge or the smallest incoming
        // position is exactly 1, counts as 0.
        if (position == 1) {
            position = 0;
        }

        int degreeCount = calendarGraph.outDegreeOf(entry);

        weight = weight / (degreeCount + 1);

        recursivelyUpdateSuccessorEdges(entry, ((degreeCount + 1) - 1) * weight + position, weight);

        return new Pair<>(position, weight);
    }

    /**
     * The filler takes the edge from vertex, and entry hangs below the filler.
     */
    private void connectVertices(CalendarEntry entry, CalendarEntry vertex, CalendarEntry filler) {
        calendarGraph.addVertex(filler);
        connectVertices(filler, vertex);
        connectVertices(entry, filler);
    }

    private void connectVertices(CalendarEntry entry, CalendarEntry vertex) {
        Pair<Float, Float> edgeProperties = calculateWeight(vertex);
        calendarGraph.addEdge(vertex, entry, new Edge(edgeProperties.first, edgeProperties.second, null));
    }

    /**
     * Inserts <code>CalendarEmptyEntry</code>s between the given bounds, one per gap duration.
     *
     * @param start  Start time.
     * @param end    End time.
     */
    private void fillEmptyEntries(DateTime start, DateTime end) {
        boolean isFirst = true;

        Preconditions.checkArgument(!start.isAfter(end), "Start bound must be before end bound: %s %s", start, end);
        // Slots are chained under one parent, so exactly one parent is required.
        Preconditions.checkState(parentVertices.size() == 1, "Cannot fill empty entries if more than one or no parent vertex");

        // The piece from start up to cursor is attached before the first full slot. If cursor is
        // 09:15 for start 09:05 with a 15-minute gap, the piece is 09:05–09:15 and the slots
        // start at 09:15.
        DateTime cursor = DateTimeHelper.ceil(start, gapDuration);
        Duration soonestDuration = new Duration(start, cursor);
        DateTime next = cursor.plus(gapDuration);

        // With a zero gap, next equals cursor and the loop never runs.
        while (!next.isAfter(end) && next.isAfter(cursor)) {
            // Only the first slot gets the leading piece from start to cursor as its filler.
            if (isFirst) {
                addFiller(next.minus(gapDuration), next, new CalendarEmptyEntry(start, start.plus(soonestDuration)));
                isFirst = false;
            } else {
                addFiller(next.minus(gapDuration), next, null);
            }

            next = next.plus(gapDuration);
        }

        // For example, with a 15-minute gap and end just before midnight, the last slot is
        // 23:30–23:45 and next reaches midnight, so a final slot runs from 23:45 to the end of
        // startTime's day.
        if (next.isEqual(startTime.withTimeAtStartOfDay().plusDays(1))) {
            addFiller(next.minus(gapDuration), DateTimeHelper.withEndOfTheDay(startTime), null);
        }
    }

    /**
     * Follows the first successor down until it reaches a leaf, then returns that leaf's index
     * plus the successor count at that step, or -1 if no leaf is reached. A parent whose only
     * child is the leaf at index 0 gives 1.
     */
    private int findLeafVertexIndex(CalendarEntry vertex) {
        List<CalendarEntry> successors = Graphs.successorListOf(calendarGraph, vertex);
        if (successors.size() > 0) {
            CalendarEntry successor = successors.get(0);
            if (leafVertices.contains(successor)) {
                return leafVertices.indexOf(successor) + successors.size();
            }
            return findLeafVertexIndex(successor);
        }
        return -1;
    }

    /**
     * The root, with no incoming edge, and a merge vertex joining several leaves fail this check,
     * so neither has a column.
     */
    private Edge getEdgeOfEntry(CalendarEntry entry) {
        Preconditions.checkState(calendarGraph.incomingEdgesOf(entry).size() == 1, "%s has more than one or no parent vertex", entry);

        return calendarGraph.incomingEdgesOf(entry).iterator().next();
    }

    /**
     * Returns getFullEnd when any of the cleanup, finishing or processing flags is set, and getEnd
     * otherwise.
     */
    private DateTime getEndTimeWithoutProcessing(CalendarEntry entry) {
        if (entry.hasCleanupDuration() || entry.hasFinishingDuration() || entry.hasProcessingDuration()) {
            return entry.getFullEnd();
        }
        return entry.getEnd();
    }

    /**
     * Starts from a zero-length entry at startTime, so an empty list returns that placeholder;
     * ties go to the later vertex.
     */
    private CalendarEntry getLatestVertex(List<CalendarEntry> vertices) {
        CalendarEntry latestEntry = new CalendarEmptyEntry(startTime);

        for (CalendarEntry v : vertices) {
            if (!getEndTimeWithoutProcessing(v).isBefore(getEndTimeWithoutProcessing(latestEntry))) {
                latestEntry = v;
            }
        }

        return latestEntry;
    }

    /**
     * Splits leafVertices into runs of neighbouring leaves that end by entry's start; a leaf still
     * running at that time closes the current run. The last run is always appended, even when
     * empty. For an entry at 10:15 and leaves ending at 10:00, 11:00 and 09:30, the result is
     * [[first], [third]].
     */
    private List<List<CalendarEntry>> getLeafVertexGroups(CalendarEntry entry) {
        List<List<CalendarEntry>> groups = new ArrayList<>();
        List<CalendarEntry> group = new ArrayList<>();

        for (CalendarEntry vertex : leafVertices) {
            if (!entry.getStart().isBefore(getEndTimeWithoutProcessing(vertex))) {
                group.add(vertex);
            } else if (group.size() > 0) {
                List<CalendarEntry> groupClone = new ArrayList<>(group);
                groups.add(groupClone);
                group.clear();
            }
        }

        // This line either adds something to the groups, or adds an empty list
        groups.add(new ArrayList<>(group));

        return groups;
    }

    /**
     * Joins the vertices under a new zero-length vertex at their latest end, which replaces them
     * as parent. A vertex that ends earlier gets a filler up to that end, placed in result just
     * after it if the filler lasts at least a minute.
     */
    private void mergeEntryGroup(List<CalendarEntry> entries) {
        CalendarEntry latestEntry = getLatestVertex(entries);
        DateTime end = getEndTimeWithoutProcessing(latestEntry);
        CalendarEntry newParent = new CalendarEmptyEntry(end);

        calendarGraph.addVertex(newParent);

        for (CalendarEntry vertex : entries) {
            if (!getEndTimeWithoutProcessing(vertex).isEqual(end)) {
                CalendarEntry filler = new CalendarEmptyEntry(getEndTimeWithoutProcessing(vertex), end);
                int index = indexOf(vertex);
                result.remove(index);
                result.add(index, vertex);

                if (filler.getFullDuration().getStandardMinutes() > 0) {
                    result.add(index + 1, filler);
                }

                connectVertices(newParent, vertex, filler);
            } else {
                connectVertices(newParent, vertex);
            }

            parentVertices.remove(vertex);
        }

        parentVertices.add(newParent);
    }

    /**
     * The group with the largest total width wins, and >= gives ties to the later group. A single
     * group is returned as it is, even when empty.
     */
    private List<CalendarEntry> pickGroupToAttachTo(List<List<CalendarEntry>> vertexGroups) {
        List<CalendarEntry> vertices = null;

        if (vertexGroups.size() > 1) {
            float maxWeight = 0;

            for (List<CalendarEntry> group : vertexGroups) {
                float totalWeights = 0;

                for (CalendarEntry vertex : group) {
                    Pair<Float, Float> props = calculateWeight(vertex);
                    totalWeights += props.second;
                }

                if (totalWeights >= maxWeight) {
                    maxWeight = totalWeights;
                    vertices = group;
                }
            }
        } else {
            vertices = vertexGroups.get(0);
        }

        Preconditions.checkState(vertices != null, "No group to attach to");

        return vertices;
    }

    /**
     * Keeps the last parent that ends by entry's start, unless a parent without children comes
     * first, in which case that one is taken. Throws if no parent ends in time.
     */
    private CalendarEntry pickVertexToAttachTo(CalendarEntry entry) {
        CalendarEntry vertex = null;

        for (CalendarEntry p : parentVertices) {
            if (!getEndTimeWithoutProcessing(p).isAfter(entry.getStart())) {
                vertex = p;

                if (calendarGraph.outDegreeOf(p) == 0) {
                    break;
                }
            }
        }

        Preconditions.checkNotNull(vertex, "Nothing to attach to %s", entry);

        return vertex;
    }

    /**
     * Gives each successor the current position and width, passes them down its whole subtree,
     * then moves one width down for the next successor.
     */
    private void recursivelyUpdateSuccessorEdges(CalendarEntry entry, float oldPosition, float widthDistance) {
        for (CalendarEntry successor : Graphs.successorListOf(calendarGraph, entry)) {
            Edge edge = calendarGraph.getEdge(entry, successor);
            edge.setValue(oldPosition, widthDistance);
            recursivelyUpdateSuccessorEdges(successor, oldPosition, widthDistance);
            oldPosition -= widthDistance;
        }
    }

    /**
     * Entry takes the list position of the first chosen leaf. With no chosen leaves it goes where
     * findLeafVertexIndex points, or to index 0.
     */
    private void updateLeafVertices(CalendarEntry entry, CalendarEntry parent, List<CalendarEntry> vertices) {
        int index = -1;

        if (vertices.size() > 0) {
            index = leafVertices.indexOf(vertices.get(0));
        }

        leafVertices.removeAll(vertices);

        if (index == -1) {
            index = findLeafVertexIndex(parent);
            index = Math.max(0, index);
        }

        leafVertices.add(index, entry);
    }

    /**
     * Returns the x co-ordinate the column will be displayed in.
     *
     * @param entry A calendar entry.
     * @return Column X co-ordinate position.
     */
    public float getColumnPosition(CalendarEntry entry) {
        float position;

        Float cachedPosition = columnPositionCache.get(entry);
        if (null == cachedPosition) {
            position = Edge.getPosition(getEdgeOfEntry(entry));
            columnPositionCache.put(entry, position);
        } else {
            position = cachedPosition;
        }
        // Turns the right-based position into an x offset. Widths of 1/3 at positions 2/3, 1/3 and
        // 0 give x values of 0, 1/3 and 2/3.
        return 1f - (position + getColumnWeight(entry));
    }

    /**
     * Returns the relative width of the column.
     *
     * @param entry A calendar entry.
     * @return Column width.
     */
    public float getColumnWeight(CalendarEntry entry) {
        float weight;

        Float cachedWeight = columnWeightCache.get(entry);
        if (null == cachedWeight) {
            weight = Edge.getWeight(getEdgeOfEntry(entry));
            columnWeightCache.put(entry, weight);
        } else {
            weight = cachedWeight;
        }
        return weight;
    }

    public DateTime getEnd() {
        return endTime;
    }

    public List<CalendarEntry> getSortedEntries() {
        return Collections.unmodifiableList(result);
    }

    public DateTime getStart() {
        return startTime;
    }

    /**
     * Searches from the end, so the last match is returned, or -1 if there is none.
     */
    public int indexOf(CalendarEntry entry) {
        for (int i = result.size() - 1; i >= 0; i--) {
            if (result.get(i).equals(entry)) {
                return i;
            }
        }

        return -1;
    }
}
