package unnamed;

/** 时钟刻（TaskRunner 的合并 lambda 9 收到后什么也不做，只作类型）。 */
public final class ClockTick {
}
