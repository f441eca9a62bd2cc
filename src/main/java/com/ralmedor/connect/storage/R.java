package com.ralmedor.connect.storage;

public final class R {}
