/*
 * Declares per-employee storage of recently used treatment ids: store records one id, and the
 * other methods read the ids back as a map, a set or an Observable.
 */
package com.ralmedor.connect.data.repository;

import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;

public interface RecentServicesRepository {

    void store(long employeeId , long treatmentId);

    Map<Long , List<Long>>  employeeIdWithAssociatedRecentServiceIdMap(long employeeId);

    Set<Long> recentServiceIds(long employeeId);

    Observable<Set<Long>> recentServiceIdsAsObservable(long employeeId);

}
