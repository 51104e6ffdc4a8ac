// Stands in for material-dialogs' ButtonCallback with a negative button
package com.a.a;

public abstract class i extends n {
    public void b(c dialog) {}
}
