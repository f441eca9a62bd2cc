/*
 * Mutable holder for one state of a paged review list: the loaded reviews, venue statistics,
 * current page, whether loading has finished, the total review count and the selected position.
 * The venue statistics start as an empty object, so their getter is not null until set otherwise,
 * while the review list stays null until setReviewList is called.
 */
package com.ralmedor.connect.data.storage.entities.internal;

import com.ralmedor.connect.data.storage.entities.reviews.Review;
import com.ralmedor.connect.data.storage.entities.reviews.VenueStatistics;

import java.util.List;

public class ReviewsResult {

  private List<Review> reviewList;
  private VenueStatistics venueStatistics;
  private int currentPage;
  private boolean doneLoading;
  private int totalReviewCount;
  private int selectedReviewPosition;

  //region Constructors
  public ReviewsResult() {
    this.venueStatistics = new VenueStatistics();
  }
  //endregion Constructors

  //region Accessors
  public int getCurrentPage() {
    return currentPage;
  }

  public List<Review> getReviewList() {
    return reviewList;
  }

  public int getSelectedReviewPosition() {
    return selectedReviewPosition;
  }

  public int getTotalReviewCount() {
    return totalReviewCount;
  }

  public VenueStatistics getVenueStatistics() {
    return venueStatistics;
  }

  public boolean isDoneLoading() {
    return doneLoading;
  }
  //endregion Accessors

  //region Mutators
  public void setCurrentPage(int currentPage) {
    this.currentPage = currentPage;
  }

  public void setDoneLoading(boolean doneLoading) {
    this.doneLoading = doneLoading;
  }

  public void setReviewList(List<Review> reviewList) {
    this.reviewList = reviewList;
  }

  public void setSelectedReviewPosition(int selectedReviewPosition) {
    this.selectedReviewPosition = selectedReviewPosition;
  }

  public void setTotalReviewCount(int totalReviewCount) {
    this.totalReviewCount = totalReviewCount;
  }

  public void setVenueStatistics(VenueStatistics venueStatistics) {
    this.venueStatistics = venueStatistics;
  }
  //endregion Mutators
}
