// Stands in for Google Analytics' GAUsage.Field (API calls counted for usage)
package com.google.a.a.a;

public enum aj { SET_DRY_RUN, SET_APP_OPT_OUT }
