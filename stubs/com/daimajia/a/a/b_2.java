// Stands in for AndroidViewAnimations' Techniques
package com.daimajia.a.a;

public enum b_2 { BounceInUp, DropOut, FadeIn, SlideInUp, Shake }
