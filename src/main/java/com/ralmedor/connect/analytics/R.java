package com.ralmedor.connect.analytics;

public final class R {

}
