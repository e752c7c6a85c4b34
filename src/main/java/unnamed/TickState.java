package unnamed;

/** TickDriver 的闸门状态：是否有一轮 tick 在跑、上一轮何时开始、带来的代号与来源。 */
public final class TickState {
    public boolean running;
    public long lastStartAt;
    public int lastGen;
    public String lastSource;
}
