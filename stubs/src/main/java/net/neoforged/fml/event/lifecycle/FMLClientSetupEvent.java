// Stand-in for FML's client setup event: work queued with enqueueWork runs when the host calls
// runEnqueuedWork after the event was posted.
package net.neoforged.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.neoforged.bus.api.Event;

public class FMLClientSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    /**
     * This returns void, while FML's enqueueWork returns a CompletableFuture for the queued work.
     */
    public void enqueueWork(Runnable runnable) {
        work.add(runnable);
    }

    public void runEnqueuedWork() {
        work.forEach(Runnable::run);
    }
}
