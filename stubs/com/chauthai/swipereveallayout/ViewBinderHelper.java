/*
 * Stand-in for the unserved SwipeRevealLayout library: only the members this app calls.
 * Keeps each row's open or closed state by id, so a recycled layout shows the state of the row
 * it is bound to.
 */
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.Map;

public class ViewBinderHelper {
    private final Map<String, Boolean> openStates = new HashMap<>();

    public void bind(SwipeRevealLayout layout, final String id) {
        layout.stateListener = null;
        if (Boolean.TRUE.equals(openStates.get(id))) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        layout.stateListener = open -> openStates.put(id, open);
    }
}
