/*
 * Each invoke reloads the pet info through the loader and returns only its petName field.
 */
package unnamed;

/** PetInfoLoader 的刷新：重新读本人宠物资料，返回新的宠物名。 */
public final class PendingValue {
    public final int kind;
    public final PetInfoLoader loader;

    public PendingValue(int kind, PetInfoLoader loader) {
        this.kind = kind;
        this.loader = loader;
    }

    public Object invoke() {
        return loader.fetchPetInfo().petName;
    }
}
