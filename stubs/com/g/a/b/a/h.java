// Stands in for Universal Image Loader's QueueProcessingType (as its ordinal): a FIFO.
package com.g.a.b.a;

public final class h {
    public static final int a = 0;
}
