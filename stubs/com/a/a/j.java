// Stands in for material-dialogs' single-choice list callback
package com.a.a;

public interface j {
    void a(c dialog, int which);
}
