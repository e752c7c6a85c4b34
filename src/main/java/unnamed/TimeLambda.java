package unnamed;

/* R8 合并的一参函数（new TimeLambda(kind)）：火花页时间行（LocalProvider 26）的函数；函数体不在树里，答 null。 */
public final class TimeLambda implements UnaryFunction {
    public final int kind;

    public TimeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        return null;
    }
}
