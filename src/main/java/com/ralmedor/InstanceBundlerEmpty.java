/*
 * Implements InstanceBundler with empty read and write bodies, so a Parcel passed to either is
 * neither read from nor written to.
 */
package com.ralmedor;

import android.os.Parcel;

import androidx.annotation.NonNull;

public class InstanceBundlerEmpty implements InstanceBundler {
    public InstanceBundlerEmpty() {
    }

    @Override
    public void read(@NonNull Parcel parcel) {
    }

    @Override
    public void write(@NonNull Parcel parcel) {
    }
}
