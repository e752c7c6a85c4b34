package unnamed;

/**
 * Holds an enabled flag, a pending change and one StoryEngine instance.
 */
public final class BackingState {
    public boolean enabled;

    public PendingChange pending;

    public final StoryEngine items = new StoryEngine(18);

    /**
     * itemsRef is assigned the same engine object as items.
     */
    public final StoryEngine itemsRef = this.items;
}
