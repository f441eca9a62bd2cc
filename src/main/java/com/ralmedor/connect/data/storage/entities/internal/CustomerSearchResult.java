/*
 * Keeps the state of a customer search: the query text, the customers found so far, whether
 * loading has finished and the current page number. Fresh instances start on page 1 with an empty
 * list and loading marked done. The result list is never null, because both the setter and the
 * Parcel constructor supply an empty list in its place. The state is passed between Android
 * components as a Parcelable, with the query, page, list and loading flag written in that order.
 */
package com.ralmedor.connect.data.storage.entities.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralmedor.connect.data.storage.entities.customer.Customer;

import java.util.ArrayList;
import java.util.List;

public class CustomerSearchResult implements Parcelable {
    private String query;
    /**
     * The list is returned as is by getResultList, so changes a caller makes to it are visible
     * here.
     */
    private List<Customer> clientResultList = new ArrayList<>();
    private boolean doneLoading = true;
    private int currentPage = 1;

    public CustomerSearchResult() {
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public String getQuery() {
        return query;
    }

    public List<Customer> getResultList() {
        return clientResultList;
    }

    public boolean isDoneLoading() {
        return doneLoading;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setDoneLoading(boolean doneLoading) {
        this.doneLoading = doneLoading;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * A null result is replaced by an empty list so callers can iterate the result without a null
     * check.
     */
    public void setResultList(List<Customer> result) {
        if (result == null) {
            result = new ArrayList<>();
        }
        this.clientResultList = result;
    }

    @Override
    public String toString() {
        return "CustomerSearchResult{" +
                "query='" + query + '\'' +
                ", clientResultList=" + clientResultList +
                ", doneLoading=" + doneLoading +
                ", currentPage=" + currentPage +
                '}';
    }

    /**
     * Parcelable
     */
    private CustomerSearchResult(Parcel in) {
        // Reads in the same order writeToParcel writes; the list is created first because readList
        // fills an existing list.
        this.query = in.readString();
        this.currentPage = in.readInt();
        this.clientResultList = new ArrayList<>();
        in.readList(this.clientResultList, getClass().getClassLoader());
        this.doneLoading = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.query);
        dest.writeInt(this.currentPage);
        dest.writeList(this.clientResultList);
        // Stored as 1 or 0 and read back by comparing with 1.
        dest.writeInt(this.doneLoading ? 1 : 0);
    }

    public static final Parcelable.Creator<CustomerSearchResult> CREATOR = new Parcelable.Creator<CustomerSearchResult>() {
        @Override
        public CustomerSearchResult createFromParcel(Parcel source) {
            return new CustomerSearchResult(source);
        }

        @Override
        public CustomerSearchResult[] newArray(int size) {
            return new CustomerSearchResult[size];
        }
    };
}
