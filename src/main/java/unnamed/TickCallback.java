package unnamed;

/** 一轮 tick 跑完后收到结果串（"skipped:…" / 动作描述 / "no-runner"）。 */
public interface TickCallback {
    void onResult(String result);
}
