package com.ralmedor.core;

public final class R {
    public static final class animator {
        public static final int empty = 0x7f020005;
    }
}
