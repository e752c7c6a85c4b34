package unnamed;

/** 岗位目录快照（JSON 文本，careers + at）：QQ 侧合并 App 回传的 work_catalog 与自己读到的岗位，在进程里保存。 */
public final class SnapshotCache {
    public final int kind;
    private String text = "";

    public SnapshotCache(int kind) {
        this.kind = kind;
    }

    public synchronized String read() {
        return text;
    }

    public synchronized void write(String value) {
        text = value != null ? value : "";
    }
}
