package unnamed;

/**
 * Resumes a suspended UpdateRunner.run call. invokeSuspend stores the delivered value in input and
 * sets the sign bit of pendingFlags to mark a resumption. It then calls run again with null
 * arguments and this continuation.
 */
public final class UpdateContinuation extends ManagedSession {
    public Object saved;
    public final UpdateRunner owner2;
    public JobHandle owner;
    public Object input;
    public int mode;
    public int flags;
    public int pendingFlags;

    public UpdateContinuation(UpdateRunner owner2, ManagedSession session) {
        super(session);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object object0) {
        this.input = object0;
        this.pendingFlags |= Integer.MIN_VALUE;
        return UpdateRunner.run(this.owner2, null, null, this);
    }
}
