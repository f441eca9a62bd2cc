/*
 * Keeps recent treatment ids per employee in SharedPreferences. The key is the employee id as a
 * string, and the value is Gson JSON of a map whose one entry runs from that id to a newest-first
 * list. store reads the current map, prepends the new id and writes the map back. The readers
 * parse the same string and fall back to empty collections when nothing is stored.
 */
package com.ralmedor.connect.data.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;

public class RecentServicesRepositoryImpl implements RecentServicesRepository
{
	public final SharedPreferences preferences;
	public final Gson gson;

	public RecentServicesRepositoryImpl(final SharedPreferences preferences,
										final Gson gson)
	{
		this.preferences = preferences;
		this.gson = gson;
	}

	private Observable<Set<Long>> observeRecentServiceIds(final long orgScheduleId)
	{
		return Observable.just(recentServiceIds(orgScheduleId));
	}

	@Override
	public Map<Long, List<Long>> employeeIdWithAssociatedRecentServiceIdMap(final long employeeId)
	{
		// With no stored value, the default string is parsed; the null result this gives is mapped
		// to an empty map below.
		final Map<Long, List<Long>> recentServiceIds = gson.fromJson(
			preferences.getString(String.valueOf(employeeId), ""),
			new TypeToken<Map<Long, List<Long>>>()
			{
			}.getType());

		if (null == recentServiceIds)
		{
			// Collections.emptyMap() is a shared instance, and store relies on that identity to
			// tell that nothing is stored.
			return Collections.emptyMap();
		}
		else
		{
			return recentServiceIds;
		}
	}

	@Override
	public Set<Long> recentServiceIds(final long employeeId)
	{
		final Map<Long, List<Long>> employeeIdWithAssociatedRecentServiceIdMap = employeeIdWithAssociatedRecentServiceIdMap(
			employeeId);
		if (employeeIdWithAssociatedRecentServiceIdMap.containsKey(employeeId))
		{
			// Copying into a HashSet drops the newest-first order kept in the stored list.
			return new HashSet<>(employeeIdWithAssociatedRecentServiceIdMap.get(employeeId));
		}
		else
		{
			return Collections.emptySet();
		}
	}

	@Override
	public Observable<Set<Long>> recentServiceIdsAsObservable(long employeeId)
	{
		// defer re-reads preferences on each subscription, not once when this method is called.
		return Observable.defer(() -> observeRecentServiceIds(employeeId));
	}

	@Override
	public void store(long employeeId, long treatmentId)
	{
		final SharedPreferences.Editor edit = preferences.edit();

		// Reference comparison works because the reader returns the shared emptyMap instance
		// whenever nothing is stored.
		if (Collections.<Long, List<Long>>emptyMap() != employeeIdWithAssociatedRecentServiceIdMap(employeeId)) {
			final Map<Long, List<Long>> employeeIdWithAssociatedRecentServiceIdMap = employeeIdWithAssociatedRecentServiceIdMap(employeeId);
			final List<Long> longs = employeeIdWithAssociatedRecentServiceIdMap.get(employeeId);
			// New ids go to index 0. An id already in the list stays where it is, so using it
			// again does not move it to the front.
			if (!employeeIdWithAssociatedRecentServiceIdMap.get(employeeId).contains(treatmentId)) {
				longs.add(0, treatmentId);
			}
			employeeIdWithAssociatedRecentServiceIdMap.put(employeeId, longs);
			final String json = gson.toJson(employeeIdWithAssociatedRecentServiceIdMap);
			edit.putString(String.valueOf(employeeId), json);
		} else {
			final Map<Long, List<Long>> employeeIdWithAssociatedRecentServiceIdMap = new HashMap<>();
			// Arrays.asList is fixed-size, but this list is only serialized; later reads get a new
			// list that Gson builds from the JSON.
			employeeIdWithAssociatedRecentServiceIdMap.put(employeeId, Arrays.asList(treatmentId));
			final String json = gson.toJson(employeeIdWithAssociatedRecentServiceIdMap);
			edit.putString(String.valueOf(employeeId), json);
		}

		// apply() updates the in-memory preferences at once and writes to disk asynchronously.
		edit.apply();
	}
}
