package unnamed;

/* R8 合并的无参函数（new ProviderFunction(kind)）。kind 26 是 TaskCatalog.cachedData 的惰性值；这一版没有谁读它，
 * 它的内容不在树里，给 null。 */
public final class ProviderFunction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public ProviderFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
