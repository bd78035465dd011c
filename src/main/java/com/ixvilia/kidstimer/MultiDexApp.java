/*
 * Application class that inherits multidex support from MultiDexApplication, adding nothing of its
 * own.
 */
package com.ixvilia.kidstimer;

import androidx.multidex.MultiDexApplication;

public class MultiDexApp extends MultiDexApplication {
}
