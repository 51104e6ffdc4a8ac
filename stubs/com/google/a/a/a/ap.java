// Stands in for Google Analytics' Logger.LogLevel
package com.google.a.a.a;

public enum ap { INFO }
