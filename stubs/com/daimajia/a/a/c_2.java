// Stands in for AndroidViewAnimations' YoYo (entry point)
package com.daimajia.a.a;

public final class c_2 {
    public static d_2 a(b_2 technique) { return new d_2(technique); }
}
