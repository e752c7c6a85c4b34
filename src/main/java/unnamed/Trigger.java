package unnamed;

/** 指令的来路：CMD 走指令线程池，TICK 走单线程串行。 */
public enum Trigger {
    CMD,
    TICK
}
