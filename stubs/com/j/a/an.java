// Stands in for Picasso's LoadedFrom.
package com.j.a;

public enum an {
    MEMORY
}
