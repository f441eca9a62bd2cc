/*
 * Runs a name search against the API, scoped to the venue of the current session.
 */
package com.ralmedor.connect.data.repository;

import com.ralmedor.connect.data.api.ConnectApi;
import com.ralmedor.connect.data.storage.entities.Session;
import com.ralmedor.connect.data.storage.entities.response.SearchResponse;

import rx.Observable;

public class SearchRepository {
  public final ConnectApi api;
  public final SessionRepository sessionRepository;

  public SearchRepository(ConnectApi connectApi, SessionRepository sessionRepository) {
    this.api = connectApi;
    this.sessionRepository = sessionRepository;
  }

  public Observable<SearchResponse> searchAll(String name) {
    // The venue id is read when searchAll is called, not when the returned Observable is
    // subscribed, so a venue change in between is not picked up.
    Session session = sessionRepository.getSession();
    return api.search(session.getVenueId(), name);
  }
}
