// Stand-in for kotlin.jvm.functions.Function0 (obfuscated: b = invoke), under the name the decompiled files use; a Fetcher.
package unnamed;

public interface da0 extends Fetcher {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
