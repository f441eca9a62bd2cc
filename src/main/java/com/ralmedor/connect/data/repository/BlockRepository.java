/*
 * Creates, updates and deletes calendar blocks through the API, then refetches whole
 * Monday-to-Sunday weeks of calendar data around the change. When a change repeats or reaches into
 * the future, it also clears cached calendar_metadata rows or local block rows. Each public
 * operation reads the current session once and chains remote call, optional local cleanup, and
 * week-range fetch. Block loads read from the shared BriteDatabase through DbReader.
 */
package com.ralmedor.connect.data.repository;

import androidx.core.util.Pair;

import com.squareup.sqlbrite.BriteDatabase;
import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.data.storage.DbReader;
import com.ralmedor.connect.data.storage.DbWriter;
import com.ralmedor.connect.data.storage.entities.Block;
import com.ralmedor.connect.data.storage.entities.RecurrenceType;
import com.ralmedor.connect.data.storage.entities.Session;
import com.ralmedor.connect.data.storage.entities.internal.BlockDraft;
import com.ralmedor.connect.data.storage.entities.request.BlockRequest;
import com.ralmedor.connect.util.rx.VoidObservable;

import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;

import rx.Observable;

/**
 * Data Layer of blocks
 */
public class BlockRepository {
    public final BriteDatabase database;
    public final CalendarRepository calendarRepository;
    public final ConnectApi api;
    public final SessionRepository sessionRepository;

    public BlockRepository(
            ConnectApi api,
            CalendarRepository calendarRepository,
            SessionRepository sessionRepository,
            BriteDatabase database
    ) {
        this.api = api;
        this.calendarRepository = calendarRepository;
        this.sessionRepository = sessionRepository;
        this.database = database;
    }

    public Observable<Void> create(BlockDraft draft) {
        return create(Collections.singletonList(draft));
    }

    public Observable<Void> create(List<BlockDraft> blocks) {
        // The guard is needed because getDraftSpan throws on an empty list; with it, no request is
        // sent and the caller gets VoidObservable.create().
        if (blocks.size() == 0) {
            // early finish
            return VoidObservable.create();
        }
        // The span is computed up front from the drafts, so the refetch covers every created block
        // even though the create calls return no data.
        final Pair<DateTime, DateTime> blocksSpan = getDraftSpan(blocks);

        final Session session = sessionRepository.getSession();
        // One create request is sent per draft, and toList waits for all of them before metadata
        // cleanup and the week refetch run.
        return Observable.from(blocks)
                .map(BlockRequest::forCreation)
                .flatMap(request -> createBlockRemote(session, request))
                .toList()
                .flatMap(createBlocks -> deleteMetadataIfRepeating(blocks, session, createBlocks))
                .flatMap(unused -> fetchRangeAfterCreate(blocksSpan, unused));
    }

    public Observable<Void> update(BlockDraft draft, boolean updateFuture) {
        // After the update, metadata is cleared only when future occurrences change. The week
        // refetch always reads the original block's start and end, so the draft must carry an
        // original block or get() throws.
        final BlockRequest request = BlockRequest.forUpdate(draft, updateFuture);
        final Session session = sessionRepository.getSession();
        return
                api.updateBlock(session.getVenueId(), draft.getId(), request)
                        .flatMap(ignored -> deleteMetadataAfterUpdate(updateFuture, draft, session, ignored))
                        .flatMap(ignored -> fetchRangeAfterUpdate(draft, ignored));
    }

    public Observable<Void> delete(
            BlockDraft draft,
            DateTime start,
            boolean updateFuture
    ) {
        final Session session = sessionRepository.getSession();
        // Code F deletes this and future occurrences and D this one alone. The date is the draft's
        // start formatted as yyyy-MM-dd.
        return api.deleteBlock(
                session.getVenueId(),
                draft.getId(),
                updateFuture ? BlockRequest.UpdateTypeCode.F : BlockRequest.UpdateTypeCode.D,
                draft.getStartDate().toString("yyyy-MM-dd")
        )
                .flatMap(ignored -> deleteOriginalBlockIfNeeded(updateFuture, draft, start, ignored))
                .flatMap(ignored -> fetchRangeAfterDelete(draft, ignored));
    }

    public Observable<Block> load(String blockId) {
        return Observable.fromCallable(() -> loadLocalBlock(blockId));
    }

    /**
     * Returns the earliest start and latest end across all drafts. For blocks Monday 9:00-10:00
     * and Wednesday 14:00-18:00 it yields Monday 9:00 to Wednesday 18:00. Null or empty input
     * throws.
     */
    public final Pair<DateTime, DateTime> getDraftSpan(List<BlockDraft> blockDrafts) {
        if (blockDrafts == null || blockDrafts.isEmpty()) {
            throw new IllegalStateException("BlockDrafts must be not null or empty");
        }

        DateTime earliest = blockDrafts.get(0).getStartDate();
        DateTime latest = blockDrafts.get(0).getEndDate();
        for (BlockDraft d : blockDrafts) {
            DateTime start = d.getStartDate();
            DateTime end = d.getEndDate();
            if (start.isBefore(earliest)) {
                earliest = start;
            }
            if (end.isAfter(latest)) {
                latest = end;
            }
        }
        return new Pair<>(earliest, latest);
    }

    /**
     * Returns null so it can back the Void fromCallable in deleteLocalBlocksAsync.
     */
    private Void deleteLocalBlocks(
            Block origin,
            DateTime start
    ) {
        Session session = sessionRepository.getSession();
        new DbWriter(database).deleteBlocks(origin, start, session.getVenueId());
        return null;
    }

    private Void deleteCalendarMetadata(
            DateTime start,
            long venueId
    ) {
        // Removes this venue's metadata rows whose date is strictly greater than the start day's
        // midnight in epoch millis; both bind arguments are passed as strings.
        database.delete(
                "calendar_metadata",
                "meta_venue_id = ?" + "AND meta_date > ?",
                String.valueOf(venueId),
                String.valueOf(start.withTimeAtStartOfDay().getMillis())
        );
        return null;
    }

    private Block loadLocalBlock(String blockId) {
        final Session session = sessionRepository.getSession();

        return new DbReader(database)
                .loadBlock(
                        blockId,
                        session.getVenueId(),
                        session.getEmployeeManager()
                );
    }

    public final Observable fetchWeekRange(DateTime start, DateTime end) {
        // Joda numbers Monday 1 to Sunday 7, so a Wednesday (3) start moves back 2 days to Monday
        // and a Friday (5) end moves forward 2 days to Sunday. Time of day is kept.
        DateTime startDate = start.minusDays(start.getDayOfWeek() - 1); // monday is first day of week
        DateTime endDate = end.plusDays(DateTimeConstants.DAYS_PER_WEEK - end.getDayOfWeek());
        return calendarRepository.fetch(startDate, endDate);
    }

    private Observable<Void> createBlockRemote(
            Session session,
            BlockRequest request
    ) {
        return api.createBlock(session.getVenueId(), request);
    }

    private Observable<Void> deleteMetadataIfRepeating(
            List<BlockDraft> blockDrafts,
            Session session,
            List<Void> createBlocks
    ) {
        // Only the first draft's repeat frequency and start date decide whether cached metadata is
        // cleared; single-day batches skip the database write.
        return blockDrafts.get(0).getRepeatFrequency() != RecurrenceType.SINGLE_DAY ? deleteCalendarMetadataAsync(blockDrafts.get(0).getStartDate(), session.getVenueId()) : VoidObservable.create();
    }

    private Observable fetchRangeAfterCreate(
            Pair<DateTime, DateTime> blocksSpan,
            Void unused
    ) {
        return fetchWeekRange(blocksSpan.first, blocksSpan.second);
    }

    private Observable<Void> deleteOriginalBlockIfNeeded(
            boolean updateFuture,
            BlockDraft draft,
            DateTime start,
            Void ignored
    ) {
        // Local rows are removed only for a future-reaching delete with a known original block,
        // starting from the given start; otherwise nothing is deleted locally.
        return (updateFuture && draft.getOriginalBlock().isPresent()) ? deleteLocalBlocksAsync(draft.getOriginalBlock().get(), start) : VoidObservable.create();
    }

    private Observable fetchRangeAfterDelete(
            BlockDraft draft,
            Void ignored
    ) {
        // The refetch covers the weeks spanning the deleted draft's own start and end.
        return fetchWeekRange(draft.getStartDate(), draft.getEndDate());
    }

    public final Observable<Void> deleteLocalBlocksAsync(
            Block origin,
            DateTime start
    ) {
        return Observable.fromCallable(() -> deleteLocalBlocks(origin, start));
    }

    public final Observable<Void> deleteCalendarMetadataAsync(
            DateTime start,
            long venueId
    ) {
        return Observable.fromCallable(() -> deleteCalendarMetadata(start, venueId));
    }

    private Observable<Void> deleteMetadataAfterUpdate(
            boolean updateFuture,
            BlockDraft draft,
            Session session,
            Void ignored
    ) {
        // For a future-reaching update, metadata is cleared from the original block's start, which
        // needs the original block to be present.
        return updateFuture ? deleteCalendarMetadataAsync(draft.getOriginalBlock().get().getStart(), session.getVenueId()) : VoidObservable.create();
    }

    private Observable fetchRangeAfterUpdate(
            BlockDraft draft,
            Void ignored
    ) {
        return fetchWeekRange(draft.getOriginalBlock().get().getStart(), draft.getOriginalBlock().get().getEnd());
    }
}
