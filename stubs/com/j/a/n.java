// Stands in for Picasso's Callback.EmptyCallback: a() runs once the image is in the view.
package com.j.a;

public class n {
    public void a() {
    }
}
