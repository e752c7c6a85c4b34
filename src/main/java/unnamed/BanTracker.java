package unnamed;

/**
 * 照顾写请求的冷却记录（PetCareTask.banTracker，kind 4，落在 DailyStore）：命中禁止写请求的提示时 PetCareTask 记
 * "<key>-ban" 次数与 "<key>-ban-until"；clear 把这两样清掉（命令 care reset）。
 */
public final class BanTracker {
    public final int kind;
    public final Object store;

    public BanTracker(int kind, Object store) {
        this.kind = kind;
        this.store = store;
    }

    public void clear(String key) {
        DailyStore daily = (DailyStore) store;
        if (daily != null) {
            daily.setCount(0, key.concat("-ban"));
            daily.setBanUntil(key, 0L);
        }
    }
}
