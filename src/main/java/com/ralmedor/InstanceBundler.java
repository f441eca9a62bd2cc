/*
 * Declares a pair of operations, read and write, each taking a non-null Android Parcel.
 */
package com.ralmedor;

import android.os.Parcel;

import androidx.annotation.NonNull;

public interface InstanceBundler {
    void read(@NonNull Parcel parcel);

    void write(@NonNull Parcel parcel);
}
