/*
 * A function object that builds a request body on invoke. Kind 0 encodes the stored account number
 * as varint field 1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** R8 合并的请求体 lambda（kind 0）：踩一踩的请求体 {1 v uin}。 */
public final class PokeRequest implements Function0 {
    public final int kind;
    public final String uin;

    public PokeRequest(int kind, String uin) {
        this.kind = kind;
        this.uin = uin;
    }

    @Override
    public Object invoke() {
        // Only kind 0 has a body. Any other kind fails at invoke time, not at construction.
        if (kind != 0) {
            throw new IllegalStateException("PokeRequest kind " + kind);
        }
        // The account must be a decimal number within long range, or parseLong throws
        // NumberFormatException.
        return ProtoParser.encodeVarintField(1, Long.parseLong(uin));
    }
}
