package com.ralmedor.core.util;

public final class R
{
}
