// Stand-in for the VPN SDK's Bolts tasks (com.anchorfree.bolts): runs the registered actions once cancelled.
package com.anchorfree.bolts;

import java.util.ArrayList;
import java.util.List;

public class CancellationToken {

    private final List<Runnable> actions = new ArrayList<>();
    private boolean cancelled;

    CancellationToken() {
    }

    /**
     * Unlike Bolts, whose `register` returns a registration that can be closed, this stub returns
     * nothing.
     */
    public void register(Runnable action) {
        synchronized (this) {
            if (!cancelled) {
                actions.add(action);
                return;
            }
        }
        action.run();
    }

    void cancel() {
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
        }
        for (Runnable action : actions) {
            action.run();
        }
    }
}
