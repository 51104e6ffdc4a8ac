// Stands in for Universal Image Loader's fuzzy memory-cache key comparator (same URI, any size).
package com.g.a.c;

import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.util.Comparator;

public final class g implements Comparator<String> {
    private final Comparator<String> keys = MemoryCacheUtils.createFuzzyKeyComparator();

    public int compare(String a, String b) {
        return keys.compare(a, b);
    }
}
