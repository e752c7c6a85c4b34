package unnamed;

/* R8 合并的一参函数（new ActionLambda(kind)）：火花页时间行（LocalProvider 26）的函数；函数体不在树里，答 null。 */
public final class ActionLambda implements UnaryFunction {
    public final int kind;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        return null;
    }
}
