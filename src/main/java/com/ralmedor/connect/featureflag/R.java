package com.ralmedor.connect.featureflag;

public final class R {
}
