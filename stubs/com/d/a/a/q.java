// Stands in for android-async-http's RequestHandle: the handle of a submitted request.
package com.d.a.a;

public class q {
    final g request;

    public q(g request) {
        this.request = request;
    }
}
